/*
 * ChatsLambda is one single-argument function object whose behaviour is chosen by caseIndex;
 * receiver and payload are fixed at construction, and obj is the argument passed to each invoke.
 * The cases are unrelated: opening chat files, replacing calls, matching group members, navigation
 * options and back-stack mapping, notification channel text, error logging, chat streams,
 * participant filtering and building, settings wiring, bug-report assembly, dial strings, contact
 * expansion, image-load failures, bitmap caching, dialog results and speed-dial image names.
 * invoke never changes the three fields. Each branch casts receiver, payload and obj to the types
 * that case expects, so a mismatched value throws ClassCastException when the function runs, not
 * when it is built.
 */
package com.telvafen.sipphone.chats.viewholders

import dispatch.DispatchRunnable as PreferenceAction
import app.dispatch.SwitchingDelegate as ArrayFunctionAdapter
import android.graphics.Bitmap
import android.view.View
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import cache.BitmapCache
import app.core.TaskCallable as ChatStreamSupplier
import app.calls.Call2
import app.calls.CallConnection
import app.calls.BackgroundTask as CallableAdapter
import app.chat2.DownloadParams as OpenFileEvent
import com.telvafen.sipphone.chatlist.ChatListFragment
import app.chatlist.ChatListPresenter as ChatListInteractor
import app.chatlist.ChatListBinder2 as ChatListPresenter
import chatlist.ChatMapper
import app.chat.ImageMessage as ChatFileMessage
import app.chat.ChatInfo
import app.chat.ChatMessage2
import app.chat.ChatMessageQueue
import app.chat.ReceptionInfo
import com.bumptech.glide.load.engine.GlideException
import com.telvafen.myphone.proto.Group
import com.telvafen.myphone.proto.GroupMember
import com.telvafen.myphone.proto.Groups
import com.telvafen.myphone.proto.ResponseSystemParameters
import com.telvafen.sipphone.chats.ChatParticipantsFragment
import com.telvafen.sipphone.conference.ScheduleIdentity
import com.telvafen.sipphone.contacts.CommunicationInfo
import com.telvafen.sipphone.contacts.ImmutableContact
import com.telvafen.sipphone.dialer.CallReplaceHandler
import com.telvafen.sipphone.dialer.ChannelNameMapper
import com.telvafen.sipphone.dialer.DialerCallListener
import com.telvafen.sipphone.hms.R
import com.telvafen.sipphone.settings.AdvancedSettingsFragment
import com.telvafen.sipphone.util.images.GlidePictureService
import app.contacts.CommunicationType
import app.contacts.ContactListPresenter
import app.contacts.SelectedParticipant
import app.photo.ProfilePictureService as AvatarLoader
import app.photo.BitmapRequestRaceParams as AvatarRequest
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Lambda
import app.crashreport.CrashReportHandler as LogErrorHandlers
import app.crashreport.ReportBuilder as LogReporterStep
import app.crashreport.LogCollector as LogReporterTask
import app.crashreport.ReportDataFactory as ReportCombiner
import app.conference.SchedulePresenter as ParticipantsPresenter
import app.ixtaren.ContactKind as NumberType
import app.myphone.BridgedGroupMember
import app.ixtaren.ContactKind
import app.myphone.GroupsRepository
import myphone.SettingsClickListener
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.NavDestination as Destination
import androidx.navigation.NavGraph as DestinationGraph
import com.telvafen.sipphone.chats.viewholders.DestinationNavigator
import com.telvafen.sipphone.chats.viewholders.NavFunctions
import androidx.navigation.NavController as NavigationController
import androidx.navigation.NavOptions as NavigationOptions
import androidx.navigation.NavOptionsBuilder as NavigationOptionsBuilder
import app.notification.ErrorLogger as ChannelDumpErrorHandler
import app.notification.ChannelsMapper as ChannelDumpMapper
import app.notification.ChannelParameters as ChannelDumpTarget
import app.notification.NotificationChannels as ChannelsDumper
import prefs.PreferenceChangeHandler
import app.dispatch5.SettingsActionConsumer as FragmentCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainSchedulers
import functions.Combiners
import gd.h_2 as IgnoringCompletable
import io.reactivex.rxjava3.core.Single as SingleStream
import bd.f_2 as FunctionConstants
import app.dispatch2.BehaviorFlow as DeferredStream
import operators.ObservableSingleAdapter as FirstElementSingle
import id.y0_2 as FromCallableSingle
import rxops.ObservableStream
import streams.EmptyObservable as ScheduledStream
import jd.e_2 as EventSingle
import jd.g_2 as MapSingle
import jd.d_2 as PeekSingle
import io.reactivex.rxjava3.core.SingleEmitter as ResultEmitter
import app.common.AppFormatting as ByteSizeFormatter
import search.PhoneNumberPatterns
import app.core2.LogLevel
import app.core2.Profile as ProfileInfo
import app.core2.ValueUtils as StreamUtils
import app.dispatch3.CallbackAdapter as PreferenceConsumer
import app.utils.Closeables as StorageDirs
import app.errors.ExceptionFormatter as Throwables
import speeddial.SpeedDialEntry
import speeddial.SpeedDialRegistry as SpeedDialImageStore

