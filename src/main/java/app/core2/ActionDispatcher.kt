/*
 * Uses one class as the callback object for many unrelated pipelines: the integer `kind` and the
 * `target` object passed at construction decide what each call does, and each branch casts
 * `target` to the one type it needs. `apply(Any)` dispatches on `kind` to build RxJava sources,
 * Optionals, URIs or adapter updates, and kinds with no branch of their own fall into the final
 * presence-list branch. The observer methods (`onSubscribe`, `onNext`, `onError`, `onComplete`,
 * `onSuccess`) forward events into `target`, and the remaining methods serve profile-installer
 * results, swipe dismissal, DRM/audio callbacks and image-format checks without reading `kind`.
 * Apart from the two fields, which are fixed at construction, instances hold no state. A caller
 * must pair each `kind` with a `target` of the type that branch casts to, or the first call throws
 * ClassCastException.
 */
package app.core2

import app.session.ServerVersionStatus as AccountInfo
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.View
import com.google.android.exoplayer2.drm.DrmSession
import androidx.profileinstaller.ProfileInstallReceiver
import app.calls2.IncomingCallsPresenter as CallGroupController
import callgroups.CallGroupFunctions
import app.calls.CallConnection as CallImpl
import app.chatlist.ChatView as ChatListBinderImpl
import com.google.android.material.behavior.SwipeDismissBehavior
import com.telvafen.myphone.proto.GenericMessage
import com.telvafen.sipphone.Logger
import com.telvafen.sipphone.SchedulerProvider
import com.telvafen.sipphone.SilentActivity
import com.telvafen.sipphone.SipService
import com.telvafen.sipphone.dialer.CallStateMapper as DialerFunctions
import com.telvafen.sipphone.hms.R
import com.telvafen.sipphone.presence.PresenceFragment
import com.telvafen.sipphone.util.images.DrawableEntityLite
import com.telvafen.widget.SearchLayoutView
import app.errors.ErrorFormat
import events.EventSource
import app.imaging.FeatureFlag as Feature
import handlers.Callbacks
import io.reactivex.rxjava3.core.Observable
import lookup.SearchQuery
import blf2.BlfAdapter
import presencelist.BlfController
import blf2.BlfItemsResult as BlfData
import presencelist.BlfEventFunctions
import blf2.BlfFunctions
import blf2.BlfAdapterUpdater as BlfUpdate
import blf2.PresenceAdapter as ContactsAdapter
import blf2.TeamMembersResult as ContactsData
import blf2.PresenceDiffConsumer as ContactsUpdate
import blf2.BlfItemsState as PresenceData
import app.forwarding.MultiTaskSupplier as ProfileImportTask
import ringtone.RingtoneServiceImpl as RingtoneResolver
import search.SearchController
import app.selection.SelectionTrackerCleaner as SelectionController
import app.selection.SelectionTracker as SelectionMode
import status.QualityConverter
import status.StatusIconSource
import status.StatusIconState
import threading.Threads
import app.core2.Provisioning as ProvisioningManager
import java.io.Serializable
import java.util.Objects
import java.util.Optional
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared callback implementation; [kind] selects which behaviour runs against [target].
 */
class ActionDispatcher : io.reactivex.rxjava3.functions.Function<Any, Any>, g4.d_2, io.reactivex.rxjava3.core.MaybeObserver<Any>, y0.r_2, io.reactivex.rxjava3.functions.BiFunction<Any, Any, Any>, io.reactivex.rxjava3.core.Observer<Any>, j2.c_2, io.reactivex.rxjava3.functions.Predicate<Any> {

    /**
     * Only `apply(Any)`, `onComplete`, `onSubscribe` and `onError` read this value; every other
     * method behaves the same for any kind.
     */
    val kind: Int
    /**
     * Each branch casts this to its own type, so the object must match the kind it was built with.
     */
    val target: Any

    constructor(kind: Int, target: Any) : super() {
        this.kind = kind
        this.target = target
    }

