/*
 * A single class stands in for many small callbacks, implementing RxJava's ObservableOnSubscribe
 * and Function plus the s2.w_2 and o6.a_2 interfaces. Every constructor fixes a kind code, and
 * each entry point (apply, subscribe, m) branches on it to decide how to cast and use the payload.
 * Most apply branches take an upstream value, combine it with the payload, and return a mapped
 * value or a new Rx stream for the caller to subscribe. The kind-only constructor builds a fresh
 * container or connection pool as the payload, which get() then reads. A payload or input of the
 * wrong type for its kind fails with a ClassCastException at the cast.
 */
package app.dispatch5

import t5.f0_2
import app.request.TaskSupplier as UriAction
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import androidx.preference.ListPreference
import androidx.preference.Preference
import app.call.CallDirection
import app.call.EngineConfig as CallSettings
import app.call.EngineConfigProvider as SettingsCombiner
import app.call.VideoCodecs
import com.canhub.cropper.CropImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.telvafen.audio.AudioPlayerDialog
import com.telvafen.sipphone.SchedulerProvider
import com.telvafen.sipphone.dialer.DialerCallbacks
import com.telvafen.sipphone.storage.StoredEntity
import com.telvafen.vce.Call
import com.telvafen.vce.CallInfo
import com.telvafen.widget.UserImageData
import app.core2.AppLog
import app.core2.LogLevel
import app.core2.Profile
import app.connection.TcManager
import app.dispatch3.CallbackAdapter
import app.profiles.DispatchFunction as PlayerFilter
import io.reactivex.rxjava3.core.Observable
import app.calls.ConvertFunction as OptionalMapper
import app.conference.ScheduleFormState as Conference
import app.conference.ConferenceParticipant2 as ConferenceSession
import app.conference.SchedulePresenter
import app.audio.PlaybackItem as AcquiredPlayer
import app.audio.AudioPlayerAttacher
import app.audio.CacheProvider
import app.audio.PlaybackRouter as EventMapper
import app.audio.ExoAudioPlayer
import app.audio.PlaybackStateConsumer
import app.audio.KeypadViewModel as PlayerSelector
import audio.PlayerState as PlayerUiState
import app.audio.PlayerViewSubscriber
import app.audio.PlaybackFunctions as SeekCombiner
import app.audio.SeekbarConsumer
import app.chatlist.PredicateAdapter
import dispatch.DispatchRunnable as ActionAdapter
import app.common.DialogOptions
import app.common.DialogButton as DialogResult
import app.common.TempDirManager
import app.storage.ui.StorageOperators as ResultMapper
import app.storage.ui.SourceMapper as SaveConsumer
import app.storage.ui.StorageViewModel as StorageSync
import app.storage.ui.ResultConsumer as SyncAction
import ec.k_2 as EntityTask
import app.core3.TaggedFunction as PositionMapper
import java.io.File
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

// One class serving many small callbacks; `kind` selects the behaviour and `payload` holds the captured object
class Dispatcher : io.reactivex.rxjava3.core.ObservableOnSubscribe<Any>, io.reactivex.rxjava3.functions.Function<Any, Any>, s2.w_2, o6.a_2 {

    /**
     * Immutable after construction; it is the only thing that decides which branch apply,
     * subscribe and m take, so one instance always behaves the same way.
     */
    @JvmField
    val kind: Int
    /**
     * Mutable and untyped. Every branch casts it to the type its kind expects, so assigning a
     * different object later changes or breaks the behaviour of the next call.
     */
    @JvmField
    var payload: Any?

    constructor(kind: Int, payload: Any?) {
        // Plain form used by most callers: the caller supplies both the kind and an already-built
        // payload.
        this.kind = kind
        this.payload = payload
    }

    /**
     * The first view argument is not stored. Only target becomes the payload, and the kind is
     * hard-wired to 4.
     */
    constructor(view: CropImageView, target: CropImageView) {
        this.kind = 4
        this.payload = target
    }

    /**
     * For kinds 13, 14 and 27 the payload is created here; every other kind starts with a null
     * payload.
     */
    constructor(kind: Int) {
        this.kind = kind
        payload = when (kind) {
            13 -> {
                // Copy-on-write list: each mutation copies the backing array, so readers iterating
                // it never see a concurrent modification.
                CopyOnWriteArrayList<Any?>()
            }
            14 -> {
                // Concurrent map with an initial capacity of 16. get() below expects this kind-14
                // shape, holding inner maps keyed by descriptor.
                ConcurrentHashMap<Any?, Any?>(16)
            }
            27 -> {
                // OkHttp pool that keeps at most 5 idle connections, each for up to 5 minutes
                // (count 5, duration 5, unit minutes).
                val unit = TimeUnit.MINUTES
                okhttp3.ConnectionPool(5, 5L, unit)
            }
            else -> null
        }
    }

