/*
 * Packs many small, unrelated jobs into one RxJava Function. The integer kind chosen by a
 * constructor decides which branch apply runs, and the two untyped slots owner and payload carry
 * the objects that branch casts back to concrete types. Most branches turn one incoming value into
 * a reactive chain for schedules, contacts, calls, recordings, downloads, tokens or the
 * connection. The other members belong to particular constructors: abandon and setMode use the
 * audio manager of kind 5, release uses the lock map and pool of kind 22, and a, b, getHeight,
 * getWidth and j read the button and size of kind 3. A kind whose slots hold other types fails at
 * the first cast with a ClassCastException.
 */
package app.dispatch3

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.preference.Preference
import audio.AudioFocusManager
import audio.FocusRequestType
import audio.MediaPlayback
import session.token.RefreshToken
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.telvafen.myphone.proto.ActionType
import com.telvafen.myphone.proto.CalendarServiceType
import com.telvafen.myphone.proto.Contact
import com.telvafen.myphone.proto.ContactAddedByEnum
import com.telvafen.myphone.proto.ContactType
import com.telvafen.myphone.proto.IxtaRen
import com.telvafen.myphone.proto.GenericMessage
import com.telvafen.myphone.proto.MyExtensionInfo
import com.telvafen.myphone.proto.RecordingParticipant
import com.telvafen.myphone.proto.RequestUpdateContact
import com.telvafen.myphone.proto.RequestUpsertScheduledConference
import com.telvafen.myphone.proto.WebMeetingParticipant
import com.telvafen.myphone.proto.WebMeetingParticipants
import com.telvafen.myphone.proto.WebMeetingState
import com.telvafen.sipphone.Hilt_App
import com.telvafen.sipphone.Logger
import com.telvafen.sipphone.SchedulerProvider
import com.telvafen.sipphone.conference.DeleteScheduleRequest
import com.telvafen.sipphone.conference.ScheduleIdentity
import com.telvafen.sipphone.contacts.CommunicationInfo
import com.telvafen.sipphone.contacts.ContactListData
import com.telvafen.sipphone.contacts.ImmutableContact
import com.telvafen.sipphone.dialer.DialerBackgroundTask as g0_2
import com.telvafen.sipphone.hms.R
import com.telvafen.sipphone.settings.AdvancedSettingsFragment
import com.telvafen.sipphone.util.DownloadWorker
import com.telvafen.util.LocalizedException
import com.telvafen.vce.Call
import app.core2.GlobalLog
import app.core2.LogLevel
import common.TokenSource
import connection.ConnectData
import app.session.ConnectionState
import app.session.DownloadProgress
import connection.MyPhoneSession
import connection.TokenManager
import connection.Transport
import app.contacts.CommunicationType
import contactdata.ContactCreationInProgress
import contactdata.ContactCreationResult
import contactdata.ContactCreationSucceeded
import contactdata.ContactEditViewModel
import app.contacts.ContactType2 as ContactKind
import app.contacts.ContactListPresenter2 as ContactListPresenter
import contactdata.ContactListQuery
import contactdata.ContactLog
import contactdata.ContactLookup
import contactdata.ContactLookupRequest
import contactdata.ContactResolver
import contactdata.ContactService
import contactdata.ContactTarget
import contactdata.ContactsRepository
import contactdata.IContactService
import contactdata.NewContactRequest
import contactdata.SelectedContact
import contactdata.SessionParams
import contactedit.ContactEditor
import contactedit.EditMode
import crm.CrmSync
import app.crashreport.ReportData as LogBundle
import app.crashreport.LogReporter as LogCollector
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.util.HashMap
import java.util.Locale
import java.util.Optional
import java.util.concurrent.TimeUnit
import recordings.RecordingParticipantMapper
import registration.RegistrationHelper
import ringtone.RingtoneSettings
import ringtone.RingtoneType
import scheduling.Invitee
import scheduling.MeetingSettingChange
import scheduling.ScheduleDates
import scheduling.ScheduleEditPresenter
import scheduling.ScheduleItem
import app.conference.ScheduleListPresenter
import scheduling.ScheduleService
import scheduling.ScheduleState
import server.ConferenceApi
import server.ConferenceInvitations
import session.LoadIndicator
import app.call.CallData
import app.call.PhoneCore as CallManager
import telecom.CallRegistry
import avatar.AvatarStore

/**
 * Instances never change kind, so each object serves exactly one role. Calling a member meant for
 * another kind fails at its first cast of owner or payload, because what each slot holds depends
 * entirely on the constructor used.
 */
class MultiFunction : io.reactivex.rxjava3.functions.Function<Any, Any>, p7.g_2 {
    /**
     * Chooses the branch in apply. Kinds 1, 3, 5, 17 and 22 have no branch of their own there, so
     * apply on such an object falls into the final else branch and casts its input to ConnectData.
     */
    val kind: Int
    /**
     * First slot, fixed after construction. It holds a different type per kind, such as a schedule
     * state, a presenter, an AudioManager, the lock map or a color array. A val only pins the
     * reference, so the lock map stored here is still changed by release.
     */
    val owner: Any?
    var payload: Any?

    constructor(owner: Any?, kind: Int, payload: Any?) {
        // General constructor used by every apply branch. The caller must pass exactly the owner
        // and payload types that the branch for this kind casts to, in this order, because nothing
        // is checked until apply runs.
        this.kind = kind
        this.owner = owner
        this.payload = payload
    }

    /**
     * Kind 9: owner is the function that turns a present Optional value into an Observable, and
     * payload is the LoadIndicator that branch 9 attaches to that Observable.
     */
    constructor(mapper: (Any?) -> Any?, loadIndicator: LoadIndicator) {
        kind = 9
        owner = mapper
        payload = loadIndicator
    }

    /**
     * Kind 5: owner is the system AudioManager obtained through m0.b_2.b and may be null. In that
     * case setMode and abandon skip the call to the manager. Payload starts empty, so abandon does
     * nothing until an AudioFocusRequest has been stored in payload.
     */
    constructor(app: Hilt_App) {
        kind = 5
        owner = m0.b_2.b(app, AudioManager::class.java) as AudioManager?
        payload = null
    }

    /**
     * Kind 22: owner maps a key to its lock entry, and payload is the holder whose queue a
     * receives lock entries that release drops from the map, up to ten of them.
     */
    constructor() {
        kind = 22
        owner = HashMap<String, v5.c_2>()
        payload = e6.a_2(1)
    }

    /**
     * Kind 1: copies the boxed lists into primitive arrays, colors into owner and stops into
     * payload, index by index. stops must have at least as many entries as colors. Every element
     * must be an Int or a Float respectively, otherwise the loop throws before construction
     * finishes.
     */
    constructor(colors: ArrayList<*>, stops: ArrayList<*>) {
        kind = 1
        val size = colors.size
        val colorArray = IntArray(size)
        val stopArray = FloatArray(size)
        owner = colorArray
        payload = stopArray
        for (i in 0 until size) {
            colorArray[i] = colors[i] as Int
            stopArray[i] = stops[i] as Float
        }
    }

