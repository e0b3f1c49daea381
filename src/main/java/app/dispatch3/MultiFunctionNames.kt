package app.dispatch3

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

// Members MultiFunction reads under other names than the classes give them.

// ExtendedFloatingActionButton's extended paddings and original height (private in Material).
internal val ExtendedFloatingActionButton.A: Int get() = paddingStart
internal val ExtendedFloatingActionButton.z_2: Int get() = paddingEnd
internal val ExtendedFloatingActionButton.H: Int get() = layoutParams?.height ?: 0

// Schedules (kinds 12 to 16, 24 and 26).
internal val app.conference.ScheduledConference.isWebMeeting: Boolean
    get() = type == app.conference.ConferenceType.WebMeeting
internal fun com.telvafen.sipphone.conference.DeleteScheduleRequest.getScheduleIdentity() = scheduleIdentity
internal fun com.telvafen.sipphone.conference.ScheduleIdentity.getPin(): String = pin

/** The conference service a schedule presenter works through. */
internal class ScheduleServiceView(@JvmField val api: app.push.ConferenceService)

internal val app.conference.ScheduleListPresenter.scheduleService get() = ScheduleServiceView(service)
/** The store the list deletes a schedule from: its upsert request (an Optional), fetched by identity, for the delete request. */
internal class ScheduleStoreView(@JvmField val service: app.push.ConferenceService) {
    fun deleteSchedule(identity: com.telvafen.sipphone.conference.ScheduleIdentity) = service.createSchedule(identity)
}

internal val app.conference.ScheduleListPresenter.scheduleRepository get() = ScheduleStoreView(service)
internal val app.conference.ScheduleViewModel.scheduleService get() = presenter as app.conference.SchedulePresenter
internal val app.conference.SchedulePresenter.api get() = conferenceService

internal fun app.push.ConferenceService.updateMeeting(pin: String, change: (Any?) -> Any?) =
    runWithPin(pin, change)
internal fun app.push.ConferenceService.observeSchedule(identity: com.telvafen.sipphone.conference.ScheduleIdentity) =
    scheduleDetailsState(identity)
internal fun app.push.ConferenceService.loadSchedule(identity: com.telvafen.sipphone.conference.ScheduleIdentity) =
    loadConference(identity)
internal fun app.push.ConferenceService.invite(pin: String, number: String) = joinConference(pin, number)
internal val app.push.ConferenceCallManager.client get() = conferenceService

internal fun app.conference.SchedulePresenter.saveSchedule(
    request: com.telvafen.myphone.proto.RequestUpsertScheduledConference,
    isEditing: Boolean,
    conference: app.conference.ScheduledConference?
) = app.conference.SchedulePresenter.upsertConference(this, request, isEditing, conference)
internal fun app.conference.SchedulePresenter.inviteParticipants(internal: Set<String>, external: Set<String>, emails: Set<String>) =
    resolveParticipants(internal, external, emails)
internal fun app.conference.SchedulePresenter.resolveInvitees(invitees: List<*>) = resolvePhones(invitees)

internal val app.conference.ScheduleFormState.isExisting: Boolean get() = isEditing
internal val app.conference.MuteRequest.id: Int get() = participantId
internal val app.conference.MuteRequest.value: Boolean get() = mute
internal val app.conference.ConferenceParticipant2.address: String get() = number
internal val app.contacts.SelectedParticipant.communications: List<com.telvafen.sipphone.contacts.CommunicationInfo>
    get() = selectedEntries

// Storage rows (kind 7): the profile's guid and the repository's schedulers.
internal fun app.core2.Profile.get(): String = getText()
internal val app.storage.ui.StorageRepository.scheduler get() = schedulers

// Contact creation (kind 18).
internal val app.contacts.CreateContactRequest.targets: List<*> get() = phonebooks
internal val app.contacts.CreateContactRequest.contact get() = contactDraft
internal val app.contacts.CreateContactRequest.pictureUri: android.net.Uri get() = avatar
internal val app.contacts.ContactsPresenter.logger get() = log
internal fun app.contacts.ContactsPresenter.getLogTag(): String = `name$delegate`.value as String
internal val app.contacts.ContactsService.logger get() = log
internal val app.contacts.ContactsService.controller get() = myPhoneController

// Contact lookup by number (kind 20).
internal fun app.contacts.LookupService.matches(contact: com.telvafen.myphone.proto.Contact, number: String) =
    app.contacts.LookupService.matches(this, contact, number)
internal val app.contacts.LookupService.contactService get() = contactsService
internal fun app.contacts.ContactsService.toContact(contact: com.telvafen.myphone.proto.Contact) = toImmutableContact(contact)
internal val app.contacts.RequestParams.number: String get() = phoneNumber

// Android contact name lookup by number (kind 0).
internal typealias ContactNameLookup = app.contacts.AndroidContactsProvider
internal val app.contacts.AndroidContactsProvider.logger get() = log
internal fun app.contacts.ContactListHelper.findByNumber(number: String) = lookupByNumber(number)
internal fun com.telvafen.myphone.IMyPhoneController.getSession() = getConnection()
internal fun com.telvafen.myphone.IMyPhoneController.request(message: com.google.protobuf.GeneratedMessageLite<*, *>) =
    sendRequest(message as l8.a_2)