    /**
     * Two-level lookup: the outer map is keyed by descriptor and yields an inner map, which is
     * then keyed by key. Returns null when either level has no entry. It works only when the
     * payload is the kind-14 ConcurrentHashMap.
     */
    fun get(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, key: rf.j?): Any? {
        val map = (payload as ConcurrentHashMap<*, *>)[descriptor] as Map<*, *>?
        return map?.get(key)
    }

    /**
     * Reads h1 and W0 from the renderer payload. If W0's handler is non-null, it posts an s2.v_2
     * task carrying the surface and a timestamp; k1 is then set to true.
     */
    override fun a() {
        val renderer = payload as s2.j
        z1.b_2.k(renderer.h1)
        val surface = renderer.h1
        val dispatcher = renderer.W0
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            // The timestamp is taken now, before posting, so the task receives the time of this
            // call rather than the time it eventually runs.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            handler.post(s2.v_2(dispatcher, surface, elapsedRealtime))
        }
        // Set even when no handler exists and nothing was posted.
        renderer.k1 = true
    }

    override fun i() {
        (payload as s2.j).K0(0, 1)
    }

    /**
     * Installs a listener that feeds preference changes into the emitter. Kind 0 casts to
     * ListPreference and uses listener mode 0; any other kind casts to Preference and uses mode 1.
     * Installing it replaces whatever change listener the preference already had.
     */
    override fun subscribe(emitter: io.reactivex.rxjava3.core.ObservableEmitter<Any>) {
        when (kind) {
            0 -> {
                val listener = PreferenceValueListener(emitter, 0)
                (payload as ListPreference).onPreferenceChangeListener = listener
            }
            else -> {
                val listener = PreferenceValueListener(emitter, 1)
                (payload as Preference).onPreferenceChangeListener = listener
            }
        }
    }

    /**
     * Kind 19 builds a t5.i from two fields of an f0_2 payload. Every other kind builds a t5.p_2
     * from the seven fields of an a5.y_2 payload, cast in order.
     */
    override fun m(): Any? {
        return this.run {
            when (kind) {
                19 -> {
                    val deps = payload as f0_2
                    t5.i(deps.c as d.a_2, deps.d as d8.j)
                }
                else -> {
                    t5.p_2.x
                    val deps = payload as a5.y_2
                    t5.p_2(deps.a as w5.d_2, deps.b as w5.d_2, deps.c as w5.d_2,
                            deps.d as w5.d_2, deps.e as t5.l_2, deps.f as t5.l_2, deps.g as d8.j)
                }
            }
        }
    }

    /**
     * Mapping entry point. The input's type depends on the kind, and the returned value is often
     * an Rx stream or Completable built around the payload rather than a plain value.
     */
    override fun apply(input: Any): Any {
        return this.run {
            when (kind) {
                1 -> {
                    // Kind 1: the numeric input is matched against DeviceConnector codes. For
                    // example, an input of 7 that matches no entry logs "Unknown track 7" when
                    // warnings are enabled and falls back to Prod.
                    val trackId = (input as Number).toInt()
                    DeviceConnector.values().firstOrNull { it.code == trackId } ?: run {
                        (payload as RemoteSettingsTracker).log.let { if (it.level <= LogLevel.Warning) it.compositeSink.log(LogLevel.Warning, RemoteSettingsTracker.TAG, "Unknown track $trackId") }
                        DeviceConnector.Prod
                    }
                }
                3 -> {
                    (payload as CodeLookup).find(input as String)
                }
                // Kind 5: an empty Optional stays empty. A present value survives only if the
                // predicate built from the selector accepts it, and it is then mapped by
                // OptionalMapper(5).
                5 -> {
                    val optional = input as Optional<*>
                    val selector = payload as PlayerSelector
                    val predicate = PlayerFilter(11, selector)
                    optional.filter(PredicateAdapter(predicate, 5)).map(OptionalMapper(5))
                }
                // Kind 6: the input is a (file, percent) pair. A negative percent shows the
                // no-estimate state. Otherwise the percent is logged and drawn on the progress
                // indicator, so (f, 40) sets the indicator to 40 and returns ed.j.b.
                6 -> {
                    val progress = input as Pair<*, *>
                    val file = progress.first as File
                    val percent = (progress.second as Number).toInt()
                    val dialog = payload as AudioPlayerDialog
                    if (percent < 0) {
                        val tag = dialog.logTag
                        val level = LogLevel.Verbose
                        // Verbose logging needs both the global minimum level and the installed
                        // logger's level to allow it. With no logger installed, it falls back to
                        // android.util.Log at priority 2, which is VERBOSE.
                        if (AppLog.minLevel.compareTo(level) <= 0) {
                            val logger = AppLog.logger
                            if (logger != null) {
                                if (logger.level.compareTo(level) <= 0) {
                                    logger.sink.log(level, tag, "downloading [$file], no estimation")
                                }
                            } else {
                                Log.println(2, tag, "downloading [$file], no estimation")
                            }
                        }
                        dialog.showState(PlayerUiState.DownloadNoEstimation)
                    } else {
                        val tag = dialog.logTag
                        val level = LogLevel.Verbose
                        if (AppLog.minLevel.compareTo(level) <= 0) {
                            val logger = AppLog.logger
                            if (logger != null) {
                                if (logger.level.compareTo(level) <= 0) {
                                    logger.sink.log(level, tag, "downloading [$file] $percent%")
                                }
                            } else {
                                Log.println(2, tag, "downloading [$file] $percent%")
                            }
                        }
                        dialog.showState(PlayerUiState.DownloadWithEstimation)
                        // Throws if the dialog's binding is null, for example when progress
                        // arrives after the view is gone.
                        val binding = dialog.binding!!
                        (binding.progressIndicator as CircularProgressIndicator).setProgress(percent)
                    }
                    var result: io.reactivex.rxjava3.core.Completable = ed.j.b
                    // Only exactly 100 finishes the download. The dialog first shows the
                    // estimation state and then switches to Play, and the result becomes a
                    // Completable wrapping a UriAction for the local file. Any other value returns
                    // ed.j.b.
                    if (percent == 100) {
                        dialog.showState(PlayerUiState.Play)
                        val uri: Uri? = Uri.fromFile(file)
                        if (uri != null) {
                            result = ed.f_2(1, UriAction(uri, 20, dialog))
                        }
                    }
                    result
                }
                // Kind 7: when a player is present, this builds bindings for the play/pause
                // button, the optional seekbar and the optional position/duration view. When no
                // player is present, it builds a release step and a click handler instead.
                7 -> {
                    val optional = input as Optional<*>
                    val present = optional.isPresent
                    val emptyAction = bd.f_2.c
                    val emptyConsumer = bd.f_2.d
                    val attacher = payload as AudioPlayerAttacher
                    val binding: io.reactivex.rxjava3.core.Completable
                    if (present) {
                        val acquired = optional.get() as AcquiredPlayer
                        val clicks = attacher.view.playPauseButton.clicks()
                        val player = acquired.player
                        val stateMapper = EventMapper(player, 2)
                        val events = acquired.events
                        // Button clicks are combined with the player's mapped event stream, and
                        // each resulting item goes to the toggle consumer.
                        val clickStates = a.a_2.I(clicks, events.M(stateMapper))
                        val toggle = PlaybackStateConsumer(acquired, 0)
                        val toggleOnClick = io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(clickStates, toggle, emptyConsumer, emptyAction, emptyAction)
                            .s(PlayerViewSubscriber(attacher, 1))
                        // A separate state stream drives the button's appearance; it is merged
                        // with the click-toggle stream into one button binding.
                        val states = events.M(EventMapper(player, 2))
                        val stateHandler = PlayerViewSubscriber(attacher, 2)
                        val buttonUpdates = Observable.merge(
                            io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(states, stateHandler, emptyConsumer, emptyAction, emptyAction)
                                .s(PlayerViewSubscriber(attacher, 3)),
                            toggleOnClick
                        )
                        val buttonBinding = id.u0_2(buttonUpdates)
                        val view = attacher.view
                        val seekbar = view.seekbar
                        var durationBinding: io.reactivex.rxjava3.core.Completable = ed.j.b
                        val seekbarBinding: io.reactivex.rxjava3.core.Completable
                        if (seekbar != null) {
                            // combineLatest emits only after both the seek-change stream and the
                            // event stream have emitted, then once per new item, combined with
                            // BOOLEAN_OR. The boolean result is what the kind-8 branch expects.
                            val positions = Observable.combineLatest(seekbar.seekChanges(),
                                events.M(EventMapper(player, 3)), SeekCombiner.BOOLEAN_OR)
                            val seekRequests = seekbar.getSeekable()
                            val seekHandler = PlaybackStateConsumer(acquired, 1)
                            val seekOnRequest = io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(seekRequests, seekHandler, emptyConsumer, emptyAction, emptyAction)
                                .s(PlayerViewSubscriber(attacher, 4))
                            // Each combined boolean goes through the kind-8 branch of a new
                            // Dispatcher holding the acquired player.
                            val mappedPositions = positions.M(Dispatcher(8, acquired))
                            val progressHandler = SeekbarConsumer(seekbar, 0)
                            val progressUpdates = io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(mappedPositions, progressHandler, emptyConsumer, emptyAction, emptyAction)
                                .s(PlayerViewSubscriber(attacher, 5))
                            val durations = events.M(EventMapper(player, 1))
                            val durationHandler = SeekbarConsumer(seekbar, 1)
                            val seekUpdates = Observable.merge(seekOnRequest, progressUpdates,
                                io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(durations, durationHandler, emptyConsumer, emptyAction, emptyAction)
                                    .s(PlayerViewSubscriber(attacher, 6)))
                            seekbarBinding = id.u0_2(seekUpdates)
                        } else {
                            seekbarBinding = durationBinding
                        }
                        val positionDuration = view.positionDuration
                        // Optional view: without it, the duration binding stays at its initial
                        // value.
                        if (positionDuration != null) {
                            val combined = Observable.combineLatest(events.M(PositionMapper(player, 2, acquired)),
                                events.M(EventMapper(player, 2)), pd.a_2.c)
                            val durationHandler = CallbackAdapter(7, positionDuration)
                            val durationUpdates = io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(combined, durationHandler, emptyConsumer, emptyAction, emptyAction)
                                .s(PlayerViewSubscriber(attacher, 0))
                            durationBinding = id.u0_2(durationUpdates)
                        }
                        // The three bindings are merged into one Completable, so a failure in any
                        // of them surfaces through the returned value.
                        binding = io.reactivex.rxjava3.core.Completable.mergeArray(buttonBinding, seekbarBinding, durationBinding)
                    } else {
                        // No player: the release action (ActionAdapter kind 17) is combined with a
                        // click binding, so pressing play/pause starts acquisition.
                        val releaseAction = ActionAdapter(17, attacher)
                        val release = ed.f_2(3, releaseAction)
                        val clicks = attacher.view.playPauseButton.clicks()
                        val clickHandler = PlayerViewSubscriber(attacher, 7)
                        val acquireOnClick = io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(clicks, clickHandler, emptyConsumer, emptyAction, emptyAction)
                            .s(PlayerViewSubscriber(attacher, 8))
                        val clickBinding = id.u0_2(acquireOnClick)
                        binding = ed.b_2(release, 0, clickBinding)
                    }
                    binding
                }
                // Kind 8: true returns id.g0_2.a. False returns the acquired player's events
                // mapped through a position mapper.
                8 -> {
                    if (input as Boolean) {
                        id.g0_2.a
                    } else {
                        val acquired = payload as AcquiredPlayer
                        val player = acquired.player
                        val mapper = PositionMapper(player, 2, acquired)
                        acquired.events.M(mapper)
                    }
                }
                // Kind 9: the input is converted but unused; the result depends only on the
                // player's position object.
                9 -> {
                    (input as Number).toLong()
                    (payload as ExoAudioPlayer).position.d0()
                }
                // Kind 10: loads the cache for the input profile's id, then chains a
                // DialerCallbacks step that holds both the provider and the profile.
                10 -> {
                    val profile = input as Profile
                    val profileId = profile.id
                    val provider = payload as CacheProvider
                    val loaded = provider.load(profileId)
                        .g(DialerCallbacks(provider, 29, profile))
                    ed.f_2(7, loaded)
                }
                // Kind 11: u.e_2.v expands the entity into a list. Each item gets its own write
                // pipeline, and all results are reduced with AND_REDUCE into one Single.
                11 -> {
                    val entity = input as StoredEntity
                    val sync = payload as StorageSync
                    val store = sync.store
                    val entities: List<*> = u.e_2.v(entity)
                    val saves = entities.map { item ->
                        val stored = item as StoredEntity
                        val task = EntityTask(store, 13, stored)
                        val write: io.reactivex.rxjava3.core.Single<*> = id.y0_2(4, task)
                        // Each write is placed on the background scheduler before the save
                        // consumer and the per-entity callback are chained onto it.
                        val onBackground = write.o(SchedulerProvider.background())
                        val saved = jd.g_2(onBackground, SaveConsumer(store, 0), 0)
                        jd.g_2(saved, CallbackHolder(stored, 2, store), 0)
                    }
                    val merged: io.reactivex.rxjava3.core.Single<*> = com.bumptech.glide.d_2.S(saves).h(ResultMapper.AND_REDUCE)
                    // The merged result is tied to the Android main-thread scheduler before the
                    // three callbacks below are attached, in the order: store callback, then
                    // SyncAction 0, then SyncAction 1.
                    val onMain = merged.i(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    val withStore = jd.d_2(onMain, CallbackAdapter(9, store), 3)
                    val withFirst = jd.d_2(withStore, SyncAction(sync, 0), 3)
                    jd.d_2(withFirst, SyncAction(sync, 1), 1).j(false)
                }
                // Kind 17: builds a new DialogOptions that copies every field and sets the result
                // to Positive for true and Negative for false. The payload itself is not modified.
                17 -> {
                    val result = if (input as Boolean) DialogResult.Positive else DialogResult.Negative
                    val options = payload as DialogOptions
                    DialogOptions(options.title, options.message, options.positiveButton,
                            options.negativeButton, options.extra, result)
                }
                // Kind 18: asks the temp-dir manager's file utilities to delete the input file and
                // wraps the returned deletion in ed.f_2 variant 5.
                18 -> {
                    val file = input as File
                    val manager = payload as TempDirManager
                    val deletion = manager.fileUtils.delete(file)
                    ed.f_2(5, deletion)
                }
                // Kind 21: pairs the stored call with the Optional unchanged, including when the
                // Optional is empty.
                21 -> {
                    val optional = input as Optional<*>
                    val call = payload as Call
                    Pair(call, optional)
                }
                // Kind 22: an empty Optional throws IllegalStateException. Otherwise the
                // descriptor is always marked Incoming with the anonymous image, and it takes its
                // number and display name from the stored call info.
                22 -> {
                    val profileOpt = input as Optional<*>
                    val profile = (if (profileOpt.isPresent) profileOpt.get() else null) as Profile?
                    if (profile == null) {
                        throw IllegalStateException("Cannot make a call without a profile")
                    }
                    val info = payload as CallInfo
                    val otherSIPIDNumber = info.otherSIPIDNumber
                    val displayName = info.otherSIPIDDisplayName()
                    val profileId = profile.id
                    val direction = CallDirection.Incoming
                    val image = UserImageData.AnonymousPerson
                    CallDescriptor(profileId, direction, otherSIPIDNumber, displayName, image)
                }
                // Kind 23 ignores its input; the answer depends only on the payload's runtime
                // type.
                23 -> {
                    payload is TcManager
                }
                // Kind 24: the array must hold at least 13 values in this fixed order and with
                // these exact types, or a cast fails. Index 12 must be the VideoCodecs.
                24 -> {
                    val results = input as Array<*>
                    val arg0 = results[0] as Int
                    val arg1 = results[1] as Boolean
                    val arg2 = results[2] as String
                    val arg3 = results[3] as Boolean
                    val arg4 = results[4] as Float
                    val arg5 = results[5] as Boolean
                    val arg6 = results[6] as Boolean
                    val arg7 = results[7] as Boolean
                    val arg8 = results[8] as Int
                    val arg9 = results[9] as Int
                    val arg10 = results[10] as Boolean
                    val arg11 = results[11] as Boolean
                    val codecs = results[12] as VideoCodecs

                    val combiner = payload as SettingsCombiner
                    // Read at call time, so each new combination picks up the current display
                    // name. It throws if the value is null.
                    val displayName = combiner.repository.displayName.value as String

                    CallSettings(
                        displayName, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, codecs
                    )
                }
                // Kind 25: get() throws NoSuchElementException when the Optional is empty, so
                // upstream must only emit present values.
                25 -> {
                    val confOpt = input as Optional<*>
                    val conference = confOpt.get() as Conference
                    val identity = conference.identity
                    (payload as SchedulePresenter).fetch(identity)
                }
                else -> {
                    val optional = input as Optional<*>
                    val session = payload as ConferenceSession
                    Pair(session, optional)
                }
            }
        }
    }
}