    /**
     * Two colors placed at the ends, so the stops are fixed at 0 and 1 and the caller passes no
     * stop list.
     */
    constructor(startColor: Int, endColor: Int) {
        kind = 1
        owner = intArrayOf(startColor, endColor)
        payload = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three colors with the middle one pinned to the exact midpoint. For example, a start, center
     * and end color sit at 0.0, 0.5 and 1.0.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        kind = 1
        owner = intArrayOf(startColor, centerColor, endColor)
        payload = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Kind 3: unlike the other constructors, the button goes into payload and the size object into
     * owner. a, b, getHeight, getWidth and j all rely on this arrangement.
     */
    constructor(button: ExtendedFloatingActionButton, size: p7.c_2) {
        kind = 3
        payload = button
        owner = size
    }

    /**
     * Backs kind 25. It reads the caller's MyExtensionInfo from o, the ScheduleState from owner
     * and the ConferenceApi from payload. It builds one of two request messages, sends it through
     * api.controller.request, and returns what jd.g_2 produces from the sent request and
     * pb.w_2(api, 21, schedule).
     */
    private fun upsertSchedule(o: Any?): Any {
        val myInfo = o as MyExtensionInfo
        val schedule = owner as ScheduleState
        // Web meetings get a WebMeetingState with a participant list. Other schedules get a
        // RequestUpsertScheduledConference, whose participants are flattened into comma-separated
        // strings.
        val isWebMeeting = schedule.isWebMeeting()
        val icsFile = CalendarServiceType.IcsFile
        val google = CalendarServiceType.Google
        val api = payload as ConferenceApi
        val result = if (isWebMeeting) {
            val number = myInfo.getNumber()
            // Every setter call below follows the same pairing: e() on the builder, then the
            // static setter applied to the builder's a field, and finally c() to obtain the
            // message. Any new field must keep this pairing.
            val participantBuilder = WebMeetingParticipant.newBuilder()
            val action = ActionType.Inserted
            participantBuilder.e()
            WebMeetingParticipant.applyDefaults(participantBuilder.a as WebMeetingParticipant)
            participantBuilder.e()
            WebMeetingParticipant.setNumber(participantBuilder.a as WebMeetingParticipant, number)
            participantBuilder.e()
            WebMeetingParticipant.setModerator(participantBuilder.a as WebMeetingParticipant, true)
            // The organizer entry uses the caller's own number and is the only participant this
            // code marks as moderator.
            val organizer = participantBuilder.c() as WebMeetingParticipant
            // Participants of the selected contacts followed by the organizer
            val invited = (schedule.getParticipants() as List<SelectedContact>).asSequence().flatMap { app.push.WebMeetingParticipantMapper(number, schedule).apply(it) as List<WebMeetingParticipant> }
            // distinctBy keeps the first entry for each number and email pair. Because invited
            // participants come first, an invited entry with the same number and email as the
            // organizer is kept, and the moderator entry built above is dropped.
            val participants = sequenceOf(invited, sequenceOf(organizer)).flatten().distinctBy { Pair(it.getNumber(), it.getEmail()) }
            val participantItems = participants.toList()
            // Only the description is trimmed. The title is sent exactly as it is stored in the
            // schedule.
            val description = schedule.description.trim().toString()
            // A schedule that is not private sends true in the recording-enabled field set further
            // down, and a private one sends false. The non-web branch below follows the same rule.
            val openRoom = !schedule.isPrivate
            val startDate = schedule.start.n().a()
            val start = ScheduleDates.FORMAT.format(startDate)
            val beginDate = schedule.start.n().a()
            // Duration is end minus start in milliseconds and may be negative if the end precedes
            // the start.
            val duration = schedule.end.n().a().time - beginDate.time
            // TimeUnit.convert truncates toward zero. For example, 10:00 to 11:30 gives 5,400,000
            // ms, which becomes 90 minutes, while 90 minutes 59 seconds also gives 90.
            val minutes = TimeUnit.MINUTES.convert(duration, TimeUnit.MILLISECONDS).toInt()
            // The Google calendar flag picks the Google service type, and otherwise the ICS file
            // type is sent. The non-web branch repeats this choice.
            val calendarType = if (schedule.useGoogleCalendar) google else icsFile
            val stateBuilder = WebMeetingState.newBuilder()
            stateBuilder.e()
            WebMeetingState.setAction(stateBuilder.a as WebMeetingState, action)
            val participantsBuilder = WebMeetingParticipants.newBuilder()
            participantsBuilder.e()
            WebMeetingParticipants.clearItems(participantsBuilder.a as WebMeetingParticipants)
            participantsBuilder.e()
            WebMeetingParticipants.addAllItems(participantsBuilder.a as WebMeetingParticipants, participantItems)
            val participantList = participantsBuilder.c() as WebMeetingParticipants
            stateBuilder.e()
            WebMeetingState.setParticipants(stateBuilder.a as WebMeetingState, participantList)
            stateBuilder.e()
            WebMeetingState.setCalendarType(stateBuilder.a as WebMeetingState, calendarType)
            stateBuilder.e()
            WebMeetingState.setStartTime(stateBuilder.a as WebMeetingState, start)
            stateBuilder.e()
            WebMeetingState.setDuration(stateBuilder.a as WebMeetingState, minutes)
            val title = schedule.title
            stateBuilder.e()
            WebMeetingState.setName(stateBuilder.a as WebMeetingState, title)
            stateBuilder.e()
            WebMeetingState.setDescription(stateBuilder.a as WebMeetingState, description)
            stateBuilder.e()
            WebMeetingState.setRecordingEnabled(stateBuilder.a as WebMeetingState, openRoom)
            val state = stateBuilder.c() as WebMeetingState
            // The built state is sent only once here. Its result and the schedule then pass
            // together to jd.g_2 to form the return value of this branch.
            val sent = api.controller.request(state)
            jd.g_2(sent, pb.w_2(api, 21, schedule), 0)
        } else {
            val number = myInfo.getNumber()
            // Rewrites each selected contact's communications before they are sorted into sets. An
            // extension belonging to a BridgeExtension contact is relabeled MOBILE, which moves it
            // into the external numbers. Every other non-email value is passed through
            // normalizeNumber, and "+" is prepended when the trimmed original began with one. For
            // example, " +44 20" is normalized and then prefixed with "+". Emails are left
            // unchanged.
            val normalized = (schedule.getParticipants() as List<SelectedContact>).flatMap { entry ->
                entry.communications.map { original ->
                    var info = original
                    val contact = entry.contact
                    if (contact?.contactType == ContactKind.BridgeExtension &&
                        info.type == CommunicationType.EXTENSION
                    ) {
                        info = info.copy(type = CommunicationType.MOBILE)
                    } else if (info.type != CommunicationType.EMAIL) {
                        val value = info.value
                        val hasPlus = value.trim().startsWith('+')
                        var cleaned = CommunicationInfo.normalizeNumber(value)
                        if (hasPlus) {
                            cleaned = "+" + cleaned
                        }
                        info = info.copy(value = cleaned)
                    }
                    info
                }
            }
            // Internal participants are every extension value plus the caller's own number. toSet
            // drops duplicates while keeping first-seen order, so the caller's number appears only
            // once even if it was also selected.
            val extensions = sequenceOf(
                normalized.asSequence().filter { it.type == CommunicationType.EXTENSION }.map { it.value },
                sequenceOf(number)
            ).flatten().toSet()
            // Every value that is neither an extension nor an email counts as an external number,
            // including bridge extensions relabeled MOBILE above.
            val externalNumbers = normalized.asSequence().filter { it.type != CommunicationType.EXTENSION && it.type != CommunicationType.EMAIL }.map { it.value }.toSet()
            val emailAddresses = normalized.asSequence().filter { it.type == CommunicationType.EMAIL }.map { it.value }.toSet()
            // The moderators are the schedule's selected extensions with the caller's number
            // added.
            val memberNumbers = schedule.selectedExtensions + number
            val calendarType = if (schedule.useGoogleCalendar) google else icsFile
            val format = ScheduleDates.FORMAT
            val start = format.format(schedule.start.n().a())
            val end = format.format(schedule.end.n().a())
            val description = schedule.description.trim().toString()
            val openRoom = !schedule.isPrivate
            val builder = RequestUpsertScheduledConference.newBuilder()
            builder.f(schedule.request)
            builder.e()
            RequestUpsertScheduledConference.setStartTime(builder.a as RequestUpsertScheduledConference, start)
            builder.e()
            RequestUpsertScheduledConference.setEndTime(builder.a as RequestUpsertScheduledConference, end)
            val title = schedule.title
            builder.e()
            RequestUpsertScheduledConference.setSubject(builder.a as RequestUpsertScheduledConference, title)
            builder.e()
            RequestUpsertScheduledConference.setDescription(builder.a as RequestUpsertScheduledConference, description)
            // The joined lists use a bare comma with no spaces, and an empty collection becomes an
            // empty string.
            val members = memberNumbers.joinToString(",")
            builder.e()
            RequestUpsertScheduledConference.setModerators(builder.a as RequestUpsertScheduledConference, members)
            val extensionList = extensions.joinToString(",")
            builder.e()
            RequestUpsertScheduledConference.setInternalParticipants(builder.a as RequestUpsertScheduledConference, extensionList)
            val externalList = externalNumbers.joinToString(",")
            builder.e()
            RequestUpsertScheduledConference.setCallToExternalNumbers(builder.a as RequestUpsertScheduledConference, externalList)
            // The number field is copied from the schedule's stored request, not from the caller's
            // extension info.
            val organizerValue = schedule.request.getNumber()
            builder.e()
            RequestUpsertScheduledConference.setNumber(builder.a as RequestUpsertScheduledConference, organizerValue)
            val emailList = emailAddresses.joinToString(",")
            builder.e()
            RequestUpsertScheduledConference.setEmails(builder.a as RequestUpsertScheduledConference, emailList)
            builder.e()
            RequestUpsertScheduledConference.setRecordingEnabled(builder.a as RequestUpsertScheduledConference, openRoom)
            builder.e()
            RequestUpsertScheduledConference.setServiceType(builder.a as RequestUpsertScheduledConference, calendarType)
            val conference = builder.c() as RequestUpsertScheduledConference
            val sent = api.controller.request(conference)
            jd.g_2(sent, pb.w_2(api, 21, schedule), 0)
        }
        return result
    }

    /**
     * Defined only for the kind 3 constructor. It returns the button's A field, and with any other
     * payload the cast throws.
     */
    override fun a(): Int = (payload as ExtendedFloatingActionButton).A

    /**
     * Dispatches on kind and casts o, owner and payload to the types that branch expects. The
     * return type differs per branch (Observable, Single, Maybe, Pair, Optional or other objects),
     * so the caller must know which kind it is invoking.
     */
    override fun apply(o: Any): Any {
        return when (kind) {
            // Kind 0: owner is the ContactNameLookup and payload is the looked-up number, used
            // only in the log. A found contact yields its display name and initials, and an empty
            // Optional yields a pair of empty strings.
            0 -> {
                val optContact = o as Optional<ImmutableContact>
                val lookup = owner as ContactNameLookup
                val logger = lookup.logger
                val tag = ContactNameLookup.TAG
                val level = LogLevel.Debug
                // The logger level is compared with Debug, so the message and its name lookup are
                // built only when the logger's level is Debug or lower. The other logging branches
                // here use the same check.
                if (logger.level.compareTo(level) <= 0) {
                    val contact = optContact.orElse(null)
                    val name = contact?.displayName
                    logger.sink.log(level, tag, "android contact - number=${payload as String}, name=`$name`")
                }
                val contact = optContact.orElse(null)
                if (contact != null) {
                    Pair(contact.displayName, contact.initials)
                } else {
                    Pair("", "")
                }
            }
            // Kind 2: owner is the recording's participant list and payload is the mapper. The
            // caller's own extension is dropped, matched by extension type and the caller's
            // number. Each remaining participant becomes a Single, and the resulting list is
            // handed to com.bumptech.glide.d_2.S.
            2 -> {
                val myInfo = o as MyExtensionInfo
                val others = (owner as List<RecordingParticipant>).filterNot { participant ->
                    participant.w() == IxtaRen.Extension && participant.u() == myInfo.getNumber()
                }
                val contacts = others.map { participant ->
                    val mapper = payload as RecordingParticipantMapper
                    // The number used depends on the participant's IxtaRen through the switch map:
                    // v() for case 1, t() for case 2, and u() otherwise.
                    val number = when (nb.a0_2.`$SwitchMap$com$tcx$myphone$proto$IxtaRen`[participant.w().ordinal]) {
                        1 -> participant.v()
                        2 -> participant.t()
                        else -> participant.u()
                    }
                    // The display name is v() unless v() is empty, in which case t() is used.
                    var name = participant.v()
                    if (name.length == 0) {
                        name = participant.t()
                    }
                    // When x() is true, the participant's s() value is converted directly with no
                    // lookup. Otherwise a non-empty v() that differs from the chosen number skips
                    // the lookup and gives an empty Optional. A participant whose number came from
                    // v() itself therefore always goes to findByNumber.
                    val contact = if (participant.x()) {
                        io.reactivex.rxjava3.core.Single.just(Optional.of((mapper.contactConverter as ContactService).toContact(participant.s())))
                    } else {
                        val dnName = participant.v()
                        if (dnName != null && dnName.length != 0 && participant.v() != number) {
                            io.reactivex.rxjava3.core.Single.just(Optional.empty<Any>())
                        } else {
                            (mapper.contactLookup as ContactLookup).findByNumber(number)
                        }
                    }
                    // Every participant, looked up or not, ends in the same i5.i mapping built
                    // from the display name, the participant, the mapper and the number.
                    contact.map<Any>(i5.i(name, participant, mapper, number, 12))
                }
                com.bumptech.glide.d_2.S(contacts)
            }
            // Kind 4: o is the new ringtone-type preference value, owner is the settings fragment
            // and payload is the ringtone Preference whose visibility follows the type. A name
            // that RingtoneConverter cannot match falls back to BuiltIn, and that fallback value
            // is the one stored.
            4 -> {
                val typePref = o as String
                val fragment = owner as AdvancedSettingsFragment
                fragment.getAppSettings()
                val type = ringtone.RingtoneConverter.findByName(typePref) ?: RingtoneType.BuiltIn
                val logger = fragment.getLogger()
                val level = LogLevel.Debug
                if (logger.level.compareTo(level) <= 0) {
                    logger.sink.log(level, fragment.logTag, "ringtone type preference change - type=$type")
                }
                val ringtones = fragment.getAppSettings().ringtoneSettings as RingtoneSettings
                // The type is stored where the ringer reads it; the ringtone row then shows or hides.
                val changed = ringtones.putString("settings.ringtone_type", type.value)
                    .doOnComplete { AdvancedSettingsFragment.setRingtonePrefVisibility(fragment, type, payload as Preference) }
                    .doOnError { error -> logger.sink.log(LogLevel.Error, fragment.logTag, bg.d_2.z(error, "failed to set ringtone type - type=$type", true)) }
                ed.f_2(7, changed)
            }
            // Kind 6: while the player is playing, it emits immediately and then every 500 ms on
            // the main thread, each tick mapped through pb.c_2. When not playing, it emits one
            // value: the current position when the playback state is 3 or 4, and 0 for every other
            // state.
            6 -> {
                val playback = owner as MediaPlayback
                if (playback.player.isPlaying) {
                    Observable.interval(0L, 500L, TimeUnit.MILLISECONDS, io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).map(pb.c_2(9, playback))
                } else {
                    val player = playback.player
                    val state = player.playbackState
                    if (state != 3 && state != 4) {
                        Observable.just(0L)
                    } else {
                        Observable.just(player.currentPosition)
                    }
                }
            }
            // Kind 7: the token is read from payload when apply runs, not on subscription. The
            // registration work then runs on the helper's scheduler, and its results are delivered
            // on the main thread.
            7 -> {
                val token = (payload as TokenSource).get()
                val helper = owner as RegistrationHelper
                val registration = id.y0_2(4, ec.k_2(helper, 14, token))
                app.core2.ValueUtils.subscribeOnScheduler(helper.scheduler, registration).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            }
            // Kind 8: owner is the logger and payload is the DownloadWorker. It turns a
            // DownloadProgress into a percentage and reports it as the "Progress" work-data value.
            8 -> {
                val progress = o as DownloadProgress
                val total = progress.total
                val downloaded = progress.downloaded
                // Integer percentage, rounded down. For example, 50 of 200 bytes gives 25. An
                // unknown negative total gives -1, a zero total gives 0, and 200 of 200 bytes
                // computes 100, which the next line lowers to 99.
                val rawPercent = if (total < 0L) -1 else if (total == 0L) 0 else (downloaded * 100L / total).toInt()
                // Keep 100% for the finished download
                val percent = if (rawPercent >= 100) 99 else rawPercent
                val tag = DownloadWorker.TAG
                val level = LogLevel.Verbose
                val logger = owner as Logger
                if (logger.level.compareTo(level) <= 0) {
                    logger.sink.log(level, tag, "set progress - $progress, $percent%")
                }
                // The work data carries a single entry under the key "Progress", holding the
                // clamped percentage.
                val entries = arrayOf(Pair("Progress", percent))
                val dataBuilder = androidx.work.Data.Builder()
                val entry = entries[0]
                dataBuilder.putInt(entry.first, entry.second)
                (payload as DownloadWorker).setProgressAsync(dataBuilder.build())
            }
            // Kind 9: an empty Optional passes through unchanged. A present value is turned into
            // an Observable by the owner function. That Observable is wrapped twice in
            // ObservableDoOnEach, first with sb.a1_2(indicator, 0) as its onNext handler and then
            // with bb.q_2(22, indicator) as its onComplete handler. Its items are then mapped by
            // sb.p_2.f, and concat appends one empty Optional after the source completes.
            9 -> {
                val optional = o as Optional<*>
                if (optional.isPresent) {
                    val value = optional.get()
                    val source = (owner as (Any?) -> Any?)(value) as Observable<*>
                    val indicator = payload as LoadIndicator
                    val onNext = sb.a1_2(indicator, 0)
                    val ignore = bd.f_2.d
                    val noAction = bd.f_2.c
                    val tracked = io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(source, onNext, ignore, noAction, noAction)
                    val onComplete = bb.q_2(22, indicator)
                    Observable.concat(
                        io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(tracked, ignore, ignore, onComplete, noAction).map(sb.p_2.f),
                        Observable.just(Optional.empty<Any>())
                    )
                } else {
                    Observable.just(optional)
                }
            }
            // Kind 10: a present Optional passes straight through. An empty one first emits an
            // empty Optional, followed by the result of the jd.d_2 chain, which is retried
            // according to t9.a_2 over the CallRegistry. take(2) ends the stream after that one
            // further item.
            10 -> {
                val optional = o as Optional<*>
                if (optional.isPresent) {
                    Observable.just(optional)
                } else {
                    jd.d_2(owner as id.y0_2, t9.b_2.b, 3)
                        .retryWhen(t9.a_2(payload as CallRegistry, 2))
                        .toObservable()
                        .startWithItem(Optional.empty<Any>())
                        .take(2L)
                }
            }
            // Kind 11: owner is the call manager and payload is the Call. It asks the telecom
            // manager to accept the incoming CallData, chains the manager's t9 handlers for that
            // call, and returns a Maybe.
            11 -> {
                val callData = o as CallData
                val manager = owner as CallManager
                val logger = manager.logger
                val tag = CallManager.TAG
                val level = LogLevel.Verbose
                if (logger.level.compareTo(level) <= 0) {
                    logger.sink.log(level, tag, "processIncomingSipCall, permitted by telecom")
                }
                val telecom = manager.tcManager
                val accepted = telecom.requestIncomingCall(callData).map<Any>(oa.p_2(manager, callData, payload as Call, 9))
                val handled = jd.d_2(accepted, t9.n_2(manager, callData, 1), 1)
                jd.e_2(handled, t9.k_2(manager, callData, 1), 1).toMaybe()
            }
            // Kind 12: an empty Optional, or a schedule item that is not a web meeting, is deleted
            // through the repository. A web meeting is deleted through updateMeeting using the PIN
            // from the request's schedule identity.
            12 -> {
                val optConf = o as Optional<ScheduleItem>
                val conf = optConf.orElse(null)
                val request = payload as DeleteScheduleRequest
                val presenter = owner as ScheduleListPresenter
                if (conf != null && conf.isWebMeeting) {
                    val service = presenter.scheduleService
                    val scheduleIdentity = request.getScheduleIdentity()
                    val pin = scheduleIdentity.getPin()
                    val api = service.api
                    api.updateMeeting(pin, app.push.ConferenceDeleteRequestBuilder(pin))
                } else {
                    val deleted = presenter.scheduleRepository.deleteSchedule(request.getScheduleIdentity())
                    ed.b_2(deleted, 5, pb.w_2(presenter, 7, request))
                }
            }
            // Kind 13: zips saving the schedule with inviting the email set held in payload, so
            // the result waits for both and fails if either fails. The two other invite sets are
            // passed empty.
            13 -> {
                val schedule = o as RequestUpsertScheduledConference
                val service = owner as ScheduleService
                val saved = service.saveSchedule(schedule, false, null)
                io.reactivex.rxjava3.core.Single.zip(
                    saved,
                    service.inviteParticipants(payload as Set<String>, emptySet(), emptySet()),
                    app.conference.ScheduleFunctions.mergeParticipants
                )
            }
            // Kind 14: owner is the optional invitee list and payload is the schedule service. An
            // invitee is kept only if no communication value of any scheduled participant equals
            // its address exactly, so "a@x" removes "a@x" but not "A@x". A null owner resolves no
            // invitees at all.
            14 -> {
                val scheduledParticipants = o as List<SelectedContact>
                val invitees = owner as List<Invitee>?
                val remaining = if (invitees != null) {
                    invitees.filter { invitee ->
                        scheduledParticipants.none { entry ->
                            entry.communications.any { info -> info.value == invitee.address }
                        }
                    }
                } else {
                    emptyList()
                }
                (payload as ScheduleService).resolveInvitees(remaining)
                    .map<Any>(com.google.android.flexbox.b_2(7, scheduledParticipants))
            }
            // Kind 15: payload holds the contacts. An existing schedule is reloaded from the
            // server, taking only the first emitted element, before oa.p_2 combines it with the
            // state and contacts. A new schedule goes to id.y0_2 built from the state and contacts
            // alone.
            15 -> {
                val schedule = o as ScheduleState
                val contacts = payload as List<*>
                if (schedule.isExisting) {
                    val presenter = owner as ScheduleEditPresenter
                    val identity = schedule.identity
                    val service = presenter.scheduleService as ScheduleService
                    val loaded = service.api.observeSchedule(identity).A(ta.x_2.i)
                    jd.g_2(io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(loaded, 0L, null), oa.p_2(presenter, schedule, contacts, 13), 0)
                } else {
                    id.y0_2(4, ec.k_2(schedule, 17, contacts))
                }
            }
            // Kind 16: sends one meeting-setting change, addressed by the schedule's PIN and the
            // change's id and value. The result is then wrapped with a ValueSupplier that carries
            // the change.
            16 -> {
                val scheduleState = o as ScheduleState
                val scheduleService = (owner as ScheduleEditPresenter).scheduleService
                val pin = scheduleState.identity.getPin()
                val change = payload as MeetingSettingChange
                val settingId = change.id
                val service = scheduleService as ScheduleService
                val api = service.api
                val updated = api.updateMeeting(pin, app.push.ConferenceMuteRequestBuilder(settingId, pin, change.value))
                com.bumptech.glide.d_2.R(ed.y_2(updated, app.core2.ValueSupplier(12, change), null, 0))
            }
            // Kind 18: for each target in the request, it copies the contact with that target's
            // addedBy and contactType and sends a separate update request. Each target's stream
            // emits an in-progress result first, followed by the success result or the
            // GroupCallbacks error handling. The per-target streams are combined by id.m_2.
            18 -> {
                val request = o as NewContactRequest
                val targets = request.targets as Iterable<ContactTarget>
                val creations = targets.map { target ->
                    val contactType = target.contactType
                    val contact = request.contact.copy(addedBy = target.addedBy, contactType = contactType)
                    val viewModel = owner as ContactEditViewModel
                    val logger = viewModel.logger
                    val tag = viewModel.getLogTag()
                    val debug = LogLevel.Debug
                    if (logger.level.compareTo(debug) <= 0) {
                        logger.sink.log(debug, tag, "Adding a $target contact")
                    }
                    val service = (payload as IContactService) as ContactService
                    val pictureUri = request.pictureUri
                    // A positive id is treated as an existing contact: the action is Updated and
                    // the id is sent. Zero or a negative id gives Inserted with id 0.
                    val action = if (contact.id > 0) ActionType.Updated else ActionType.Inserted
                    val controller = service.controller
                    val usesTitleFields = controller.getSession()?.features?.usesTitleFields ?: false
                    val updateBuilder = RequestUpdateContact.newBuilder()
                    updateBuilder.e()
                    RequestUpdateContact.setAction(updateBuilder.a as RequestUpdateContact, action)
                    val isUpdate = contact.id > 0
                    val contactBuilder = Contact.newBuilder()
                    contactBuilder.e()
                    Contact.setAction(contactBuilder.a as Contact, ActionType.FullUpdate)
                    val contactId = if (isUpdate) contact.id else 0
                    contactBuilder.e()
                    Contact.setId(contactBuilder.a as Contact, contactId)
                    // Enum values cross into the message through their numeric code, so
                    // contactType and addedBy codes must match the message enums.
                    val protoType = ContactType.a(contact.contactType.code)
                    contactBuilder.e()
                    Contact.setContactType(contactBuilder.a as Contact, protoType)
                    val addedBy = ContactAddedByEnum.a(contact.addedBy.code)
                    contactBuilder.e()
                    Contact.setAddedBy(contactBuilder.a as Contact, addedBy)
                    contactBuilder.e()
                    Contact.setFirstName(contactBuilder.a as Contact, contact.firstName)
                    contactBuilder.e()
                    Contact.setLastName(contactBuilder.a as Contact, contact.lastName)
                    contactBuilder.e()
                    Contact.setCompany(contactBuilder.a as Contact, contact.company)
                    // Each communication is routed by the ordinal of its type, so reordering the
                    // CommunicationType enum would move values into different message fields.
                    // Ordinal 0 and any ordinal above 11 are not sent.
                    for (info in contact.communication) {
                        when (info.type.ordinal) {
                            1 -> {
                                contactBuilder.e()
                                Contact.setNumber(contactBuilder.a as Contact, info.value)
                            }
                            2 -> {
                                contactBuilder.e()
                                Contact.setAddressNumberOrData0(contactBuilder.a as Contact, info.value)
                            }
                            3 -> {
                                contactBuilder.e()
                                Contact.setAddressNumberOrData1(contactBuilder.a as Contact, info.value)
                            }
                            // When the session uses title fields, ordinals 4 and 9 are skipped
                            // here, because those two fields are filled after the loop with the
                            // title and department.
                            4 -> if (!usesTitleFields) {
                                contactBuilder.e()
                                Contact.setAddressNumberOrData2(contactBuilder.a as Contact, info.value)
                            }
                            5 -> {
                                contactBuilder.e()
                                Contact.setAddressNumberOrData3(contactBuilder.a as Contact, info.value)
                            }
                            6 -> {
                                contactBuilder.e()
                                Contact.setAddressNumberOrData4(contactBuilder.a as Contact, info.value)
                            }
                            7 -> {
                                contactBuilder.e()
                                Contact.setAddressNumberOrData6(contactBuilder.a as Contact, info.value)
                            }
                            8 -> {
                                contactBuilder.e()
                                Contact.setAddressNumberOrData7(contactBuilder.a as Contact, info.value)
                            }
                            9 -> if (!usesTitleFields) {
                                contactBuilder.e()
                                Contact.setAddressNumberOrData8(contactBuilder.a as Contact, info.value)
                            }
                            10 -> {
                                contactBuilder.e()
                                Contact.setAddressNumberOrData9(contactBuilder.a as Contact, info.value)
                            }
                            11 -> {
                                contactBuilder.e()
                                Contact.setAddressNumberOrData5(contactBuilder.a as Contact, info.value)
                            }
                            else -> {}
                        }
                    }
                    // This runs after the loop, so with title fields enabled, fields 2 and 8
                    // always carry the title and department.
                    if (usesTitleFields) {
                        contactBuilder.e()
                        Contact.setAddressNumberOrData2(contactBuilder.a as Contact, contact.title)
                        contactBuilder.e()
                        Contact.setAddressNumberOrData8(contactBuilder.a as Contact, contact.department)
                    }
                    val protoContact = contactBuilder.c() as Contact
                    updateBuilder.e()
                    RequestUpdateContact.setContact(updateBuilder.a as RequestUpdateContact, protoContact)
                    // Uri.EMPTY means no picture, and in that case the request goes out without a
                    // picture field.
                    if (pictureUri != Uri.EMPTY) {
                        try {
                            service.context.contentResolver.openInputStream(pictureUri).use { stream ->
                                val input = stream!!
                                // Read the picture in growing chunks of up to 8 KiB
                                val chunks = ArrayList<com.google.protobuf.ByteString>()
                                // Buffer sizes run 256, 512, 1024, 2048, 4096 and then stay at
                                // 8192. For example, a 3000-byte image yields chunks of 256, 512
                                // and 1024 bytes and a final 1208-byte chunk from a 2048 buffer.
                                // The next read finds nothing and ends the loop.
                                var chunkSize = 256
                                while (true) {
                                    val buffer = ByteArray(chunkSize)
                                    var filled = 0
                                    // A read may return fewer bytes than asked for, so this keeps
                                    // reading until the buffer is full or the stream reports -1.
                                    while (filled < chunkSize) {
                                        val read = input.read(buffer, filled, chunkSize - filled)
                                        if (read == -1) {
                                            break
                                        }
                                        filled += read
                                    }
                                    // A buffer that received no bytes at all marks the end of the
                                    // stream, and only then does the outer loop stop.
                                    val chunk = if (filled == 0) null else com.google.protobuf.ByteString.copyFrom(buffer, 0, filled)
                                    if (chunk == null) {
                                        break
                                    }
                                    chunks.add(chunk)
                                    chunkSize = Math.min(chunkSize * 2, 8192)
                                }
                                val size = chunks.size
                                // The chunks are joined into one ByteString. A stream that yields
                                // no bytes sends ByteString.EMPTY as the picture.
                                val picture = if (size == 0) com.google.protobuf.ByteString.EMPTY else com.google.protobuf.ByteString.copyFrom(chunks)
                                updateBuilder.e()
                                RequestUpdateContact.setPicture(updateBuilder.a as RequestUpdateContact, picture)
                            }
                        } catch (e: Exception) {
                            val errorTag = ContactLog.TAG
                            val error = LogLevel.Error
                            val serviceLogger = service.logger
                            if (serviceLogger.level.compareTo(error) <= 0) {
                                val message = bg.d_2.z(e, "createContact: failed to open the image stream", false)
                                serviceLogger.sink.log(error, errorTag, message)
                            }
                        }
                    }
                    // The request is sent only after the picture attempt, so the picture, when it
                    // was read, is part of the same message.
                    val sent = controller.request(updateBuilder.c())
                    var completable: io.reactivex.rxjava3.core.Completable = ed.f_2(5, sent)
                    // Only the Crm target chains a CRM refresh, built from crmSync and subscribed
                    // on the main thread, after the contact completable.
                    if (target == ContactTarget.Crm) {
                        val crmSync = viewModel.crmSync as CrmSync
                        val refresh: io.reactivex.rxjava3.core.Completable = ed.f_2(3, bb.q_2(1, crmSync))
                        val refreshOnMain = refresh.subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        completable = ed.b_2(completable, 0, refreshOnMain)
                    }
                    val completed = completable.toSingleDefault(
                        ContactCreationResult(target, contact, pictureUri, ContactCreationSucceeded)
                    )
                    val onError = app.myphone.GroupCallbacks(target, contact, request, 7)
                    val result = ed.y_2(completed, onError, null, 3).toObservable()
                    // The in-progress result always comes before the final result for the same
                    // target.
                    Observable.concat(
                        Observable.just(ContactCreationResult(target, contact, pictureUri, ContactCreationInProgress)),
                        result
                    )
                }
                val sources = Observable.fromIterable(creations)
                id.m_2(sources, bd.f_2.a, Int.MAX_VALUE, io.reactivex.rxjava3.core.Flowable.bufferSize(), 1)
            }
            // Kind 19: owner is the list query and payload is the presenter. Cached contacts
            // replace the combined search and sort streams. Repository contacts, favorites, that
            // stream, the filter and refreshes are combined, consecutive duplicates are dropped,
            // and each combination is switched to a fresh query. The output starts with
            // ContactListData.mainData.
            19 -> {
                val sessionParams = o as SessionParams
                val query = owner as ContactListQuery
                val cached = query.cachedContacts
                val presenter = payload as ContactListPresenter
                val contacts = if (cached != null) {
                    Observable.just(cached)
                } else {
                    Observable.combineLatest(presenter.searchQuery, presenter.sortOrder, ua.e2_2.i)
                }
                val repository = presenter.repository as ContactsRepository
                val combined = com.bumptech.glide.d_2.j(
                    repository.contacts,
                    repository.favorites,
                    contacts,
                    presenter.filter,
                    presenter.refreshes
                )
                io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(combined, bd.f_2.a, bd.f_2.h)
                    .switchMap(oa.p_2(query, presenter, sessionParams, 17) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.ObservableSource<Any>>)
                    .doOnError(ua.m2_2(presenter, 2))
                    .startWithItem(ContactListData.mainData)
            }
            // Kind 20: a response without an exact-match contact, or whose contact the resolver
            // does not match to the requested number, gives an empty Optional. Only a match is
            // converted and returned.
            20 -> {
                val response = o as GenericMessage
                if (!response.getResponseExactMatch().hasContact()) {
                    Optional.empty()
                } else {
                    val contact = response.getResponseExactMatch().getContact()!!
                    val number = (payload as ContactLookupRequest).number
                    val resolver = owner as ContactResolver
                    if (resolver.matches(contact, number)) {
                        Optional.of((resolver.contactService as ContactService).toContact(contact))
                    } else {
                        Optional.empty()
                    }
                }
            }
            // Kind 21: an empty Optional passes through. A present bitmap is saved through the
            // AvatarStore on the io scheduler, with the store's ub.p_2 handler attached to errors.
            // The same Optional is then emitted once saving completes.
            21 -> {
                val optional = o as Optional<Bitmap>
                if (optional.isPresent) {
                    val bitmap = optional.get()
                    val store = owner as AvatarStore
                    val save: io.reactivex.rxjava3.core.Completable = ed.f_2(3, g0_2(payload as a5.w_2, store, bitmap, 6))
                        .doOnError(ub.p_2(store, 1))
                    val saveInBackground = save.subscribeOn(SchedulerProvider.io())
                    ed.f_2(7, saveInBackground).toSingleDefault(optional)
                } else {
                    io.reactivex.rxjava3.core.Single.just(optional)
                }
            }
            // Kind 23: o is the enabled flag. It is combined with the edit mode from payload and
            // the editor from owner into db.w_2, then wrapped by id.y0_2.
            23 -> {
                val enabled = o as Boolean
                val mode = payload as EditMode
                val editor = owner as ContactEditor
                id.y0_2(2, db.w_2(enabled, mode, editor, 5))
            }
            // Kind 24 ignores its input and loads the schedule identified by payload.
            24 -> (owner as ConferenceApi).loadSchedule(payload as ScheduleIdentity)
            25 -> upsertSchedule(o)
            // Kind 26: o is the conference PIN. invite is called once per number while apply runs,
            // in list order, and the resulting list is passed to ed.f_2. An empty number list
            // passes an empty list.
            26 -> {
                val pin = o as String
                val numbers = owner as ArrayList<String>
                val invitations = numbers.map { number ->
                    (payload as ConferenceInvitations).client.invite(pin, number)
                }
                ed.f_2(6, invitations)
            }
            // Kind 27: o is the zip file. The bundle's log files are written through the collector
            // on the io scheduler, results are observed on the main thread, and the same zip file
            // is emitted when done.
            27 -> {
                val zip = o as File
                val files = (payload as LogBundle).logFiles
                val collector = owner as LogCollector
                val write: io.reactivex.rxjava3.core.Completable = ed.f_2(4, ec.k_2(files, 20, collector))
                val writeInBackground = write.subscribeOn(SchedulerProvider.io())
                ed.m_2(writeInBackground, io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread(), 0).toSingleDefault(zip)
            }
            // Kind 28: an empty stored token logs a warning and requests a new one from the
            // TokenSource in payload, and the token manager then handles the result. Any non-empty
            // string is wrapped as a RefreshToken with no request.
            28 -> {
                val storedToken = o as String
                if (storedToken.length == 0) {
                    val tokens = owner as TokenManager
                    val logger = tokens.logger
                    val tag = TokenManager.TAG
                    val level = LogLevel.Warning
                    if (logger.level.compareTo(level) <= 0) {
                        logger.sink.log(level, tag, "no refresh token stored, requesting")
                    }
                    val source = payload as TokenSource
                    val requested = id.y0_2(4, fa.z1_2(source, 1))
                    jd.g_2(requested, connection.d_2(tokens, source, 1), 0)
                } else {
                    io.reactivex.rxjava3.core.Single.just(RefreshToken(storedToken))
                }
            }
            else -> {
                // Final branch, reached by every kind not listed above: o is the ConnectData,
                // owner the session and payload the credentials.
                val connectData = o as ConnectData
                val session = owner as MyPhoneSession
                // Any state other than CONNECTED fails at once. The error carries the message in
                // the device language and the same string resolved for Locale.US.
                if (session.state != ConnectionState.CONNECTED) {
                    val args = arrayOf<Any>()
                    val context: Context = session.context
                    val message = context.getString(R.string.connection_not_established, *args)
                    val englishArgs = args.copyOf(0)
                    // The configuration is copied so that setting the US locale does not change
                    // the context's own configuration. createConfigurationContext then supplies
                    // resources for that locale only.
                    val configuration = Configuration(context.resources.configuration)
                    configuration.setLocale(Locale.US)
                    val resources: Resources = context.createConfigurationContext(configuration).resources
                    val englishMessage = resources.getString(R.string.connection_not_established, *englishArgs)
                    io.reactivex.rxjava3.core.Single.error(LocalizedException(message, englishMessage, null))
                } else {
                    // When connected, the transport connects to the server endpoint with the
                    // credentials and options. The result is chained through pb.w_2 with the
                    // credentials, and then through connection.p_2 on the session.
                    val endpoint = connectData.server.endpoint
                    val transport = session.transport as Transport
                    val credentials = payload as l8.a_2
                    val connected = transport.connect(endpoint, credentials, connectData.options)
                    val registered = jd.g_2(connected, pb.w_2(session, 25, credentials), 2)
                    gd.z(registered, 3, connection.p_2(session, 0))
                }
            }
        }
    }

    /**
     * Defined only for the kind 3 constructor. It returns the button's z_2 field.
     */
    override fun b(): Int = (payload as ExtendedFloatingActionButton).z_2

    /**
     * Kind 5 only. When GlobalLog has no logger, the message goes to Android's Log at priority 4,
     * which is INFO.
     */
    fun abandon(resetMode: Boolean) {
        val tag = AudioFocusManager.TAG
        val level = LogLevel.Info
        if (GlobalLog.minLevel.compareTo(level) <= 0) {
            val logger = GlobalLog.logger
            if (logger != null) {
                if (logger.level.compareTo(level) <= 0) {
                    logger.sink.log(level, tag, "abandon, setMode=$resetMode")
                }
            } else {
                Log.println(4, tag, "abandon, setMode=$resetMode")
            }
        }
        // An empty payload means no focus request is held, and then the call only logs. Clearing
        // payload afterwards makes a second call a no-op. The mode is reset to 0 (MODE_NORMAL)
        // only when a request was actually abandoned and resetMode is true.
        val request = payload as AudioFocusRequest?
        if (request != null) {
            (owner as AudioManager?)?.abandonAudioFocusRequest(request)
            if (resetMode) {
                setMode(0)
            }
            payload = null
        }
    }

    /**
     * Kind 22 only. Under this object's monitor it decrements the entry's count in field b. At
     * zero it removes the entry from the map and offers it to the pool. An unknown key never
     * reaches the decrement, because the null entry fails its cast first.
     */
    fun release(safeKey: String) {
        val writeLock = synchronized(this) {
            val found = (owner as HashMap<String, v5.c_2>)[safeKey]
            n6.f_2.c(found, "Argument must not be null")
            val lock = found as v5.c_2
            val interested = lock.b
            // A count below 1 means the key was released more often than it was acquired, and this
            // throws before anything changes.
            if (interested < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: $safeKey, interestedThreads: ${lock.b}"
                )
            }
            lock.b = interested - 1
            // For example, a count of 2 drops to 1 and the entry stays mapped. A count of 1 drops
            // to 0 and the entry leaves the map.
            if (lock.b == 0) {
                val removed = (owner as HashMap<String, v5.c_2>).remove(safeKey) as v5.c_2
                // The entry removed from the map must be the one just decremented. Otherwise
                // release throws and nothing is offered to the pool.
                if (!removed.equals(lock)) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: $lock, but actually removed: $removed, safeKey: $safeKey"
                    )
                }
                val pool = payload as e6.a_2
                synchronized(pool.a) {
                    // The pool queue is guarded by its own monitor and keeps at most ten entries.
                    // Beyond that, removed entries are not kept.
                    if (pool.a.size < 10) {
                        pool.a.offer(removed)
                    }
                }
            }
            lock
        }
        // The entry's lock is unlocked only after leaving synchronized(this), so the map's monitor
        // is not held during the unlock.
        writeLock.a.unlock()
    }

    /**
     * Kind 5 only. It logs the mode under its AudioManager constant name, or as "unknown mode"
     * with the number for values outside -2 to 3, then applies the mode when an AudioManager is
     * present.
     */
    fun setMode(mode: Int) {
        val tag = AudioFocusManager.TAG
        val level = LogLevel.Info
        if (GlobalLog.minLevel.compareTo(level) <= 0) {
            val logger = GlobalLog.logger
            if (logger != null) {
                if (logger.level.compareTo(level) <= 0) {
                    val modeName = when (mode) {
                        -2 -> "MODE_INVALID"
                        -1 -> "MODE_CURRENT"
                        0 -> "MODE_NORMAL"
                        1 -> "MODE_RINGTONE"
                        2 -> "MODE_IN_CALL"
                        3 -> "MODE_IN_COMMUNICATION"
                        else -> "unknown mode ($mode)"
                    }
                    logger.sink.log(level, tag, "setMode - mode=$modeName")
                }
            } else {
                val modeName = when (mode) {
                    -2 -> "MODE_INVALID"
                    -1 -> "MODE_CURRENT"
                    0 -> "MODE_NORMAL"
                    1 -> "MODE_RINGTONE"
                    2 -> "MODE_IN_CALL"
                    3 -> "MODE_IN_COMMUNICATION"
                    else -> "unknown mode ($mode)"
                }
                Log.println(4, tag, "setMode - mode=$modeName")
            }
        }
        (owner as AudioManager?)?.setMode(mode)
    }

    /**
     * Kind 3 only. A button height H of -1 fills the parent. For example, a 400 px parent with 8
     * px top and bottom padding and 16 px margins gives 400 - 32 - 16 = 352. A parent without a
     * View parent, a parent whose own height is -2, or an H of 0 or -2 falls back to the content's
     * measured height. Any other H is returned as is.
     */
    override fun getHeight(): Int {
        val button = payload as ExtendedFloatingActionButton
        val height = button.H
        val content = (owner as p7.c_2).b
        if (height == -1) {
            if (button.parent !is View) {
                return content.measuredHeight
            }
            val parent = button.parent as View
            val parentParams = parent.layoutParams
            if (parentParams != null && parentParams.height == -2) {
                return content.measuredHeight
            }
            val paddingTop = parent.paddingTop
            val padding = parent.paddingBottom + paddingTop
            val params = button.layoutParams
            val margins = if (params is ViewGroup.MarginLayoutParams) {
                params.topMargin + params.bottomMargin
            } else {
                0
            }
            return parent.height - margins - padding
        }
        if (height != 0 && height != -2) {
            return height
        }
        return content.measuredHeight
    }

    /**
     * Kind 3 only. Unlike getHeight, it reads no size field from the button. The width is always
     * the parent's width minus horizontal padding and the button's margins, unless the button has
     * no View parent or the parent's own width is -2, in which case the size object's width is
     * used.
     */
    override fun getWidth(): Int {
        val button: View = payload as ExtendedFloatingActionButton
        val hasViewParent = button.parent is View
        val size = owner as p7.c_2
        if (!hasViewParent) {
            return size.getWidth()
        }
        val parent = button.parent as View
        val parentParams = parent.layoutParams
        if (parentParams != null && parentParams.width == -2) {
            return size.getWidth()
        }
        val paddingLeft = parent.paddingLeft
        val padding = parent.paddingRight + paddingLeft
        val params = button.layoutParams
        val margins = if (params is ViewGroup.MarginLayoutParams) {
            params.leftMargin + params.rightMargin
        } else {
            0
        }
        return parent.width - margins - padding
    }

    /**
     * Layout width is -1 (MATCH_PARENT). The height is the button's H, except that 0 becomes -2
     * (WRAP_CONTENT).
     */
    override fun j(): ViewGroup.LayoutParams {
        val height = (payload as ExtendedFloatingActionButton).H
        return ViewGroup.LayoutParams(-1, if (height == 0) -2 else height)
    }

    companion object {
        @JvmStatic
        fun logRequestFailure(function: MultiFunction, error: Throwable, request: FocusRequestType) {
            val tag = AudioFocusManager.TAG
            val level = LogLevel.Error
            if (GlobalLog.minLevel.compareTo(level) <= 0) {
                val logger = GlobalLog.logger
                if (logger != null) {
                    if (logger.level.compareTo(level) <= 0) {
                        val message = bg.d_2.z(error, "failed to request $request", true)
                        logger.sink.log(level, tag, message)
                    }
                } else {
                    Log.println(6, tag, bg.d_2.z(error, "failed to request $request", true))
                }
            }
        }
    }
}
