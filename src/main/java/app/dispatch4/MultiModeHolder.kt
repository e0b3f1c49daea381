/*
 * Holds up to three untyped slots plus a fixed mode number, and each constructor fills the slots
 * for one role. apply() switches on the mode to run one of many RxJava mapping steps: dialer
 * provider choice, incoming SIP call setup, conference scheduling, contact list loading and
 * in-place updating, push unsubscription, file upload and table snapshots. The other methods serve
 * the implemented interfaces and read the same slots with casts: timed cue lookup, seek bar
 * binding, extended button sizing, per-track output wrapping and view model lookup. A caller must
 * only call the methods that match the constructor it used, because each one casts the slots to
 * that role's types.
 */
package app.dispatch4

import android.os.Build
import android.util.SparseArray
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.lifecycle.ViewModelProvider.Factory as c1_2
import androidx.lifecycle.ViewModelProvider.OnRequeryFactory as e1_2
import androidx.lifecycle.f1_2
import androidx.lifecycle.ViewModel as z0_2
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.telvafen.audio.AudioPlayerViewSeekbar
import com.telvafen.myphone.proto.MyExtensionInfo
import com.telvafen.myphone.proto.RequestUpsertScheduledConference
import com.telvafen.sipphone.chats.viewholders.ViewHolderActions
import com.telvafen.sipphone.contacts.ImmutableContact
import com.telvafen.sipphone.dialer.DialerFunction
import com.telvafen.vce.Call
import app.audio.PlaybackFunctions
import app.audio.PlaybackProgress
import app.audio.SeekBarProgressListener
import app.audio.TouchLockListener
import app.call.CallInfo
import app.call.PhoneCore as CallManager
import dispatch.DispatchRunnable as SharedCallbacks
import app.conference.ScheduleFunctions as CalendarFunctions
import app.conference.Organizer
import app.conference.NotificationResult as ScheduleDraft
import app.conference.ScheduleFormState
import app.conference.ScheduleFunctions
import app.conference.ParticipantMapper2
import app.conference.SchedulePresenter
import app.conference.ScheduleRepository
import app.conference.ScheduleTarget
import app.conference.ScheduleTime
import app.conference.ScheduleUpsertMapper
import app.connection.SipConnection
import app.contacts.ContactDeleted
import app.contacts.ContactFilter
import app.contacts.ContactFunctions
import app.contacts.ContactIdentityMatcher
import app.contacts.ContactType2 as ContactKind
import app.contacts.ContactListBuilder
import app.contacts.ContactListConfig
import app.contacts.ContactListPresenter2 as ContactListController
import app.contacts.ContactListLayout
import app.contacts.ContactListLoader
import app.contacts.SessionParameters as ContactListOptions
import app.contacts.ContactListPresenter
import app.contacts.ContactSearchParams
import app.contacts.ContactStateFunction
import app.contacts.ContactUpdate
import app.contacts.ContactUpserted
import app.contacts.MutableContactState
import app.core2.LogLevel
import app.core2.Profile
import app.dispatch3.PushTokenProvider
import app.fileio.UploadCallable
import app.core3.TaggedFunction as ContactListCallbacks
import app.work.ChainedTask as TableRowMapper
import app.meeting.MeetingInfo
import app.imaging.IdWrapper as PushTopic
import app.imaging.Quintuple
import app.contacts.ContactsService as ExtensionsRepository
import com.telvafen.myphone.proto.ProviderInfo
import app.push.ConferenceService as MyPhoneRequestHelper
import app.push.PushStateHandler as PushCallbacks
import app.push.FcmTokenUpdater as PushSubscriptionService
import speeddial.SpeedDialRegistry as TableRepository
import speeddial.WidgetData as TableSnapshot
import app.transfer.FileUploader
import app.transfer.UploadController
import app.transfer.UploadSession
import app.util.CommonUtils
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.text.DateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Optional
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import kotlin.time.DurationUnit

