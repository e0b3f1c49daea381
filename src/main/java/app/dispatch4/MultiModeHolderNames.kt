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
internal val app.contacts.ViewModelParams.showGroups: Boolean get() = hideMyself
internal val app.contacts.ViewModelParams.showFavorites: Boolean get() = sort
internal val app.contacts.ViewModelParams.pagingEnabled: Boolean get() = resolveStatuses
internal val app.contacts.ViewModelParams.pageSize: Int get() = dataType
internal val app.contacts.LabeledId.flags: Int get() = id
