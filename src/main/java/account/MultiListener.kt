/*
 * Gathers many unrelated callback roles into one class: the integer kind picks a branch inside a
 * method, and target is cast to whatever that branch needs, so a mismatched pair fails with a
 * ClassCastException only when the callback runs. The Rx subscribe methods build streams from
 * preferences, sync status, an audio focus request, an about dialog and a block-user dialog. The
 * other overrides answer preference events, fragment results, ExoPlayer cache keys, HTTP data
 * sources and FLAC seek positions. Preference streams loop back through this class: subscribing
 * installs a fresh instance that holds the emitter as target, and its onPreferenceChange or
 * onPreferenceClick then pushes each event into that emitter.
 */
package account

import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.graphics.Paint
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.n1_2
import androidx.preference.Preference
import androidx.preference.SwitchPreference

import com.telvafen.sipphone.DesktopFragmented
import com.telvafen.sipphone.Logger
import com.telvafen.sipphone.conference.DeleteScheduleRequest
import com.telvafen.sipphone.hms.R
import com.telvafen.sipphone.settings.SettingsFragment
import com.telvafen.sipphone.storage.StorageFragment
import com.telvafen.sipphone.storage.StoredEntity

import app.imaging.CancelAction

import app.core2.Profile
import app.core2.AppLog
import app.core2.LogLevel

import app.sync.ChainedTask

import java.io.Serializable
import java.util.Optional

import app.dispatch3.MultiFunction

import app.audio.CacheProvider
import app.audio.MyPhoneMediaHelper

import app.common.TextUtils2

import app.util.CommonUtils

import app.callhistory.DialogButtonListener

import app.work.TaskDispatcher

import hilt.FragmentContextWrapper

import app.license.DismissHandler
import app.license.NavigationConsumer

import dialogs.DialogChoice

import app.common.BlockUserDialogListener
import app.common.CancelListener
import app.common.DialogCancelDismisser

import app.audio.AudioFocusListener
import app.audio.AudioFocusLog

import app.errors.ExceptionFormatter
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.common.collect.ImmutableList
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

/**
 * Kind values used here are 0 for sync state, 2 for settings navigation, 4 and 6 for preference
 * forwarding, 5 for a list-preference stream, 9 for a storage deletion result and 13 for a
 * schedule deletion callback. A number can mean different things in different methods: 6 also
 * selects the audio focus request in the Completable subscribe.
 */