class MultiModeHolder : io.reactivex.rxjava3.functions.Function<Any, Any>, p7.g_2, AudioPlayerViewSeekbar, u2.p_2, r3.d_2 {
    /**
     * Chosen once at construction. apply() and toString() switch on it, so it decides how the
     * three slots are read.
     */
    @JvmField
    val mode: Int

    /**
     * What this slot holds depends on the constructor used. Every cast elsewhere assumes the slot
     * matches the current role.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * Stores the three values exactly as given, whatever the mode. The parameter order differs
     * from the slot order: tertiary comes first.
     */
    constructor(
        mode: Int,
        tertiaryValue: Any?,
        primaryValue: Any?,
        secondaryValue: Any?,
        flag: Boolean
    ) {
        this.mode = mode
        tertiary = tertiaryValue
        primary = primaryValue
        secondary = secondaryValue
    }

    constructor(primaryValue: Any?, secondaryValue: Any?, tertiaryValue: Any?, mode: Int) {
        this.mode = mode
        primary = primaryValue
        secondary = secondaryValue
        tertiary = tertiaryValue
    }

    /**
     * Used where primary is later cast to String, for example the number in mode 0 or the text in
     * modes 11 and 12.
     */
    constructor(secondaryValue: Any?, primaryValue: String, tertiaryValue: Any?, mode: Int) {
        this.mode = mode
        secondary = secondaryValue
        primary = primaryValue
        tertiary = tertiaryValue
    }

    /**
     * Mode 19: apply() receives an extension info and compares its number with this one. It passes
     * the Boolean result to the stored factory to build the request that the helper's controller
     * sends.
     */
    constructor(number: String, helper: MyPhoneRequestHelper, requestFactory: (Boolean) -> l8.a_2) {
        mode = 19
        primary = number
        secondary = helper
        tertiary = requestFactory
    }

    /**
     * Mode 3: getViewModel() uses the store, factory and extras set here.
     */
    constructor(store: f1_2, factory: c1_2, extras: androidx.lifecycle.viewmodel.CreationExtras) {
        mode = 3
        primary = store
        secondary = factory
        tertiary = extras
    }

    /**
     * Mode 22: a cue timeline. Each entry contributes two longs, b and c, which h() treats as a
     * half-open window [b, c). Example: entries (0,1000) and (500,1500) give secondary =
     * [0,1000,500,1500] and tertiary = [0,500,1000,1500].
     */
    constructor(list: ArrayList<*>) {
        mode = 22
        // The list is copied before being wrapped, so later changes to the caller's list cannot
        // shift entry indexes away from their slots in the times array.
        primary = Collections.unmodifiableList(ArrayList(list))
        secondary = LongArray(list.size * 2)
        for (i in 0 until list.size) {
            val cue = list[i] as z3.c_2
            val slot = i * 2
            val times = secondary as LongArray
            times[slot] = cue.b
            times[slot + 1] = cue.c
        }
        val times = secondary as LongArray
        // The sort works on a copy, so secondary keeps each entry's pair at index*2 and index*2+1
        // while tertiary holds all boundaries in ascending order.
        val sorted = times.copyOf(times.size)
        tertiary = sorted
        sorted.sort()
    }

    /**
     * Mode 4: wraps an output. r() lazily wraps type-3 tracks and caches the wrappers by id in the
     * SparseArray.
     */
    constructor(output: u2.p_2, parserFactory: r3.g_2) {
        mode = 4
        primary = output
        secondary = parserFactory
        tertiary = SparseArray<r3.k_2>()
    }

    constructor(navigationView: NavigationView) {
        mode = 5
        val sdk = Build.VERSION.SDK_INT
        // The primary slot depends on the SDK level: 34 and above get s7.e_2, 33 gets s7.c_2, and
        // lower levels leave it null.
        primary = if (sdk >= 34) {
            s7.e_2()
        } else if (sdk >= 33) {
            s7.c_2()
        } else {
            null
        }
        secondary = navigationView
        tertiary = navigationView
    }

