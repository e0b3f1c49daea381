package app.dispatch5

import io.reactivex.rxjava3.core.Observable

// Members Dispatcher reads under other names than the classes give them.

// Minified Rx members: switchMap, and the error handler each view stream carries.
@Suppress("UNCHECKED_CAST")
internal fun Observable<*>.M(mapper: io.reactivex.rxjava3.functions.Function<*, *>): Observable<Any> =
    (this as Observable<Any>).switchMap(mapper as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.ObservableSource<Any>>)
@Suppress("UNCHECKED_CAST")
internal fun Observable<*>.s(onError: io.reactivex.rxjava3.functions.Consumer<*>): Observable<Any> =
    (this as Observable<Any>).doOnError(onError as io.reactivex.rxjava3.functions.Consumer<Throwable>)
internal fun Observable<*>.d0(): Any = blockingFirst()

// Audio player (kinds 5 to 9).
internal fun com.telvafen.audio.AudioPlayerDialog.showState(state: audio.PlayerState) = updateDownloadState(state)
internal val app.binding.CallHistoryItemBinding.progressIndicator get() = progress
internal val app.audio.PlaybackItem.events get() = playing
internal val app.audio.ExoAudioPlayer.position get() = positionState

// Cache clean-up of a removed profile (kind 10).
internal val app.core2.Profile.id: String get() = getText()
internal fun app.audio.CacheProvider.load(profileGuid: String) = clearProfile(profileGuid)

// Storage (kind 11) and temporary files (kind 18).
internal val app.storage.ui.StorageViewModel.store get() = presenter
internal fun app.imaging.FileUtils.delete(file: java.io.File): io.reactivex.rxjava3.core.Single<Boolean> =
    io.reactivex.rxjava3.core.Single.fromCallable { file.deleteRecursively() }

// Dialog options (kind 17).
internal val app.common.DialogOptions.title get() = requestCode
internal val app.common.DialogOptions.message get() = titleRes
internal val app.common.DialogOptions.positiveButton get() = positiveButtonRes
internal val app.common.DialogOptions.negativeButton get() = negativeButtonRes
internal val app.common.DialogOptions.extra: Any? get() = tag

// An incoming call's descriptor (kind 22): the defaults of CallData for replaces and connection id.
internal fun CallDescriptor(profileGuid: String, direction: app.call.CallDirection, number: String?, name: String?,
        image: com.telvafen.widget.UserImageData) = app.call.CallData(profileGuid, direction, number, name, image, null, null, 96)

// Engine settings (kind 24): the user agent stands first.
internal val app.call.EngineConfigProvider.repository get() = globalConstants
internal val app.core2.AppInfo.displayName get() = userAgent

// Minified Single members of the storage writes (kind 11): map, background writes, main-thread results.
@Suppress("UNCHECKED_CAST")
internal fun io.reactivex.rxjava3.core.Single<*>.h(mapper: io.reactivex.rxjava3.functions.Function<*, *>): io.reactivex.rxjava3.core.Single<Any> =
    (this as io.reactivex.rxjava3.core.Single<Any>).map(mapper as io.reactivex.rxjava3.functions.Function<Any, Any>)
internal fun io.reactivex.rxjava3.core.Single<*>.o(scheduler: io.reactivex.rxjava3.core.Scheduler) = subscribeOn(scheduler)
internal fun io.reactivex.rxjava3.core.Single<*>.i(scheduler: io.reactivex.rxjava3.core.Scheduler) = observeOn(scheduler)
@Suppress("UNCHECKED_CAST")
internal fun io.reactivex.rxjava3.core.Single<*>.j(item: Any): io.reactivex.rxjava3.core.Single<Any> =
    (this as io.reactivex.rxjava3.core.Single<Any>).onErrorReturnItem(item)

// The cache clean-up's failure handler (kind 10).
@Suppress("UNCHECKED_CAST")
internal fun io.reactivex.rxjava3.core.Completable.g(onError: io.reactivex.rxjava3.functions.Consumer<*>) =
    doOnError(onError as io.reactivex.rxjava3.functions.Consumer<Throwable>)

// The storage row's cache clean-up after its files are cleared (kind 11): the merged ActionDispatcher, mode 2.
typealias CallbackHolder = ActionDispatcher

// Kind 25 (nothing builds it): a conference's schedule fetched by identity, as the schedule screen loads it.
internal fun app.conference.SchedulePresenter.fetch(identity: com.telvafen.sipphone.conference.ScheduleIdentity) =
    conferenceService.createSchedule(identity)

/** Kind 3 (nothing builds it): a lookup of a value by its code. */
fun interface CodeLookup {
    fun find(code: String): Any
}