class MultiListener(
    val kind: Int,
    val target: Any
) : io.reactivex.rxjava3.core.ObservableOnSubscribe<Any>, Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener, io.reactivex.rxjava3.core.CompletableOnSubscribe, DataSource.Factory, CacheKeyFactory, n1_2, z1.d_2, io.reactivex.rxjava3.core.SingleOnSubscribe<Any>, u2.f_2 {

    /**
     * Wraps a schedule-deletion callback as kind 13. The fragment result handler d() reaches it
     * through its else branch, because only kind 9 is matched there.
     */
    constructor(callback: (ArrayList<DeleteScheduleRequest>) -> Unit) : this(13, callback)

    /**
     * A request's own key wins. Otherwise the key joins the active profile's text and the URI with
     * a pipe, so text p1 and uri /a.mp3 give p1|/a.mp3 and the same URI is cached separately for
     * each profile.
     */
    override fun buildCacheKey(dataSpec: DataSpec): String {
        val provider = target as CacheProvider
        return dataSpec.key ?: run {
            val optional = Optional.ofNullable(provider.profiles.activeProfile)
            // The Optional round trip reduces to the profile or null. With no active profile,
            // error() throws IllegalStateException instead of building a key.
            val profile = (if (optional.isPresent) optional.get() else null) as Profile?
                ?: error("must have an active profile")
            "${profile.text}|${dataSpec.uri}"
        }
    }

    /**
     * Appends each received item to the ImmutableList.Builder held as target. A value of any other
     * type, or null, throws at the cast before anything is added.
     */
    override fun accept(value: Any?) {
        val item = value as r3.a_2
        (target as ImmutableList.Builder<Any>).add(item)
    }


    /**
     * Reads user_choice from the fragment result and treats a missing choice as Cancelled, so only
     * an explicit confirmation acts.
     */
    override fun d(bundle: Bundle, key: String) {
        when(kind) {
            9 -> {
                val fragment = target as StorageFragment
                val f = ExceptionFormatter.getSerializable(bundle, "user_choice", DialogChoice::class.java) as DialogChoice?
                    ?: DialogChoice.Cancelled

                // For kind 9 the data entry is the stored item itself. A confirmed choice with no
                // item does nothing.
                val itemToDelete = ExceptionFormatter.getParcelable(bundle, "data", Parcelable::class.java) as StoredEntity?
                if(f.isConfirmed() && itemToDelete != null) {
                    // Emits the confirmed item on the view model's subject. Nothing in this method
                    // removes it directly.
                    fragment.getViewModel().subject.onNext(itemToDelete)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (ArrayList<DeleteScheduleRequest>) -> Unit
                val f = ExceptionFormatter.getSerializable(bundle, "user_choice", DialogChoice::class.java) as DialogChoice?
                    ?: DialogChoice.Cancelled

                // In this branch data holds a Bundle that wraps the id list, not the requests
                // themselves.
                val data = ExceptionFormatter.getParcelable(bundle, "data", Parcelable::class.java)
                if (f.isConfirmed()) {
                    val args = data as Bundle?
                    if (args != null) {
                        // API 34 and later use the typed getter. Older releases use the deprecated
                        // untyped one.
                        val deleteScheduleIdList =
                            if (Build.VERSION.SDK_INT >= 34) {
                                args.getParcelableArrayList("DELETE_SCHEDULE_IDS_KEY", DeleteScheduleRequest::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                args.getParcelableArrayList<DeleteScheduleRequest>("DELETE_SCHEDULE_IDS_KEY")
                            }

                        // A missing list skips the callback instead of passing it an empty list.
                        if (deleteScheduleIdList != null) {
                            callback(deleteScheduleIdList)
                        }
                    }
                }
            }
        }

    }
    /**
     * Both branches report the click as handled by returning true.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        when(kind) {
            2 -> {
                val fragment = target as SettingsFragment
                val u = androidx.navigation.fragment.e_2.a(fragment)
                val bundle = Bundle()
                // The action is looked up on the current destination first. A click after
                // navigation has already moved on therefore does nothing instead of failing in
                // navigate.
                if (u.currentDestination?.getAction(R.id.action_to_advancedSettingsFragment) != null)
                    u.navigate(R.id.action_to_advancedSettingsFragment, bundle, null, null)
            }
            else -> (target as io.reactivex.rxjava3.core.ObservableEmitter<Any>).onNext(Unit)
        }
        return true
    }

    /**
     * Completable subscribe: kind 6 requests call audio focus, and any other kind shows the about
     * dialog.
     */
    override fun subscribe(e: io.reactivex.rxjava3.core.CompletableEmitter) {
        val source = target

        when(kind) {
            6 -> {
                val k = source as MultiFunction
                // Speech content with voice-communication usage marks the request as call audio.
                val playbackAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .build()
                // Transient exclusive gain asks other audio to stay silent. Accepting delayed gain
                // lets the system answer DELAYED and grant focus later through AudioFocusListener,
                // which holds the emitter.
                val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(AudioFocusListener(e))
                    .setAudioAttributes(playbackAttributes)
                    .build()
                // The request is kept on the MultiFunction and cleared again below if the request
                // fails.
                k.payload = request
                // A null owner leaves res null. That logs as an unknown result and neither
                // completes nor errors the emitter.
                val res = (k.owner as AudioManager?)?.requestAudioFocus(request)

                val tag = AudioFocusLog.TAG
                val level = LogLevel.Info
                // Logs only when the global level allows Info. A configured logger also applies
                // its own level; without one, the message goes to android.util.Log.
                if (AppLog.level <= level) {
                    val logger: Logger? = AppLog.logger
                    val result = when (res) {
                        0 -> "AUDIOFOCUS_REQUEST_FAILED"
                        1 -> "AUDIOFOCUS_REQUEST_GRANTED"
                        2 -> "AUDIOFOCUS_REQUEST_DELAYED"
                        else -> "unknown result ($res)"
                    }
                    if (logger != null) {
                        if (logger.level <= level) {
                            logger.writer.write(level, tag, "focus request result - $result")
                        }
                    } else {
                        Log.println(Log.INFO, tag, "focus request result - $result")
                    }
                }

                // Only GRANTED completes at once. DELAYED leaves the emitter open for the focus
                // listener, and FAILED errors the stream and drops the stored request.
                when (res) {
                    AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> {
                        e.onComplete()
                    }
                    AudioManager.AUDIOFOCUS_REQUEST_FAILED -> {
                        e.onError(RuntimeException("audio focus request failed"))
                        k.payload = null
                    }
                }
            }
            else -> {
                // The ChainedTask supplies the context in first, a CompositeDisposable in second,
                // and flag.
                val p = source as ChainedTask
                val c: Context = p.first as DesktopFragmented
                val dialog = Dialog(c)

                val view = LayoutInflater.from(c).inflate(R.layout.dialog_about, null, false)
                val aboutCredits = com.bumptech.glide.d_2.u(view, R.id.about_credits) as TextView?
                val aboutTitle = com.bumptech.glide.d_2.u(view, R.id.about_title) as TextView?
                val aboutVersion = com.bumptech.glide.d_2.u(view, R.id.about_version) as TextView?
                val icon = com.bumptech.glide.d_2.u(view, R.id.icon) as ImageView?
                if (aboutCredits == null || aboutTitle == null || aboutVersion == null || icon == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
                        when {
                            aboutCredits == null -> R.id.about_credits
                            aboutTitle == null -> R.id.about_title
                            aboutVersion == null -> R.id.about_version
                            icon == null -> R.id.icon
                            else -> 0
                        })
                    ))
                }
                // The inflated root must be a RelativeLayout; any other type throws
                // ClassCastException.
                dialog.setContentView(view as RelativeLayout)

                // The literal always contains a hyphen, so the first branch applies: the shown
                // version is the build number followed by the text after the last hyphen.
                aboutVersion.text = c.getString(R.string.about_version, when {
                    "20.3.0-hms".contains('-') -> "20.3.0.27-" + "20.3.0-hms".substringAfterLast('-', "20.3.0-hms")
                    else -> "20.3.0.27"
                })

                // When flag is false, the first six emissions from the version text are skipped
                // before NavigationConsumer 0 sees any. When flag is true, every emission reaches
                // it.
                val throttle = if (p.flag) 0L else 6L
                // Both subscriptions below are handed to CommonUtils.addDisposable together with
                // this composite.
                val disposables = p.second as disposables.CompositeDisposable
                CommonUtils.addDisposable(
                    disposables,
                    j8.r_2.j(aboutVersion).skip(throttle).subscribe(NavigationConsumer(p, 0), bd.f_2.e, bd.f_2.c)
                )
                aboutCredits.paintFlags = aboutCredits.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                CommonUtils.addDisposable(
                    disposables,
                    j8.r_2.j(aboutCredits).subscribe(NavigationConsumer(p, 1), bd.f_2.e, bd.f_2.c)
                )

                dialog.setCancelable(true)
                // Dismissal goes to DismissHandler with the emitter and the task. Disposal of the
                // subscription goes to CancelAction with the dialog.
                dialog.setOnDismissListener(DismissHandler(e as Disposable, p))
                e.setCancellable(CancelAction(5, dialog))
                dialog.show()
            }
        }
    }

    /**
     * Each call builds a new HTTP source with 8000 ms connect and read timeouts and a fresh
     * property set. It then sets or removes the MyPhoneSession header from the current session id.
     */
    override fun createDataSource(): DataSource {
        val helper = target as MyPhoneMediaHelper

        val requestProperties = HttpDataSource.RequestProperties()
        val config = DefaultHttpDataSource(null, 8000, 8000, false, requestProperties)
        val myPhoneSession: String =
            helper.myPhoneController.connection?.session?.sessionId
                ?: ""
        // An absent or empty session id removes the header instead of sending an empty value.
        if (TextUtils2.isNotEmpty(myPhoneSession)) {
            val myPhoneSession2: String =
                helper.myPhoneController.connection?.session?.sessionId
                    ?: ""
            val properties = requestProperties
            synchronized(properties) {
                properties.set("MyPhoneSession", myPhoneSession2)
            }
        } else {
            val properties = requestProperties
            synchronized(properties) {
                properties.remove("MyPhoneSession")
            }
        }
        return config
    }

    /**
     * Single subscribe: shows the block-user dialog and passes the emitter to the OK and cancel
     * listeners.
     */
    override fun subscribe(emitter: io.reactivex.rxjava3.core.SingleEmitter<Any>) {
        val context = target as FragmentContextWrapper
        val v = LayoutInflater.from(context).inflate(R.layout.dialog_block_user, null, false)
        val spinnerTimeBlock = com.bumptech.glide.d_2.u(v, R.id.timeList) as Spinner?
        val txtReason = com.bumptech.glide.d_2.u(v, R.id.txt_reason) as EditText?
        if (spinnerTimeBlock == null || txtReason == null) {
            throw NullPointerException("Missing required view with ID: ".plus(v.resources.getResourceName(
                when {
                    spinnerTimeBlock == null -> R.id.timeList
                    txtReason == null -> R.id.txt_reason
                    else -> 0
                })
            ))
        }
        val view = v as LinearLayout
        // Bundles the root, the spinner and the reason field for BlockUserDialogListener, which
        // also receives the emitter.
        val userConfigData = TaskDispatcher(view, spinnerTimeBlock, txtReason, 9)

        val adapter = ArrayAdapter.createFromResource(context, R.array.block_user_time_strings, R.layout.item_spinner_medium)
        spinnerTimeBlock.adapter = adapter

        val builder = MaterialAlertDialogBuilder(context)
        builder.setTitle(R.string.block_webvisitor)
        // The negative button uses DialogButtonListener 2 without the emitter. Only the OK
        // listener and the cancel listener receive it.
        val configured = builder.setView(view).setNegativeButton(R.string.cancel, DialogButtonListener(2)).setPositiveButton(R.string.ok, BlockUserDialogListener(context, userConfigData, emitter))
        // Cancel listener and cancelable flag are set directly on the alert params
        val params = configured
        // The emitter must also be an AtomicReference for this cast to succeed.
        params.setOnCancelListener(CancelListener(emitter as AtomicReference<*>, 0))
        params.setCancelable(true)
        val dialog = configured.create()
        // Disposing the Single hands the dialog to DialogCancelDismisser.
        emitter.setCancellable(DialogCancelDismisser(dialog, 0))
        dialog.show()
    }

    override fun subscribe(n: io.reactivex.rxjava3.core.ObservableEmitter<Any>) {
        when(kind) {
            0 -> {
                val monitor = target as SyncAccountManager
                // The current state is emitted first, so a subscriber has a value before any
                // change arrives.
                n.onNext(monitor.getSyncState())
                val handle = ContentResolver.addStatusChangeListener(4, SyncStatusListener(n, monitor))
                // The listener handle is given to CancelAction, which runs when the subscription
                // is disposed.
                n.setCancellable(CancelAction(2, handle))
            }
            // Kind 5: a list preference's chosen values (kind 6 takes each change).
            5 -> (target as Preference).onPreferenceChangeListener = MultiListener(/*kind=*/6, n)
            else -> (target as Preference).onPreferenceClickListener = MultiListener(/*kind=*/4, n)
        }
    }

    /**
     * Kind 6 forwards the value into the stream. Every other kind mirrors it onto the
     * SwitchPreference target, which must receive a Boolean. Both paths return true, so the
     * preference accepts the change.
     */
    override fun onPreferenceChange(preference: Preference, serializable: Any?): Boolean {
        if (kind == 6) {
            // The chosen value goes to the stream; the preference keeps it.
            (target as io.reactivex.rxjava3.core.ObservableEmitter<Any>).onNext(serializable!!)
            return true
        }
        val switchPreference: Preference = target as SwitchPreference
        (switchPreference as SwitchPreference).isChecked = serializable as Boolean
        return true
    }

    /**
     * Converts microseconds to a sample index. For example, 1,500,000 us at 44,100 Hz gives
     * 66,150, which is passed to z1.t.j together with the bounds 0 and totalSamples - 1.
     */
    override fun o(microsecond: Long): Long {
        val metadata = target as FlacStreamMetadata
        // Multiplying before dividing keeps sub-second precision in integer math.
        return z1.t.j(microsecond * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }
}