    /**
     * Mode 18 only stores the runnable together with an empty concurrent list and an empty map.
     */
    constructor(task: Runnable) {
        mode = 18
        secondary = CopyOnWriteArrayList<Any>()
        tertiary = HashMap<Any, Any>()
        primary = task
    }

    /**
     * Only mode 10 initialises anything here. Every other mode passed to this constructor leaves
     * all three slots null.
     */
    constructor(mode: Int) {
        this.mode = mode
        when (mode) {
            10 -> {
                val instance = Calendar.getInstance()
                val copy = CommonUtils.copyCalendar(instance)
                // secondary holds the current time and is also the subject's first value, so
                // subscribers see it at once. tertiary exposes the same stream mapped through
                // CalendarFunctions.toSchedule.
                secondary = copy
                val observable = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(copy)
                primary = observable
                tertiary = observable.map(CalendarFunctions.toSchedule)
            }
            else -> {}
        }
    }

    /**
     * Mode 2: installs the progress listener on the seek bar, replacing any earlier change
     * listener. seekChanges() returns the listener's isSeeking stream and getSeekable() returns
     * the wrapper around its progress source.
     */
    constructor(seekBar: AppCompatSeekBar) {
        mode = 2
        primary = seekBar
        val listener = SeekBarProgressListener()
        seekBar.setOnSeekBarChangeListener(listener)
        secondary = listener.isSeeking
        tertiary = id.l0_2(listener.progressSource, PlaybackFunctions.TO_LONG, 3)
    }

    /**
     * Mode 8: the parameters are stored in reverse slot order.
     */
    constructor(loadTask: t5.l_2, listener: j6.f_2, options: t5.p_2) {
        mode = 8
        tertiary = loadTask
        secondary = listener
        primary = options
    }

