package app.dispatch4

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

// Members MultiModeHolder reads under other names than the classes give them.

// ExtendedFloatingActionButton's extended padding and original size (private in Material).
internal val ExtendedFloatingActionButton.A: Int get() = paddingStart
internal val ExtendedFloatingActionButton.H: Int get() = layoutParams?.height ?: 0
internal val ExtendedFloatingActionButton.G: Int get() = layoutParams?.width ?: 0
internal val ExtendedFloatingActionButton.z_2: Int get() = paddingEnd

// A Duration's raw long (as Java code holds it) in the given unit.
internal fun Long.toLong(unit: kotlin.time.DurationUnit): Long = app.time.Duration2.toLong(this, unit)

// ViewModel.clear() (package-private in lifecycle).
internal fun androidx.lifecycle.ViewModel.k() = androidx.lifecycle.ViewModelClearing.clear(this)

// Incoming calls (mode 9): the core's container factory and storage, and a container's connection.
internal val app.call.PhoneCore.containerFactory get() = callContainerFactory
internal val app.call.PhoneCore.containers get() = callContainers
internal val app.call.CallContainer.connection get() = tcConnection

// Schedules (modes 12 and 13).
internal fun app.conference.ScheduleRepository.upsertConference(
    request: com.telvafen.myphone.proto.RequestUpsertScheduledConference
) = parseParticipants(request)
internal val app.conference.ScheduleViewModel.scheduleService get() = presenter
internal val app.conference.ScheduleFormState.scheduleIdentity get() = identity

// Contact lists (modes 14 to 17).
internal val app.contacts.ContactSearchParams.autoRefresh: Boolean get() = resolveStatuses
internal val app.contacts.ContactListPresenter.logger get() = log
internal fun com.telvafen.sipphone.SchedulerProvider.computation(): io.reactivex.rxjava3.core.Scheduler =
    com.telvafen.sipphone.SchedulerProvider.getComputationScheduler()
internal val app.contacts.MutableContactState.keepAndroidLast: Boolean get() = androidContactsLoaded
internal fun MutableCollection<Any?>.removeAll(matcher: (Any?) -> Any?): Boolean = removeIf { matcher(it) as Boolean }
internal val app.conference.SchedulePresenter.store get() = conferenceService
internal fun app.push.ConferenceService.findSchedule(identity: com.telvafen.sipphone.conference.ScheduleIdentity) =
    createSchedule(identity)
internal val app.conference.ScheduleFormState.title: String? get() = name
internal val app.conference.ScheduleFormState.startTime: form.ModeHolder get() = startAt
internal val app.conference.ScheduleFormState.endTime: form.ModeHolder get() = endAt
internal fun form.ModeHolder.currentTime(): app.conference.ScheduleTime = getValue()
internal fun app.conference.ScheduleTime.toDate(): java.util.Date = getDate()

// A contact list's settings (mode 17), read in the order ContactSearchParams and ContactListLoader take them.
internal val app.contacts.ViewModelParams.listType: Int get() = dataType
internal val app.contacts.ViewModelParams.showOwnExtension: Boolean get() = hideMyself
internal val app.contacts.ViewModelParams.autoRefresh: Boolean get() = resolveStatuses
internal val app.contacts.ViewModelParams.showAndroid: Boolean get() = sort
internal val app.contacts.ViewModelParams.excludedIds: Set<*> get() = excludeContacts
internal val app.contacts.ViewModelParams.loader: io.reactivex.rxjava3.core.Single<*> get() = androidContactPermissions
internal val app.contacts.ViewModelParams.initialCount: Int get() = pageSizeCrmMode
internal val app.contacts.ViewModelParams.showGroups: Boolean get() = splitMultipleEmails
internal val app.contacts.ViewModelParams.showFavorites: Boolean get() = addGroupVoicemail
internal val app.contacts.ViewModelParams.pagingEnabled: Boolean get() = rawInputFakeContact
internal val app.contacts.ViewModelParams.pageSize: Int get() = rawInputHint
internal val app.contacts.LabeledId.flags: Int get() = id

// Minified Rx members: map (mode 15), concatMapSingle (mode 23: each speed-dial change applied in turn
// to the one table), and the push unsubscribe's completion and failure handlers (mode 20).
@Suppress("UNCHECKED_CAST")
internal fun io.reactivex.rxjava3.core.Observable<*>.A(mapper: io.reactivex.rxjava3.functions.Function<*, *>): io.reactivex.rxjava3.core.Observable<Any> =
    (this as io.reactivex.rxjava3.core.Observable<Any>).map(mapper as io.reactivex.rxjava3.functions.Function<Any, Any>)
@Suppress("UNCHECKED_CAST")
internal fun io.reactivex.rxjava3.core.Observable<*>.q(mapper: io.reactivex.rxjava3.functions.Function<*, *>): io.reactivex.rxjava3.core.Observable<Any> =
    (this as io.reactivex.rxjava3.core.Observable<Any>).concatMapSingle(
        mapper as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.SingleSource<Any>>)
internal fun io.reactivex.rxjava3.core.Completable.f(onComplete: io.reactivex.rxjava3.functions.Action) = doOnComplete(onComplete)
@Suppress("UNCHECKED_CAST")
internal fun io.reactivex.rxjava3.core.Completable.g(onError: io.reactivex.rxjava3.functions.Consumer<*>) =
    doOnError(onError as io.reactivex.rxjava3.functions.Consumer<Throwable>)

// Contact lists (mode 14): presence is re-read after group/member updates of the myPhone state, debounced
// (O: throttleWithTimeout, as app.core2.ActionDispatcher kind 28 reads it too).
internal val app.contacts.ContactListPresenter.myPhoneSession get() = myPhoneController
internal val app.myphone.MyPhoneState.connectionState get() = gateway
@Suppress("UNCHECKED_CAST")
internal fun io.reactivex.rxjava3.core.Observable<*>.O(time: Long, unit: java.util.concurrent.TimeUnit, scheduler: io.reactivex.rxjava3.core.Scheduler) =
    (this as io.reactivex.rxjava3.core.Observable<Any>).debounce(time, unit, scheduler)

// Contact lists (mode 17): the list asks for its next page on the presenter's clear subject (submit()),
// and the session's family-name-first choice orders the names.
internal val app.contacts.ContactListPresenter2.nextPageStream get() = clearSubject
internal val app.contacts.SessionParameters.enabled: Boolean get() = isFamilyNameFirst

// Provider choice (mode 0, which nothing builds): the keypad's choose-provider event, the provider's
// encoded id, a resolver of a number through one provider, and Single.map.
typealias ProviderChoice = ChooseProviderEvent
internal val com.telvafen.myphone.proto.ProviderInfo.id: String get() = encodedProvider
fun interface ProviderResolver {
    fun resolve(number: String, providerId: String): io.reactivex.rxjava3.core.Single<*>
}
@Suppress("UNCHECKED_CAST")
internal fun io.reactivex.rxjava3.core.Single<*>.h(mapper: Any): io.reactivex.rxjava3.core.Single<Any> =
    (this as io.reactivex.rxjava3.core.Single<Any>).map(mapper as io.reactivex.rxjava3.functions.Function<Any, Any>)

// Uploads (mode 21): the upload runs on the io scheduler.
internal fun com.telvafen.sipphone.SchedulerProvider.io(): io.reactivex.rxjava3.core.Scheduler = com.telvafen.sipphone.SchedulerProvider.io()
internal fun io.reactivex.rxjava3.core.Completable.n(scheduler: io.reactivex.rxjava3.core.Scheduler) = subscribeOn(scheduler)