    /**
     * Ignores `o` and reads `o1` as an Optional holding a selection; it logs at debug level only
     * when the logger's minimum level allows it, then clears the selection if one is present, and
     * it returns Unit in every case.
     */
    override fun apply(o: Any, o1: Any): Any {
        val optional = o1 as Optional<*>
        val logger = (target as SelectionController).log
        val tag = SelectionController.TAG
        val level = LogLevel.Debug
        if (logger.minLevel <= level) {
            logger.sink.log(level, tag, "clear selection")
        }
        // An empty Optional becomes null here, so the call only logs and clears nothing.
        val selection = optional.orElse(null) as SelectionMode?
        if (selection != null) {
            selection.clearSelection()
        }
        return Unit
    }

    constructor(binder: ChatListBinderImpl) : super() {
        kind = 27
        target = binder
    }

    constructor() : super() {
        kind = 25
        target = g2.e_2(11)
    }

    /**
     * Each branch reads `o` as a different type; a kind with no branch of its own reaches the
     * final branch, which expects PresenceData.
     */
    override fun apply(o: Any): Any {
        when (kind) {
            0 -> {
                // Kind 0 ignores `o` and wraps the fixed target, so every call returns an Optional
                // holding the same object.
                return Optional.of(target as AccountInfo)
            }

            1 -> {
                // Kind 1 logs a provisioning error and returns it as a failed Completable. For
                // example, an error with a null message and two suppressed errors logs both
                // suppressed errors and fails with the first one, while an error that has a
                // message logs only itself and skips its suppressed list.
                var error = o as Throwable
                val message = error.message
                val logger = target as Logger
                // A null message and an empty string are both treated as missing.
                if (message.isNullOrEmpty()) {
                    // Without a message of its own, the first suppressed error is reported instead
                    if (error.suppressed.size != 0) {
                        for (suppressedError in error.suppressed) {
                            val tag = ProvisioningManager.TAG
                            val level = LogLevel.Error
                            if (logger.minLevel <= level) {
                                val text = ErrorFormat.describe(suppressedError, "provisioning error", false)
                                logger.sink.log(level, tag, text)
                            }
                        }
                        // Every suppressed error was logged above, but only the first one travels
                        // downstream.
                        error = error.suppressed[0]
                        return io.reactivex.rxjava3.core.Completable.error(error)
                    }
                }
                val tag = ProvisioningManager.TAG
                val level = LogLevel.Error
                if (logger.minLevel <= level) {
                    val text = ErrorFormat.describe(error, "provisioning error", false)
                    logger.sink.log(level, tag, text)
                }
                return io.reactivex.rxjava3.core.Completable.error(error)
            }

            2 -> {
                // Kind 2 treats `o` as XML text, wraps it in an import task for the profile
                // registry, and observes the result on the Android main thread before handing it
                // to `ed.f_2`.
                val xml = o as String
                val registry = (target as ProvisioningHandler).profileRegistry
                val task = ProfileImportTask(registry, xml, true, 2)
                val single = id.y0_2(2, task)
                val observed = single.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                return ed.f_2(5, observed)
            }

            3 -> {
                // Kind 3 takes only the element at index 0 of the subject (with no default), then
                // filters and maps it with the shared default functions.
                val subject = (target as EventSource).subject
                val source = io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(subject, 0L, null)
                val filtered = gd.h_2(source, DefaultFunctions.FILTER, 0)
                return gd.k_2(filtered, DefaultFunctions.MAPPER, 1)
            }

            4 -> {
                // Kind 4 reads `o` as the silent flag. Logging first checks the global level, then
                // uses the installed logger or falls back to android.util.Log when none is set.
                val silent = o as Boolean
                val tag = ShortcutsManager.TAG
                val level = LogLevel.Debug
                if (GlobalLog.level <= level) {
                    val logger = GlobalLog.logger
                    if (logger != null) {
                        if (logger.minLevel <= level) {
                            logger.sink.log(level, tag, "creating shortcuts")
                        }
                    } else {
                        Log.println(3, tag, "creating shortcuts")
                    }
                }
                val shortcuts = ArrayList<ShortcutInfo>()
                val manager = target as ShortcutsManager
                // The App Info shortcut opens this package's system settings page and is added
                // only when the feature is enabled and `silent` is false.
                if (manager.features.isEnabled(Feature.AppInfoShortcut) && !silent) {
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    val context = manager.context
                    intent.setData(Uri.parse("package:" + context.packageName))
                    val info = ShortcutInfo.Builder(context, "app_info").setShortLabel("App Info")
                        .setIcon(Icon.createWithResource(context, R.drawable.ic_app_info)).setIntent(intent).build()
                    shortcuts.add(info)
                }
                // Only the first value of the `silent_mode` setting is used (default false); it
                // goes to the chained task together with the partly filled list and the flag.
                val silentMode = manager.settings.observeBoolean("silent_mode", false)
                val source = io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(silentMode, 0L, null)
                val builder = app.sync.ChainedTask(shortcuts, manager, silent, 5)
                return ed.b_2(source, 5, builder)
            }

            5 -> {
                // Kind 5 reads `o` as the current silent state and writes its negation, so true
                // becomes false. The save comes first in `ed.b_2`, and the shortcut refresh
                // follows it.
                val enabled = !(o as Boolean)
                val activity = target as SilentActivity
                val logger = activity.getLogger()
                val level = LogLevel.Info
                if (logger.minLevel <= level) {
                    logger.sink.log(level, activity.tag, "Toggled silent mode from desktop menu, setting to $enabled")
                }
                val saved = activity.settingsService.putBoolean("silent_mode", enabled)
                    .doOnComplete(SilentModeToggled(activity, enabled))
                // Shortcut refresh failures go to the activity's callback before the refresh is
                // passed on.
                val refreshed = activity.shortcutsManager.update().doOnError(Callbacks(18, activity))
                val refreshTask = ed.f_2(7, refreshed)
                return ed.b_2(saved, 0, refreshTask)
            }

            6 -> {
                // Kind 6 expects a Pair of an Intent and a number; the number is truncated to Int
                // and used as the flags for the service task.
                val pair = o as Pair<*, *>
                val intent = pair.first as Intent
                val flags = (pair.second as Number).toInt()
                val service = target as SipService
                val task = SipServiceIntentTask(intent, service, flags)
                return ed.f_2(1, task)
            }

            // Kind 7 ignores `o` and returns the stored Observable unchanged.
            7 -> return target as Observable<*>

            8 -> {
                // Kind 8 finds the first call whose callId equals the fragment argument's; an
                // empty list or no match gives an empty Optional.
                val calls = o as List<*>
                val match = calls.firstOrNull { (it as CallImpl).info.callId == (target as VideoFragmentArgs).callId }
                return Optional.ofNullable(match)
            }

            10 -> {
                // Kind 10 turns each call's states into a mapped stream that drops consecutive
                // duplicates, then combines the latest values of all the streams.
                val allCalls = o as List<*>
                val streams = allCalls.map { call ->
                    val mapped = (call as CallImpl).states.map(DialerFunctions(call, 5))
                    io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(mapped, bd.f_2.a, bd.f_2.h)
                }
                // With no calls a single empty list is emitted, because combineLatest over zero
                // sources completes without emitting. switchMap drops the previous inner stream
                // each time a new combined list arrives.
                return (if (streams.isEmpty()) Observable.just(emptyList<Any>()) else Observable.combineLatest(streams, CallGroupFunctions.COMBINE))
                    .map(CallGroupFunctions.FLATTEN)
                    .switchMap(app.tasks.Dispatcher(target as CallGroupController, 2, allCalls) as io.reactivex.rxjava3.functions.Function<List<Any>, Observable<Any>>)
            }

            16 -> {
                // Kind 16 answers a blank query (empty or whitespace only) with an empty list and
                // does not search. A failed search is reported through the controller callback and
                // replaced by an empty list, so the stream does not end with an error.
                val query = o as String
                val observable = if (query.isBlank()) {
                    Observable.just(emptyList<Any>())
                } else {
                    val controller = target as SearchController
                    val search = SearchQuery(controller, 10, query)
                    ed.w_2(5, search).doOnError(Callbacks(21, controller)).onErrorReturnItem(emptyList<Any>())
                }
                return observable
            }

            20 -> {
                // Kind 20 converts the quality list from the message; a null conversion result
                // becomes an empty Optional.
                val message = o as GenericMessage
                val qualityList = message.qualityResponse.qualityList
                return Optional.ofNullable((target as QualityConverter).convert(qualityList))
            }

            21 -> {
                // Kind 21 pairs the icon source with the drawable it receives.
                val statusIcon = o as DrawableEntityLite
                return StatusIconState(target as StatusIconSource, statusIcon)
            }

            22 -> {
                // Kind 22 picks a ringtone URI: with no stored preference it uses the default, and
                // a stored string that parses to a ringtone the resolver rejects also falls back
                // to the default.
                val optRingtonePref = o as Optional<*>
                val resolver = target as RingtoneResolver
                var uri: Uri
                if (!optRingtonePref.isPresent) {
                    uri = resolver.defaultRingtoneUri()
                } else {
                    uri = Uri.parse(optRingtonePref.get() as String)
                    if (!resolver.isValidRingtone(false, uri)) {
                        uri = resolver.defaultRingtoneUri()
                    }
                }
                return uri
            }

            24 -> {
                // Kind 24 wraps the single value in a one-element array for the array combiner; a
                // null result throws NullPointerException with the given message.
                val result = (target as LatestCombiner).c.apply(arrayOf(o))
                Objects.requireNonNull(result, "The combiner returned a null value")
                return result
            }

            27 -> {
                // Kind 27 ignores `o` and needs the spinner's selected item to be a ChatListTitle;
                // it returns that item's archived flag.
                val selectedItem = (target as ChatListBinderImpl).getSpinner().selectedItem
                return (selectedItem as app.chatlist.ChatListTitle).archived
            }

            28 -> {
                // Kind 28 derives a key collection from the BLF list through the helper chain,
                // using BlfFunctions.KEY and BlfFunctions.ITEM.
                val blfs = o as List<*>
                val controller = target as BlfController
                val keys = te.p_2.b0(
                    te.p_2.W(
                        te.p_2.O(te.p_2.X(yd.m_2.U(blfs), BlfFunctions.KEY), te.s_2.e_3),
                        BlfFunctions.ITEM,
                    ),
                )
                val presence = controller.store.getState().presence
                val unit = TimeUnit.MILLISECONDS
                val scheduler = SchedulerProvider.computation()
                // Presence changes go through `O` with 500 milliseconds on the computation
                // scheduler before they are joined with the keys.
                val debounced = presence.changes.O(500L, unit, scheduler)
                val withKeys = hd.i(debounced, app.tasks.Dispatcher(controller, 12, keys), 3)
                // The result merges three sources: deduplicated key results observed on the main
                // thread, mapped presence events, and the controller's own source for this list.
                return Observable.merge(
                    io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(withKeys, bd.f_2.a, bd.f_2.h).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                    controller.presenceSource.events.A(BlfEventFunctions.MAPPER),
                    ed.x_2(blfs, 16, controller) as Observable<*>,
                )
            }

            else -> {
                // The final branch pushes presence data into the fragment. `binding!!` requires
                // the fragment's view to be bound, and the view mode is applied before the list
                // contents change.
                val data = o as PresenceData
                val fragment = target as PresenceFragment
                val logger = fragment.getLogger()
                val level = LogLevel.Debug
                if (logger.minLevel <= level) {
                    logger.sink.log(level, fragment.tag, "set ${data.items.size} items")
                }
                val binding = fragment.binding!!
                val mode = data.viewMode
                (binding.searchLayout as SearchLayoutView).setViewMode(mode)
                val update = when (data) {
                    is ContactsData -> {
                        val adapter = fragment.adapter
                        val contacts = data.items
                        val asserts = adapter.asserts
                        // Adapter updates are reported through `asserts.fail` when they do not
                        // start on the main thread.
                        if (!Threads.isMainThread()) {
                            asserts.fail(
                                AssertionError("not the `main` thread"),
                                ContactsAdapter.TAG,
                                "Adapter must be called from the main thread",
                            )
                        }
                        // The current items are copied, the diff against the new contacts is
                        // computed on the background scheduler, and the result comes back to the
                        // main thread before ContactsUpdate applies it.
                        val diff = io.reactivex.rxjava3.core.Single.just(adapter.items).observeOn(SchedulerProvider.background())
                            .map(com.google.android.flexbox.b_2(8, contacts)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        val apply = ContactsUpdate(adapter, contacts as List<*>)
                        ed.f_2(5, jd.d_2(diff, apply, 3))
                    }

                    is BlfData -> {
                        val blfAdapter = fragment.blfAdapter
                        val blfs = data.items
                        val asserts = blfAdapter.asserts
                        // The BLF adapter has the same main-thread check as the contacts adapter.
                        if (!Threads.isMainThread()) {
                            asserts.fail(
                                AssertionError("not the `main` thread"),
                                BlfAdapter.TAG,
                                "Adapter must be called from the main thread",
                            )
                        }
                        // This is the same snapshot, background diff and main-thread apply
                        // sequence, used for the BLF adapter.
                        val diff = io.reactivex.rxjava3.core.Single.just(blfAdapter.items).observeOn(SchedulerProvider.background())
                            .map(com.google.android.flexbox.b_2(4, blfs)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        val apply = BlfUpdate(blfAdapter, blfs)
                        ed.f_2(5, jd.d_2(diff, apply, 3))
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return update
            }
        }
    }

    private fun noOp() {}

    /**
     * Only kind 11 forwards completion to the wrapped MaybeObserver; every other kind ignores it.
     */
    override fun onComplete() {
        when (kind) {
            11 -> {
                ((target as gd.c_2).b as io.reactivex.rxjava3.core.MaybeObserver<Any>).onComplete()
                return
            }

            else -> return
        }
    }

    /**
     * Kind 11 stores the upstream disposable in the `gd.c_2` target itself; every other kind
     * stores it in the `e` reference of a `dd.i` target.
     */
    override fun onSubscribe(disposable: io.reactivex.rxjava3.disposables.Disposable) {
        when (kind) {
            11 -> {
                io.reactivex.rxjava3.internal.disposables.DisposableHelper.trySet(target as gd.c_2, disposable)
                return
            }

            else -> {
                io.reactivex.rxjava3.internal.disposables.DisposableHelper.trySet((target as dd.i).e as AtomicReference<io.reactivex.rxjava3.disposables.Disposable>, disposable)
                return
            }
        }
    }

    /**
     * Handles a swipe dismissal. When the behavior allows it, the view is moved one full width
     * sideways and made invisible. For example, direction 0 moves left in right-to-left layouts
     * and right otherwise, direction 1 does the opposite, and any other value moves right. It
     * returns false and leaves the view untouched when dismissal is refused.
     */
    override fun c(view: View): Boolean {
        val behavior = target as SwipeDirectionBehavior
        if (behavior.canSwipeDismissView(view)) {
            val isRtl = view.layoutDirection == 1
            val direction = behavior.d
            // Move the view fully off-screen in the configured swipe direction
            view.offsetLeftAndRight(
                if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width,
            )
            view.alpha = 0.0f
            return true
        }
        return false
    }

    /**
     * Every kind stores the value with lazySet, an ordered write that does not notify anything.
     */
    override fun onNext(o: Any) {
        (target as dd.i).lazySet(o)
    }

    /**
     * Maps the profile-install result code to its name and logs it; codes 6, 7 and 8 are logged as
     * errors with `data` as the Throwable, so `data` must be a Throwable or null for them.
     * Unlisted codes log an empty message. The raw code always becomes the receiver's result code.
     */
    override fun e(code: Int, data: Serializable?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Acquire and release are deliberately empty, so reference counting has no effect on this
     * session.
     */
    fun acquire(dispatcher: i2.c_2) {}

    override fun g() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * These session getters return fixed values (no crypto config, the nil scheme UUID, a constant
     * state), except `getError`, which returns the stored exception.
     */
    fun getCryptoConfig(): com.google.android.exoplayer2.decoder.CryptoConfig? {
        return null
    }

    fun getError(): DrmSession.DrmSessionException {
        return target as DrmSession.DrmSessionException
    }

    fun getSchemeUuid(): UUID {
        return com.google.android.exoplayer2.C.UUID_NIL
    }

    fun getState(): Int {
        return 1
    }

    /**
     * Logs the sink error, then posts it through the target's event handler; when no handler is
     * set, the error is only logged.
     */
    fun onAudioSinkError(error: Exception) {
        z1.b_2.p("MediaCodecAudioRenderer", "Audio sink error", error)
        val dispatcher = (target as h2.j0_2).V0
        val handler = dispatcher.b as Handler?
        if (handler != null) {
            handler.post(h2.m_2(dispatcher, error, 4))
        }
    }

    fun release(dispatcher: i2.c_2) {}

    /**
     * Every MIME type is reported as not needing a secure decoder.
     */
    fun requiresSecureDecoder(mimeType: String): Boolean {
        return false
    }

    /**
     * Kind 11 forwards the error to the wrapped MaybeObserver. Other kinds first dispose the
     * reference in `d`, then deliver the error through the serialized observer.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            11 -> {
                ((target as gd.c_2).b as io.reactivex.rxjava3.core.MaybeObserver<Any>).onError(e)
                return
            }

            else -> {
                val observer = target as dd.i
                io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(observer.d as AtomicReference<io.reactivex.rxjava3.disposables.Disposable>)
                (observer.b as io.reactivex.rxjava3.observers.SerializedObserver<Any>).onError(e)
                return
            }
        }
    }

    /**
     * Every kind forwards success to the `gd.c_2` target's observer, so this needs that target
     * type.
     */
    override fun onSuccess(o: Any) {
        ((target as gd.c_2).b as io.reactivex.rxjava3.core.MaybeObserver<Any>).onSuccess(o)
    }

    /**
     * Grades an image format by MIME type: AVIF needs SDK 34, HEIC/HEIF need SDK 26, and JPEG,
     * WebP, BMP and PNG pass on any SDK. Any other type that passes the `w1.x_2.h` check, or a
     * format whose SDK is too low (for example HEIC on SDK 25), gets the middle result. A missing
     * MIME type, or one that fails the check, gets the lowest.
     */
    fun supportsFormat(format: androidx.media3.common.b_2): Int {
        val mimeType = format.m
        if (mimeType != null && w1.x_2.h(mimeType)) {
            val sdkInt = z1.t.a
            when (mimeType) {
                "image/avif" -> if (sdkInt >= 34) {
                    return f2.d_2.e(4, 0, 0, 0)
                }

                "image/heic", "image/heif" -> if (sdkInt >= 26) {
                    return f2.d_2.e(4, 0, 0, 0)
                }

                "image/jpeg", "image/webp", "image/bmp", "image/png" -> return f2.d_2.e(4, 0, 0, 0)
            }
            return f2.d_2.e(1, 0, 0, 0)
        }
        return f2.d_2.e(0, 0, 0, 0)
    }

    /**
     * Returns true when the selection is empty.
     */
    override fun test(o: Any): Boolean {
        return (target as SelectionMode).getSelection().isEmpty()
    }
}