    /**
     * a(), b(), getHeight(), getWidth() and j() all need an ExtendedFloatingActionButton in
     * tertiary.
     */
    override fun a(): Int = (tertiary as ExtendedFloatingActionButton).A

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any): Any {
        when (mode) {
            // With more than one provider, the result is a ProviderChoice for the caller to
            // resolve. With exactly one, that provider's id is resolved with the number. An empty
            // list makes first() throw NoSuchElementException.
            0 -> {
                val providers = input as List<*>
                val name = secondary as String
                val number = primary as String
                return if (providers.size > 1) {
                    io.reactivex.rxjava3.core.Single.just(ProviderChoice(number, name))
                } else {
                    val providerId = (providers.first() as ProviderInfo).id
                    (tertiary as ProviderResolver).resolve(number, providerId).h(DialerFunction(13, name, false))
                }
            }

            // Builds and registers the call container for an incoming SIP connection and returns
            // it downstream.
            9 -> {
                val connection = input as SipConnection
                val manager = primary as CallManager
                val logger = manager.logger
                val tag = CallManager.TAG
                val level = LogLevel.Verbose
                // The level check comes before building each message, so no message string is
                // built when verbose logging is off.
                if (logger.level <= level) {
                    logger.writer.log(level, tag, "processIncomingSipCall, created connection")
                }
                val factory = manager.containerFactory
                val callInfo = secondary as CallInfo
                val container = factory.create(callInfo, connection, manager)
                container.setCall(tertiary as Call)
                val containerLogger = manager.logger
                if (containerLogger.level <= level) {
                    val message = "container created, id=" + callInfo.callId
                    containerLogger.writer.log(level, tag, message)
                }
                // The container is registered with the manager before the connection is set
                // ringing.
                manager.containers.add(container)
                container.connection.setRinging()
                return container
            }

            // Each draft gets a fresh random conference id. The meeting info carries the text
            // after bg.d_2.u, while the draft itself keeps the raw text.
            11 -> {
                val organizer = input as Organizer
                val conferenceId = UUID.randomUUID().toString()
                val form = secondary as ScheduleFormState
                val title = form.title
                val text = primary as String
                val normalized = bg.d_2.u(text)
                val start = form.startTime.currentTime().toDate()
                val end = form.endTime.currentTime().toDate()
                val info = MeetingInfo(conferenceId, organizer, title, normalized, start, end)
                val participants = tertiary as List<*>
                return ScheduleDraft(info, text, participants)
            }

            // Upserts the conference, then maps the repository result with ParticipantMapper2
            // using the same request and the two stored strings.
            12 -> {
                val conference = input as RequestUpsertScheduledConference
                val upsert = (tertiary as ScheduleRepository).upsertConference(conference)
                val text = primary as String
                val extra = secondary as String
                return upsert.map<Any>(ParticipantMapper2(conference, text, extra))
            }

            // When the input is true, each participant's number is extracted, nulls and invalid
            // numbers are dropped, and each remaining number becomes a repository task. When it is
            // false, the stored schedule for the form's identity is mapped with the participant
            // list instead. Each branch tags its result with its own ScheduleTarget.
            13 -> {
                val isActive = input as Boolean
                val participants = tertiary as List<*>
                val form = secondary as ScheduleFormState
                val presenter = primary as app.conference.ScheduleViewModel
                return if (isActive) {
                    val repository = presenter.scheduleService as ScheduleRepository
                    val identity = form.scheduleIdentity
                    val tasks = participants.asSequence()
                        .map(ScheduleFunctions.participantNumber)
                        .filterNotNull()
                        .filter(ScheduleFunctions.isValidNumber)
                        .map(ViewHolderActions(repository, 16, identity))
                        .toList()
                    com.bumptech.glide.d_2.Q(ed.f_2(6, tasks), ScheduleTarget.ActiveConference)
                } else {
                    val repository = presenter.scheduleService as SchedulePresenter
                    val identity = form.scheduleIdentity
                    val schedule = repository.store.findSchedule(identity)
                    val mapper = ScheduleUpsertMapper(repository, participants)
                    val mapped = jd.g_2(schedule, mapper, 0)
                    com.bumptech.glide.d_2.Q(ed.f_2(5, mapped), ScheduleTarget.ExistingSchedule)
                }
            }

            // The state is emitted first, then a copy of it after each update that changed it. The
            // same state object is mutated in place by the mode-16 mapper built here.
            14 -> {
                val state = input as MutableContactState
                val presenter = primary as ContactListPresenter
                val params = secondary as ContactSearchParams
                val source = tertiary as Observable<Any>
                val updates: Observable<Any>
                // With autoRefresh, connection-state updates go through O with 2000 ms on the
                // computation scheduler. They are then merged with the contact updates.
                if (params.autoRefresh) {
                    val mapped = source.map(MultiModeHolder(presenter, params, state, 16))
                    val connectionState = presenter.myPhoneSession.getState().connectionState
                    val unit = TimeUnit.MILLISECONDS
                    val scheduler = presenter.schedulers.computation()
                    val delayed = connectionState.updates.O(2000L, unit, scheduler)
                    val callback = ContactListCallbacks(presenter, 14, state)
                    updates = Observable.merge(hd.i(delayed, callback, 3), mapped)
                } else {
                    updates = source.map(MultiModeHolder(presenter, params, state, 16))
                }
                // Mode 16 returns false for updates that left the list untouched, and this filter
                // drops them.
                val changed = updates.filter(ContactFunctions.isTrue).map<Any>(ContactStateFunction(state, 0))
                return Observable.concat(Observable.just(state), changed)
            }

            // Pairs the page data (contacts plus a page-complete flag) with the latest presence,
            // chat and SMS chat streams, and hands them to ContactListBuilder.
            15 -> {
                val pair = input as Pair<*, *>
                val contacts = pair.first as ArrayList<*>
                val pageComplete = pair.second as Boolean
                val presenter = primary as ContactListPresenter
                val combined = Observable.combineLatest(
                    (presenter.contactsService as ExtensionsRepository).presenceUpdates,
                    (presenter.chatsService as app.chat.ChatsService).observeChats(),
                    presenter.smsPresenter.observeChats(),
                    pd.a_2.d
                )
                val layout = tertiary as ContactListLayout
                val params = secondary as ContactSearchParams
                return combined.A(ContactListBuilder(presenter, params, contacts, pageComplete, layout))
            }

            // Applies one update to state.contacts in place and returns whether the list changed.
            // When a search text is set, upserts are ignored and the result is false.
            16 -> {
                val update = input as ContactUpdate
                val logger = (primary as ContactListPresenter).logger
                val tag = ContactListPresenter.TAG
                val level = LogLevel.Debug
                val params = secondary as ContactSearchParams
                if (logger.level <= level) {
                    val message = "applying the contact update - $update, (params - $params)"
                    logger.writer.log(level, tag, message)
                }
                val state = tertiary as MutableContactState
                var changed = false
                if (update is ContactUpserted) {
                    // Only a list without a search filter is kept sorted in place
                    if (params.searchText.length == 0) {
                        val contacts = state.contacts
                        val keepAndroidLast = state.keepAndroidLast
                        val contact = update.contact
                        // Any existing entry for the same identity is removed first, so an upsert
                        // replaces the contact rather than duplicating it.
                        contacts.removeAll(ContactIdentityMatcher(contact, 0))
                        val sortKey = CommonUtils.sortName(contact)
                        // Inserts before the first non-Android contact whose sort name is greater.
                        // Example: with [Ann, Carl, Bob(Android)], "Bea" goes between Ann and
                        // Carl. With keepAndroidLast, "Zed" reaches the end, steps back past Bob
                        // and lands after Carl: [Ann, Bea, Carl, Zed, Bob].
                        val iterator = contacts.listIterator()
                        var inserted = true
                        insertion@ while (true) {
                            if (!iterator.hasNext()) {
                                if (keepAndroidLast) {
                                    // Step back over the trailing Android contacts
                                    do {
                                        if (!iterator.hasPrevious()) {
                                            iterator.add(contact)
                                            break@insertion
                                        }
                                    } while ((iterator.previous() as ImmutableContact).contactType == ContactKind.Android)
                                    iterator.next()
                                    iterator.add(contact)
                                    break
                                }
                                // Without keepAndroidLast, a contact that sorts after all the
                                // others is simply appended.
                                iterator.add(contact)
                                break
                            }
                            val current = iterator.next() as ImmutableContact
                            if (current.contactType != ContactKind.Android &&
                                sortKey.compareTo(CommonUtils.sortName(current)) < 0
                            ) {
                                iterator.previous()
                                iterator.add(contact)
                                break
                            }
                        }
                        changed = inserted
                    }
                } else {
                    // Only upserts and deletions are handled; any other update type throws.
                    if (update !is ContactDeleted) {
                        throw NoWhenBranchMatchedException()
                    }
                    val contacts = state.contacts
                    val contactId = update.contactIdentity
                    // The result is true only if at least one contact matching the deleted
                    // identity was removed.
                    changed = contacts.removeAll(androidx.navigation.fragment.k_2(contactId, 10))
                }
                return changed
            }

            // Builds the contact list loader from the latest search state. selectedIds and query
            // must be non-null because both are force-unwrapped, and a null throws
            // NullPointerException.
            17 -> {
                val values = input as Quintuple<*, *, *, *, *>
                val searchActive = values.first as Boolean
                val hasFocus = values.second as Boolean
                val filter = values.third as ContactFilter
                val selectedIds = values.fourth as Set<*>?
                val query = values.fifth as String?
                val config = primary as ContactListConfig
                // Concise search needs an active search, a non-empty query and a list type other
                // than 1. Otherwise extensionsFirst picks Search and everything else uses Paging.
                val layout = if (searchActive && query!!.length > 0 && config.listType != 1) {
                    ContactListLayout.ConciseSearch
                } else if (config.extensionsFirst) {
                    ContactListLayout.Search
                } else {
                    ContactListLayout.Paging
                }
                val flags = if (layout == ContactListLayout.ConciseSearch) {
                    // In concise search the filter's flags are replaced by one of two fixed masks,
                    // chosen by com.bumptech.glide.c_2.j0 on the flags and 4. The other layouts
                    // keep filter.flags unchanged.
                    if (com.bumptech.glide.c_2.j0(filter.flags, 4)) 983103 else 983099
                } else {
                    filter.flags
                }
                val controller = secondary as ContactListController
                val listSource = controller.presenter
                val initialCount = config.initialCount
                val enabled = (tertiary as ContactListOptions).enabled
                val params = ContactSearchParams(
                    enabled,
                    config.listType,
                    flags,
                    selectedIds!!,
                    config.showOwnExtension,
                    config.autoRefresh,
                    config.showAndroid,
                    query!!
                )
                val presenter = listSource as ContactListPresenter
                val excludedIds = config.excludedIds
                val loader = config.loader
                val nextPageStream = controller.nextPageStream
                // Every paging and grouping setting comes from the config. Only the focus flag and
                // the search params come from the current input.
                val listLoader = ContactListLoader(
                    presenter,
                    params,
                    loader,
                    layout,
                    nextPageStream,
                    hasFocus,
                    initialCount,
                    excludedIds,
                    config.showGroups,
                    config.showFavorites,
                    config.pagingEnabled,
                    config.pageSize
                )
                return ed.w_2(5, listLoader)
            }

            // Checks whether the stored number matches the extension's own number, builds the
            // request from that result and sends it.
            19 -> {
                val info = input as MyExtensionInfo
                val number = info.number
                val matches = CommonUtils.isSameNumber(primary as String, number)
                val controller = (secondary as MyPhoneRequestHelper).myPhoneController
                return controller.sendRequest((tertiary as (Boolean) -> l8.a_2)(matches))
            }

            // Unsubscribes every stored topic for the named profile. A missing profile throws
            // IllegalArgumentException with the profile name.
            20 -> {
                val optional = input as Optional<*>
                val profile = (if (optional.isPresent) optional.get() else null) as Profile?
                val profileName = primary as String
                if (profile == null) {
                    throw IllegalArgumentException("profile $profileName is not found")
                }
                val service = secondary as PushSubscriptionService
                val token = (service.pushTokenProvider as PushTokenProvider).getToken(profile)
                // With an empty token nothing is sent: a warning is logged and ed.j.b is returned
                // instead.
                return if (token.length > 0) {
                    val topics = tertiary as LinkedHashSet<*>
                    // Builds one unsubscribe task per topic, in the set's insertion order.
                    val tasks = topics.map { service.unsubscribe(it as PushTopic, profileName, token) }
                    com.bumptech.glide.d_2.d(tasks).f(SharedCallbacks(29, service)).g(PushCallbacks(service, 3))
                } else {
                    val tag = PushSubscriptionService.TAG
                    val level = LogLevel.Warning
                    val logger = service.log
                    if (logger.level <= level) {
                        logger.writer.log(level, tag, "no PUSH token in profile $profileName to unsubscribe")
                    }
                    ed.j.b
                }
            }

            // Uploads the stored file under the stored name for the session's id. The work is
            // passed to n with the uploader's io scheduler, then to ed.m_2 with the Android
            // main-thread scheduler.
            21 -> {
                val session = input as UploadSession
                val uploader = (secondary as UploadController).uploader as FileUploader
                val name = primary as String
                val inputFile = tertiary as File
                val sessionId = session.sessionId
                val task = UploadCallable(uploader, inputFile, name, sessionId)
                val completable: io.reactivex.rxjava3.core.Completable = ed.f_2(1, task)
                val subscribed = completable.n(uploader.schedulers.io())
                val mainThread = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()
                return ed.m_2(subscribed, mainThread, 0)
            }

            else -> {
                val table = input as Map<*, *>
                val repository = primary as TableRepository
                val updates = repository.changeRelay
                val profile = tertiary as Profile
                val selection = secondary as Optional<*>
                val next = updates.q(TableRowMapper(table, repository, profile, selection, 20))
                return Observable.concat(Observable.just(TableSnapshot(selection, yd.z.V(table), null)), next)
            }
        }
    }

    override fun b(): Int = (tertiary as ExtendedFloatingActionButton).z_2

    /**
     * Returns -1 when the index from z1.t.b is at or past the end of the sorted boundary array.
     */
    override fun c(timeUs: Long): Int {
        val times = tertiary as LongArray
        val index = z1.t.b(times, timeUs, false)
        return if (index >= times.size) -1 else index
    }

    /**
     * d() and e() forward unchanged to the wrapped output in primary.
     */
    override fun d(seekMap: u2.a0_2) {
        (primary as u2.p_2).d(seekMap)
    }

    override fun e() {
        (primary as u2.p_2).e()
    }

    /**
     * Both bounds of the index are checked through z1.b_2.e before reading the sorted boundary.
     * Example: with [0,500,1000,1500], f(1) returns 500.
     */
    override fun f(index: Int): Long {
        z1.b_2.e(index >= 0)
        val times = tertiary as LongArray
        z1.b_2.e(index < times.size)
        return times[index]
    }

    /**
     * Durations are clamped into Int range before being set on the seek bar. Example:
     * 3,000,000,000 ms becomes a max of 2147483647.
     */
    override fun bindPosition(progress: PlaybackProgress) {
        val unit = DurationUnit.MILLISECONDS
        val max = progress.duration.toLong(unit)
            .coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong())
            .toInt()
        val seekBar: ProgressBar = primary as AppCompatSeekBar
        seekBar.max = max
        seekBar.progress = progress.position.toLong(unit)
            .coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong())
            .toInt()
    }

    /**
     * -1 and -2 are the values ViewGroup.LayoutParams uses for match-parent and wrap-content. For
     * -1 the height comes from primary, for 0 or -2 from the measured height of secondary's b, and
     * any other value is returned as a fixed size.
     */
    override fun getHeight(): Int {
        val height = (tertiary as ExtendedFloatingActionButton).H
        if (height == -1) {
            return (primary as mb.k_2).getHeight()
        }
        if (height != 0 && height != -2) {
            return height
        }
        return (secondary as p7.c_2).b.measuredHeight
    }

    /**
     * Follows the same rules as getHeight(), except that the 0 and -2 case asks secondary for its
     * width.
     */
    override fun getWidth(): Int {
        val width = (tertiary as ExtendedFloatingActionButton).G
        if (width == -1) {
            return (primary as mb.k_2).getWidth()
        }
        if (width != 0 && width != -2) {
            return width
        }
        return (secondary as p7.c_2).getWidth()
    }

    /**
     * Collects the cues whose window holds timeUs. Positioned cues keep their order. Entries whose
     * cue e equals -3.4028235E38f are sorted with d2.n_2(19) and appended after them, rebuilt with
     * e = -1 - i and f = 1, so the first gets -1, the second -2, and so on.
     */
    override fun h(timeUs: Long): List<y1.b_2> {
        val cues = ArrayList<y1.b_2>()
        val unpositioned = ArrayList<z3.c_2>()
        var index = 0
        while (true) {
            val entries = primary as List<*>
            if (index >= entries.size) {
                break
            }
            val slot = index * 2
            val times = secondary as LongArray
            // The window is half-open: at exactly the end time the entry is no longer active.
            if (times[slot] <= timeUs && timeUs < times[slot + 1]) {
                val entry = entries[index] as z3.c_2
                val cue = entry.a
                if (cue.e == -3.4028235E38f) {
                    unpositioned.add(entry)
                } else {
                    cues.add(cue)
                }
            }
            index++
        }
        Collections.sort(unpositioned, d2.n_2(19))
        for (i in 0 until unpositioned.size) {
            val builder = unpositioned[i].a.a()
            builder.e = (-1 - i).toFloat()
            builder.f = 1
            cues.add(builder.a())
        }
        return cues
    }

    /**
     * Replaces any earlier touch listener on the seek bar with one built for the given locked
     * value.
     */
    override fun setEnabled(locked: Boolean) {
        val listener = TouchLockListener(locked)
        (primary as AppCompatSeekBar).setOnTouchListener(listener)
    }

    override fun j(): ViewGroup.LayoutParams {
        val button = tertiary as ExtendedFloatingActionButton
        val width = button.G
        val height = button.H
        // A width or height of 0 becomes -2 (wrap-content); every other value passes through
        // unchanged.
        return ViewGroup.LayoutParams(if (width == 0) -2 else width, if (height != 0) height else -2)
    }

    override fun seekChanges(): Observable<*> = secondary as Observable<*>

    override fun getSeekable(): id.l0_2 = tertiary as id.l0_2

    /**
     * Counts the boundaries, which is twice the number of entries, duplicates included.
     */
    override fun m(): Int = (tertiary as LongArray).size

    /**
     * Mode 10 only: wraps the calendar currently held in secondary.
     */
    fun currentTime(): ScheduleTime = ScheduleTime(secondary as Calendar)

    @Suppress("UNCHECKED_CAST")
    fun <T : z0_2> getViewModel(key: String, modelClass: KClass<T>): T {
        val store = primary as f1_2
        val models = store.a
        val existing = models[key] as z0_2?
        val factory = secondary as c1_2
        // isInstance(null) is false, so a key with no stored model falls through to creation.
        if (modelClass.isInstance(existing)) {
            if (factory is e1_2) {
                factory.onRequery(existing!!)
            }
            return existing as T
        }
        val extras = androidx.lifecycle.viewmodel.MutableCreationExtras(tertiary as androidx.lifecycle.viewmodel.CreationExtras)
        extras.set(androidx.lifecycle.ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY, key)
        // Older factories only implement the class-based create methods
        val created: z0_2 = try {
            factory.create(modelClass.java, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extras)
            } catch (e1: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
        val previous = models.put(key, created) as z0_2?
        previous?.k()
        return created as T
    }

    @Suppress("UNCHECKED_CAST")
    fun setFromStart(startDate: MultiModeHolder, minutes: Int) {
        // The other holder's calendar is copied, so shifting it here leaves that holder unchanged.
        // The subject then emits twice: once from setCalendar() and once with the stored copy.
        val calendar = CommonUtils.copyCalendar(startDate.secondary as Calendar)
        calendar.add(12, minutes)
        setCalendar(calendar)
        val current = secondary as Calendar
        (primary as io.reactivex.rxjava3.subjects.BehaviorSubject<Calendar>).onNext(current)
    }

    @Suppress("UNCHECKED_CAST")
    fun setCalendar(calendar: Calendar) {
        // secondary keeps its own copy, so later changes to the caller's calendar do not change
        // it. The subject, however, emits the caller's instance.
        secondary = CommonUtils.copyCalendar(calendar)
        (primary as io.reactivex.rxjava3.subjects.BehaviorSubject<Calendar>).onNext(calendar)
    }

    @Suppress("UNCHECKED_CAST")
    override fun r(id: Int, type: Int): u2.g0_2 {
        val output = primary as u2.p_2
        if (type != 3) {
            return output.r(id, type)
        }
        val outputs = tertiary as SparseArray<r3.k_2>
        val existing = outputs.get(id)
        if (existing != null) {
            return existing
        }
        val created = r3.k_2(output.r(id, type), secondary as r3.g_2)
        outputs.put(id, created)
        return created
    }

    /**
     * Mode 10 prints the held calendar through the default locale's date-time format; every other
     * mode falls back to the default toString().
     */
    override fun toString(): String =
        when (mode) {
            10 -> {
                val calendar = secondary as Calendar
                DateFormat.getDateTimeInstance(2, 3).format(calendar.time)
            }
            else ->
                super.toString()
        }
}