/**
 * Single-argument function shared by several call sites; [caseIndex] selects the behaviour,
 * [receiver] and [payload] are the values captured by that call site.
 */
class ChatsLambda(
    val receiver: Any?,
    val caseIndex: Int,
    val payload: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Builds the back-stack mapping of case 5, with navigator as receiver and options as payload;
     * this constructor does not keep the extras argument.
     */
    constructor(
        navigator: DestinationNavigator,
        options: NavigationOptions,
        extras: androidx.navigation.Navigator.Extras
    ) : this(navigator, 5, options)

    override fun invoke(obj: Any?): Any? {
        // Any caseIndex outside 0..21, negatives included, falls through to the speed-dial branch
        // at the end; cases that act only by side effect return Unit.
        return when (caseIndex) {
            0 -> {
                // The clicked view is only type-checked; the event is built from the captured file
                // message, with chat id, file name, message id and link passed in that order.
                val view = obj as View
                val adapter = (receiver as DeviceConnector).adapter
                val fileMessage = payload as ChatFileMessage
                adapter.events.emit(
                    OpenFileEvent(
                        fileMessage.key.chatId,
                        fileMessage.file.fileName,
                        fileMessage.key.messageId,
                        fileMessage.file.fileLink
                    )
                )
                Unit
            }
            1 -> {
                // The argument is the call being replaced and must also be a CallConnection; the
                // connection is switched to the captured call before the dialer listener is told
                // about the replacement.
                val original = obj as Call2
                val connection = original as CallConnection
                val newCall = receiver as Call2
                connection.replaceWith(newCall)
                ((payload as CallReplaceHandler).callListener as DialerCallListener).onCallReplaced(newCall)
                Unit
            }
            2 -> {
                // The map entry supplies the group key and the remote PBX of its Groups value;
                // these and the repository context go to i.o, whose result is returned unchanged.
                val group = obj as Group
                val context = (receiver as GroupsRepository).context
                val entry = payload as Map.Entry<*, *>
                val key = entry.key as String
                val remotePbx = (entry.value as Groups).remotePbx
                android.support.v4.media.session.i.o(context, group, key, remotePbx)
            }
            3 -> {
                val bridgedMember = obj as BridgedGroupMember
                // Both the member id and the PBX name must match, so a member with the same id on
                // another PBX is rejected.
                bridgedMember.member.id == (receiver as GroupMember).id &&
                        bridgedMember.pbx == (payload as Groups).pbxName
            }
            4 -> {
                val builder = obj as NavigationOptionsBuilder
                // Enter and exit animation ids of 0 turn animations off for this navigation.
                builder.anim {
                    enter = 0
                    exit = 0
                }
                val destination = receiver as Destination
                if (destination is DestinationGraph) {
                    val controller = payload as NavigationController
                    // nothing to pop when the current destination already sits inside this graph
                    val isInHierarchy = generateSequence(destination, NavFunctions.parentOf).any {
                        it == controller.currentDestination?.parent
                    }
                    if (!isInHierarchy) {
                        val graph = controller.graph
                            ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
                        // Pops up to the id that d_2.v returns for the controller's graph;
                        // inclusive also removes that destination itself.
                        builder.popUpTo(com.bumptech.glide.d_2.v(graph).id) {
                            inclusive = true }
                    }
                }
                Unit
            }
            5 -> {
                // Maps one back-stack entry through the navigator: a missing destination or a null
                // navigate result gives null, so the caller gets no entry for it.
                val backStackEntry = obj as BackStackEntry
                val destination = backStackEntry.destination
                if (destination == null) {
                    null
                } else {
                    val arguments = backStackEntry.arguments()
                    val navigationOptions = payload as NavigationOptions
                    val navigator = receiver as DestinationNavigator
                    // The destination branch is an equality test: if the navigator returns the
                    // same destination, the existing entry is reused; any other destination gets a
                    // new entry from the navigator state.
                    when (val navigated = navigator.navigate(destination, arguments, navigationOptions)) {
                        null -> null
                        destination -> backStackEntry
                        else -> {
                            val state = navigator.state()
                            // The new entry's arguments are the original entry's arguments with
                            // the navigated destination's defaults added.
                            val navigatedArguments = navigated.addInDefaultArgs(backStackEntry.arguments())
                            state.createBackStackEntry(navigated, navigatedArguments)
                        }
                    }
                }
            }
            6 -> {
                (receiver as ChannelsDumper).describeChannel(obj as String, payload as ChannelDumpTarget)
            }
            7 -> {
                val value = obj as String
                // Exact, case-sensitive swap: with receiver "a" and payload "b", "a" becomes "b"
                // and "c" stays "c".
                if (value == receiver as String) payload as String else value
            }
            8 -> {
                // Error handler for one named stream; the log line is written only when the logger
                // level is Error or lower, but showError runs at every level.
                val error = obj as Throwable
                val presenter = receiver as ChatListPresenter
                val logger = presenter.logger
                val tag = (presenter.view as ChatListFragment).logTag + ".ChatListBinder"
                if (logger.level <= LogLevel.Error) {
                    val message = error.message
                    // With payload "chats" and message "timeout" the text is "stream `chats`
                    // failed - timeout"; a null message is rendered as "null" by the string
                    // template.
                    val text = Throwables.describe(
                        error,
                        "stream `${payload as String}` failed - $message",
                        false
                    )
                    logger.output.log(LogLevel.Error, tag, text)
                }
                (presenter.view as ChatListFragment).showError(error)
                Unit
            }
            9 -> {
                val chat = obj as ChatInfo
                // Each chat gets its own stream: the captured updates are mapped with a ChatMapper
                // for this chat, then passed to a supplier with the interactor and the chat.
                val chatUpdates = (payload as ObservableStream).mapItems(ChatMapper(chat, 0))
                val interactor = receiver as ChatListInteractor
                val supplier = ChatStreamSupplier(chat, interactor, chatUpdates, 5)
                val deferred = DeferredStream(5, supplier)
                // The deferred source is wrapped with the interactor's computation scheduler; the
                // wrapped stream is returned, not subscribed.
                ScheduledStream(deferred, interactor.schedulers.computation(), 4)
            }
            10 -> {
                // The argument is only type-checked; the result comes from the captured chat with
                // the captured message.
                obj as ChatInfo
                (receiver as ChatInfo).withMessage(payload as ChatMessage2)
            }
            11 -> {
                val chatMessage = obj as ChatMessage2
                (receiver as ChatMessageQueue).run {
                    // Receptions whose id equals the captured one are replaced and the rest are
                    // kept; if none matches, the copy has the same receptions.
                    chatMessage.copy(receptions = chatMessage.receptions.map {
                        val reception = payload as ReceptionInfo
                        if (it.id == reception.id) reception else it
                    })
                }
            }
            12 -> {
                // Filter predicate for participants; a blank or empty search (after trim) matches
                // everyone.
                val participant = obj as SelectedParticipant
                receiver as ChatParticipantsFragment
                val contact = participant.contact
                val searchText = payload as String
                val query = searchText.trim()
                if (query.isEmpty()) {
                    true
                } else if (PhoneNumberPatterns.phoneNumberRegex.matches(query)) {
                    // Phone-like queries compare normalized digits as a substring of each
                    // normalized phone number, so formatting differences in either value do not
                    // block a match.
                    val digits = CommunicationInfo.normalizeNumber(query)
                    contact.phones.any { communication ->
                        CommunicationInfo.normalizeNumber(communication.value).contains(digits)
                    }
                } else {
                    // Other queries match case-insensitively on display name or any email; for
                    // example "  Ann " becomes "ann" and matches "Joanna". Locale.ROOT keeps
                    // lowercasing the same on every device locale.
                    val lowerQuery = query.lowercase(Locale.ROOT)
                    contact.displayName.lowercase(Locale.ROOT).contains(lowerQuery) ||
                            contact.emails.any {
                                it.lowercase(Locale.ROOT).contains(lowerQuery)
                            }
                }
            }
            13 -> {
                val nativeCallLogPreference: Preference = obj as SwitchPreference
                val tcProvider = (receiver as AdvancedSettingsFragment).tcProvider
                val isAvailable = tcProvider.isAvailable
                val callLogSwitch = payload as SwitchPreference
                // The dependent preference is shown and enabled only when the provider is
                // available and the switch is on; available with the switch off hides and disables
                // it.
                val enabled = isAvailable && callLogSwitch.isChecked
                nativeCallLogPreference.setEnabled(enabled)
                nativeCallLogPreference.setVisible(enabled)
                // Later toggles of the switch go to a PreferenceChangeHandler that holds the
                // dependent preference.
                callLogSwitch.onPreferenceChangeListener = PreferenceChangeHandler(1, nativeCallLogPreference)
                Unit
            }
            14 -> {
                // Assembles a bug report from six sources zipped together; the report is built
                // only once every source has produced a value.
                obj as Unit
                val fragment = receiver as AdvancedSettingsFragment
                val logReporter = fragment.logReporter
                val profileUpdates = logReporter.profileSource.updates
                // Profile updates are mapped on the computation scheduler and delivered on the
                // main thread.
                val profile = StreamUtils.toSource(profileUpdates, profileUpdates)
                    .observeOn(logReporter.schedulers.computation())
                    .map<Any>(LogReporterStep(logReporter, 0))
                    .observeOn(MainSchedulers.mainThread())
                // Device info and saved logs get no subscribeOn here, unlike collected logs (io)
                // and the bug report (diskIo).
                val deviceInfo = FromCallableSingle(4, CallableAdapter(9, logReporter.deviceInfo))
                val logCollector = logReporter.logCollector
                val collectedLogs = FromCallableSingle(4, CallableAdapter(12, logCollector))
                    .subscribeOn(logCollector.schedulers.io())
                    .observeOn(MainSchedulers.mainThread())
                val logs = PeekSingle(collectedLogs, LogErrorHandlers.logErrorConsumer, 1)
                    .onErrorReturnItem("Logs collecting failed...")
                val channelsDumper = logReporter.channelsDumper
                // Each channel lookup is by id; its first element is mapped with ChannelNameMapper
                // under its label, and the two names are paired before ChannelDumpMapper formats
                // them.
                val callsChannel = channelsDumper.channels.find(0, "calls_channel_id")
                val callsChannelName = FirstElementSingle(callsChannel)
                    .map<Any>(ChannelNameMapper(7, "3cx_call", false))
                val silentModeChannel = channelsDumper.channels.find(0, "silent_mode_channel_id")
                val channelsDump = SingleStream.zip(
                    callsChannelName,
                    FirstElementSingle(silentModeChannel).map<Any>(ChannelNameMapper(7, "3cx_silent_mode", false)),
                    Combiners.pairing
                ).map(ChannelDumpMapper(channelsDumper, 0))
                val channels = PeekSingle(channelsDump, ChannelDumpErrorHandler.INSTANCE, 1)
                    .onErrorReturnItem("Channels dumping failed...")
                val savedLogs = FromCallableSingle(4, LogReporterTask(logReporter, 0))
                val bugReport = FromCallableSingle(4, LogReporterTask(logReporter, 1))
                    .subscribeOn(logReporter.schedulers.diskIo())
                    .observeOn(MainSchedulers.mainThread())
                // The combiner receives the six results in the order listed: profile, device info,
                // logs, channels, saved logs, bug report.
                val report = SingleStream.zipArray(
                    ArrayFunctionAdapter(22, ReportCombiner.INSTANCE),
                    profile,
                    deviceInfo,
                    logs,
                    channels,
                    savedLogs,
                    bugReport
                )
                // The combined report then passes through two further reporter steps in order.
                val mappedReport = MapSingle(report, LogReporterStep(logReporter, 1), 0)
                    .map<Any>(LogReporterStep(logReporter, 2))
                val preference = payload as Preference
                // The preference and fragment callbacks are attached in the order written: start,
                // finish, success, then failure.
                val started = PeekSingle(mappedReport, PreferenceConsumer(4, preference), 2)
                val finished = EventSingle(started, PreferenceAction(15, preference), 0)
                val succeeded = PeekSingle(finished, FragmentCallback(fragment, 3), 3)
                val failed = PeekSingle(succeeded, FragmentCallback(fragment, 4), 1)
                // The assembled chain is returned; this case does not call subscribe itself.
                IgnoringCompletable(failed, FunctionConstants.g, 1)
            }
            15 -> {
                val preference = obj as Preference
                // Clicking the preference triggers a SettingsClickListener built from the fragment
                // and the captured string.
                preference.onPreferenceClickListener = SettingsClickListener(receiver as AdvancedSettingsFragment, 12, payload as String)
                Unit
            }
            16 -> {
                val commInfo = obj as CommunicationInfo
                val value = commInfo.value
                (receiver as ParticipantsPresenter).dialStrings.build((payload as ScheduleIdentity).pin, value)
            }
            17 -> {
                val contact = obj as ImmutableContact
                (receiver as ParticipantsPresenter).run {
                    // Only the first phone entry whose value equals its normalized value is
                    // considered, and it is kept only if it is an extension. If that first entry
                    // is another phone type, no phone is added even when a later extension exists.
                    buildList<CommunicationInfo> {
                        contact.communication.firstOrNull {
                            it.value == it.normalizedValue && it.type.isPhoneNumber
                        }?.takeIf {
                            it.type == CommunicationType.EXTENSION
                        }?.let { add(it) }

                        if (contact.mainEmail.isNotEmpty()) {
                            add(CommunicationInfo(contact.mainEmail, CommunicationType.EMAIL))
                        }

                        // With no extension and no main email, the captured string is used as a
                        // mobile number, so the list is never empty.
                        if (isEmpty()) {
                            add(
                                CommunicationInfo(
                                    payload as String,
                                    CommunicationType.MOBILE
                                )
                            )
                        }
                    }
                }.let {
                    SelectedParticipant(contact, it)
                }
            }
            18 -> {
                val contact = obj as ImmutableContact
                val vmailDialCode = (payload as ResponseSystemParameters).vmailDialCode
                val presenter = receiver as ContactListPresenter
                // && binds before ||: a single entry is returned for contacts that are neither
                // queue nor ring group, and for any contact with an empty extension.
                if (contact.numberType != NumberType.Queue && contact.numberType != NumberType.RingGroup ||
                    contact.extension.length <= 0
                ) {
                    listOf(contact)
                } else {
                    // queues and ring groups get an extra entry that dials the group voicemail
                    val groupVoicemail = presenter.context.getString(R.string.group_voicemail)
                    // The extra entry dials the voicemail code followed by the extension; code "X"
                    // and extension "100" give "X100".
                    val communication = listOf(
                        CommunicationInfo(vmailDialCode + contact.extension, CommunicationType.EXTENSION)
                    )
                    listOf(
                        contact,
                        contact.copy(communication = communication, displayName = groupVoicemail)
                    )
                }
            }
            19 -> {
                // The exception may be null; the debug line then reads "failed to load the image
                // null".
                val error = obj as GlideException?
                val logger = (receiver as GlidePictureService).logger
                if (logger.level <= LogLevel.Debug) {
                    logger.output.log(LogLevel.Debug, GlidePictureService.tag, "failed to load the image $error")
                }
                (payload as () -> Any?).invoke()
                Unit
            }
            20 -> {
                val bitmap = obj as Bitmap
                val loader = receiver as AvatarLoader
                val bitmapCache: BitmapCache = loader.bitmapCache()
                // The bitmap is stored under the request's cache key, replacing any earlier bitmap
                // under that key.
                val key = (payload as AvatarRequest).cacheKey.value as String
                bitmapCache.store.put(key, bitmap)
                val logger = loader.logger
                if (logger.level <= LogLevel.Debug) {
                    // Statistics are computed only at Debug level because they walk the whole
                    // cache; negative segment counts are clamped to 0. Two cached bitmaps of 4096
                    // and 8192 bytes give 12288 bytes.
                    var itemCount = 0L
                    var totalBytes = 0L
                    for (cached in loader.bitmapCache().store.values) {
                        totalBytes += cached.allocationByteCount.toLong()
                    }
                    for (segment in loader.bitmapCache().store.segments) {
                        itemCount += Math.max(0, segment.count).toLong()
                    }
                    logger.output.log(
                        LogLevel.Debug,
                        AvatarLoader.logTag,
                        "bitmap cache - $itemCount items, ${ByteSizeFormatter.formatSize(totalBytes)}"
                    )
                }
                Unit
            }
            21 -> {
                val commInfo = obj as CommunicationInfo
                (receiver as androidx.appcompat.app.AlertDialog).dismiss()
                (payload as ResultEmitter<CommunicationInfo>).succeed(commInfo)
                Unit
            }
            else -> {
                // Resolves the local file name for a speed-dial image in the profile's storage
                // directory.
                val entry = obj as Map.Entry<*, *>
                val storageName = (payload as ProfileInfo).storageName()
                val imageUrl = (entry.value as SpeedDialEntry).imageUrl
                val store = receiver as SpeedDialImageStore
                val profileDir = StorageDirs.getProfileDirectory(store.context, storageName)
                // File(parent, child) resolves the leading-slash child under the profile
                // directory, not at the filesystem root.
                val imagesDir = File(profileDir, "/widget-speed-dial/images")
                android.support.v4.media.session.i.m(imagesDir)
                // Only the part after the last '/' is used: "images/p.png" gives "p.png", and a
                // URL without '/' is used whole.
                File(imagesDir, imageUrl.substringAfterLast('/')).name
            }
        }
    }
}