internal val app.session.MyPhoneConnection.features get() = accountConfig
// Compact servers carry the HOME2 and HOME_FAX slots as title and department.
internal val app.push.AccountConfig.usesTitleFields: Boolean get() = compact
// The protocol numbers of a contact's kind (the first five in order) and of who added it.
internal val app.contacts.ContactType2.code: Int get() = ordinal
internal val app.contacts.ContactSource.code: Int
    get() = when (this) {
        app.contacts.ContactSource.Tcx -> 0
        app.contacts.ContactSource.Crm -> 1
        else -> 2
    }

// The schedule form as the upsert (kind 25) reads it: the web-meeting switch, dates, name, moderators.
internal fun app.conference.ScheduleFormState.isWebMeeting(): Boolean = isEnabled()
internal val app.conference.ScheduleFormState.isPrivate: Boolean get() = recordingDisabled
internal val app.conference.ScheduleFormState.start: form.ModeHolder get() = startAt
internal val app.conference.ScheduleFormState.end: form.ModeHolder get() = endAt
internal val app.conference.ScheduleFormState.useGoogleCalendar: Boolean get() = isGoogleCalendar
internal val app.conference.ScheduleFormState.title: String get() = name
@Suppress("UNCHECKED_CAST")
internal val app.conference.ScheduleFormState.selectedExtensions: Set<String> get() = moderators as Set<String>
internal fun form.ModeHolder.n(): app.conference.ScheduleTime = getValue()
internal fun app.conference.ScheduleTime.a(): java.util.Date = getDate()
internal val app.push.ConferenceService.controller get() = myPhoneController

// The request step of a connection (the last case): URL, session id and client of a MyPhoneConnection.
internal val app.session.ConnectionData.server get() = activeUrls
internal val app.request.UrlSet.endpoint get() = myPhoneUrl
internal val app.session.ConnectionData.options: String get() = sessionId
internal val app.session.MyPhoneConnection.transport get() = client
internal fun app.session.ApiClient.connect(url: app.imaging.IdWrapper, request: l8.a_2, sessionId: String) =
    createRequest(url, request as com.google.protobuf.MessageLite, sessionId)

// The telecom step of an incoming SIP call (kind 11).
internal fun app.connection.TcManager2.requestIncomingCall(callData: app.call.CallData) = addIncomingCall(callData)

// The ringtone type setting (kind 4): the settings store of the advanced settings screen.
internal fun com.telvafen.sipphone.settings.AdvancedSettingsFragment.getAppSettings(): app.dispatch5.SettingsStore = settingsService
internal val app.dispatch5.SettingsStore.ringtoneSettings: app.dispatch5.SettingsStore get() = this

// Recording participants (kind 2): the proto's fields under the names the merged code reads.
internal fun com.telvafen.myphone.proto.RecordingParticipant.w() = getIxtaRen()
internal fun com.telvafen.myphone.proto.RecordingParticipant.u(): String = getDN()
internal fun com.telvafen.myphone.proto.RecordingParticipant.v(): String = getDNName()
internal fun com.telvafen.myphone.proto.RecordingParticipant.t(): String = getCallerId()
// This proto carries no contact of its own, so participants are always looked up by number.
internal fun com.telvafen.myphone.proto.RecordingParticipant.x(): Boolean = false
internal fun com.telvafen.myphone.proto.RecordingParticipant.s(): com.telvafen.myphone.proto.Contact =
    com.telvafen.myphone.proto.Contact.getDefaultInstance()

// Contact creation (kind 18): the CRM lookups a CRM contact's refresh empties.
internal val app.contacts.ContactsPresenter.crmSync: Any get() = remoteContactsRequester

// Recording participants (kind 2): the recordings service's contacts service and Android contacts.
internal val app.recordings.RecordingsService.contactConverter: Any get() = contactsService
internal val app.recordings.RecordingsService.contactLookup: Any get() = androidContactsService

// The contact list (kind 19): a static phonebook filter, else the chosen filter among those offered,
// and the view model's connection, exclusion and search-text streams.
internal val app.contacts.ViewModelParams.cachedContacts: app.contacts.LabeledId? get() = staticFilter
internal val app.contacts.ContactListPresenter2.searchQuery: io.reactivex.rxjava3.core.Observable<Any> get() = lookupState as io.reactivex.rxjava3.core.Observable<Any>
internal val app.contacts.ContactListPresenter2.sortOrder: io.reactivex.rxjava3.core.Observable<Any> get() = filterSubject as io.reactivex.rxjava3.core.Observable<Any>
internal val app.contacts.ContactListPresenter2.repository: Any get() = this
internal val app.contacts.ContactListPresenter2.contacts: io.reactivex.rxjava3.core.Observable<*> get() = extensionStream
internal val app.contacts.ContactListPresenter2.favorites: io.reactivex.rxjava3.core.Observable<*> get() = callStateEvents
internal val app.contacts.ContactListPresenter2.filter: io.reactivex.rxjava3.core.Observable<*> get() = optionalAction
internal val app.contacts.ContactListPresenter2.refreshes: io.reactivex.rxjava3.core.Observable<*> get() = lookupSubject
