/*
 * Packs many small callbacks into one function class: each instance carries a case number and one
 * captured object, and invoke casts the captured object and its single argument to the types that
 * case expects before running that case. The cases cover call-list clicks, keypad commands, chat
 * list updates, preference writes, error logging, splash navigation, and conversation creation or
 * transfer. A case returns Unit, a Boolean for filters, a changed value for mappers, or an Rx
 * source for flatMap-style chaining. The casts are unchecked, so an instance must only be handed
 * values of the types its case expects, or invoke throws ClassCastException.
 */
package app.actions

import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentViewLifecycleObserver
import androidx.navigation.fragment.NavHostFragment
import app.binding.MessageFormBinding
import kotlinx.coroutines.CompletableDeferred as PendingCallback
import app.calls.CallConnection
import app.calls.CallFunctions
import app.calls.CallManager2
import app.calls.ConnectionFeature
import app.calls.ConnectionResultFunction
import app.calls.ConnectionStepFunction
import app.chat.ChatEvent as ChangeEvent
import app.chat.ChatInfo as Chat
import app.chat.ChatEvents
import app.chat.ChatFile2
import app.chat.TransferChatConsumer as ChatFragmentCallbacks
import app.chat.ChatFunctions
import app.chat.ChatMessage2
import app.chat.ChatViewModel
import app.chat.ChatsService as ChatsServiceImpl
import app.chat.ChatPresenter2 as ExtensionChatOpener
import app.chat.MessageListPresenter
import app.chat.ParticipantFunctions
import app.chat.ChatContext as Profile
import app.chat.Reaction
import app.chat.ReceptionInfo
import app.chat.ShowError
import app.chat.ValueSupplier
import app.chatlist.AssertedCache
import app.contacts.SelectedParticipant
import app.core2.Profile as AccountProfile
import app.core2.LogLevel
import app.core2.OptionalMapper
import app.core2.ProvisionRunner
import dispatch.ContactsSearchRequest
import dispatch.KeypadCommand
import dispatch.KeypadState as KeypadUiState
import dispatch.KeypadVmImpl
import app.forwarding.FwProfile
import app.forwarding.profiles.StatusDialogConsumer as StatusDialogCallbacks
import app.logging.describe
import app.myphone.GroupInfo
import app.myphone.RemoteContactDataSource
import app.myphone.UnreadState
import app.imaging.Quintuple
import app.util.showMessage
import speeddial.WidgetStyle
import com.google.android.flexbox.SelectionMapper
import app.push.ForwardingEntry as FwProfileListItem
import com.telvafen.myphone.proto.ChatPartyInfo
import com.telvafen.myphone.proto.ChatRecipient
import com.telvafen.myphone.proto.GroupMember
import com.telvafen.myphone.proto.NotificationChatMessageStatus
import com.telvafen.myphone.proto.NotificationConversationRemoved
import com.telvafen.myphone.proto.RequestTransferChatTo
import com.telvafen.myphone.proto.RequestChangeStatus
import com.telvafen.sipphone.App
import com.telvafen.sipphone.BaseActivity
import com.telvafen.sipphone.RootFragment
import com.telvafen.sipphone.SilentActivity
import com.telvafen.sipphone.chats.TransferChatFragment
import com.telvafen.sipphone.chats.viewholders.BaseChatViewHolder
import com.telvafen.sipphone.dialer.callslist.CallListAdapter
import com.telvafen.sipphone.dialer.keypad.`KeypadState$Action`
import com.telvafen.sipphone.forwarding.editfwprofile.EditAvailableFwProfileFragment
import com.telvafen.sipphone.forwarding.fwprofileslist.TemporaryStatusDialog
import com.telvafen.sipphone.hms.R
import com.telvafen.util.LocalizedException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import java.util.Optional
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.json.Json
import kotlinx.datetime.toJavaInstant

// One function object shared by many callbacks; caseIndex selects which one runs.
class MultiLambda(@JvmField val caseIndex: Int, @JvmField val captured: Any?) :
    Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds a case-25 instance that captures the profile; the change argument is not stored.
     */
    constructor(change: ChangeEvent, profile: Profile) : this(25, profile)

    /**
     * Any caseIndex outside 0 to 28 falls into the final else branch, which handles chat transfer.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val captured1 = captured as CallListAdapter
            // Pushes the clicked row into the adapter's itemClicks subject so subscribers receive
            // it.
            captured1.itemClicks.onNext(p1 as CallListItem)
            Unit
        }
        // Returns a new observer for the navigator and back-stack entry instead of Unit.
        1 -> FragmentViewLifecycleObserver(captured as FragmentNavigator, 0, p1 as NavBackStackEntry)
        2 -> {
            // A present Optional means a call is in progress, and that decides which keypad state
            // Hide restores.
            val (action, keypadState, opt) = p1 as Triple<KeypadCommand, KeypadUiState, Optional<*>>
            val insideCall = opt.isPresent
            val captured1 = captured as KeypadVmImpl
            when (action) {
                KeypadCommand.Hide -> {
                    // Hide returns null, so no follow-up request is produced.
                    captured1.setAction(if (insideCall) `KeypadState$Action`.InCall else `KeypadState$Action`.NoCalls)
                    null
                }
                KeypadCommand.SearchContacts -> {
                    val mode = keypadState.action.ordinal
                    // The flag is true only when the current action's ordinal is 4 or 5; for
                    // example, ordinal 2 gives false.
                    ContactsSearchRequest(mode == 4 || mode == 5)
                }
                KeypadCommand.Clear -> {
                    // Clear empties the typed input and, like Hide, yields null.
                    captured1.setInput("")
                    null
                }
            }
        }
        3 -> {
            val reaction = p1 as Reaction
            val captured1 = captured as BaseChatViewHolder
            val captured2 = captured1.item
            // A reaction arriving while the view holder has no bound item is dropped.
            if (captured2 != null) {
                captured1.actions.invoke(captured2, reaction)
            }
            Unit
        }
        // Matches members by id alone, so two objects with different other fields still count as
        // equal.
        4 -> (p1 as GroupMember).id == (captured as GroupMember).id
        // Yields null when there is no connection or account config; otherwise true unless
        // searchSettings is on and CRM search is off, so searchSettings true with crmSearchEnabled
        // false gives false.
        5 -> (captured as RemoteContactDataSource).controller.connection?.accountConfig?.let { !it.searchSettings || it.crmSearchEnabled }
        6 -> {
            val captured1 = captured as EditAvailableFwProfileFragment
            // Forwards the chosen profile into the fragment's autoDisposeScope subject.
            captured1.autoDisposeScope.onNext(p1 as FwProfile)
            Unit
        }
        7 -> {
            val captured1 = captured as CallConnection
            // Waits for the first true held value, runs the step completable, then maps Monitoring
            // through the result function. If the held stream ends without a true value, the empty
            // Maybe still leads to Monitoring, and any error becomes NotStarted, so the stream
            // never errors.
            val monitoring = captured1.heldStream.filter(CallFunctions.isTrue)
                .firstElement()
                .flatMapCompletable(ConnectionStepFunction(captured1, 8))
                .toSingleDefault(ConnectionFeature.Monitoring)
                .flatMap(ConnectionResultFunction(captured1, 7))
                .onErrorReturnItem(ConnectionFeature.NotStarted)
                .toObservable()
            // Starting is always emitted first, before the held stream is watched.
            Observable.concat(Observable.just(ConnectionFeature.Starting), monitoring)
        }
        8 -> {
            // The string only passes the cast; its value is ignored and each call republishes a
            // fresh snapshot of active calls.
            p1 as String
            val captured2 = captured as CallManager2
            val activeCalls1 = captured2.activeCalls()
            captured2.primaryCallList.onNext(activeCalls1)
            Unit
        }
        9 -> {
            (captured as PendingCallback<Unit>).complete(Unit)
            Unit
        }
        10 -> {
            val it = p1 as String

            val deepLink = captured as NavDeepLink
            val argumentNames = DeepLinkArguments.names(deepLink)
            // True for names the deep link does not declare as arguments, so a filter built on
            // this keeps only unknown names.
            argumentNames.contains(it).not()
        }
        11 -> {
            // Only the first pair component, the dialog's binding, is used.
            val (binding) = p1 as Pair<*, *>
            binding as MessageFormBinding
            val fwProfile = binding.statusList.selectedItem as FwProfileListItem

            val captured1 = captured as TemporaryStatusDialog
            val timeInMinutes =
                captured1.requireContext().resources.getStringArray(R.array.override_profile_time_values)[binding.timeList.selectedItemPosition]
            val profileService = captured1.fwProfileService
            val customMessage = binding.customMessage
            val note1 = customMessage.text.toString()

            // Without an active profile the request is not sent and the Completable fails at once.
            val completable = if (profileService.registry.activeProfile == null) {
                Completable.error(Exception("No active profile"))
            } else {
                val request = com.telvafen.myphone.proto.RequestChangeStatusKt.Dsl(RequestChangeStatus.newBuilder()).apply {
                    setCount(fwProfile.id)
                    setLabel(note1)
                    clearFlag()
                    // The priority is the minutes converted to seconds; for example, "30" becomes
                    // 1800.
                    setPriority(timeInMinutes.toInt() * 60)
                    setNote(timeInMinutes)
                }.build()
                profileService.controller.sendRequest(request).ignoreElement()
            }

            // On success the Maybe emits the custom message view. On failure the dialog callback
            // runs and the error is swallowed, leaving an empty Maybe.
            completable.toSingleDefault(customMessage)
                .doOnError(StatusDialogCallbacks(captured1, 3))
                .onErrorComplete()
        }
        12 -> {
            val error = p1 as Throwable
            val captured1 = captured as App
            captured1.logger.let { captured2 ->
                val tag = App.TAG
                // The description is built and written only when the logger's level admits Error.
                if (captured2.level <= LogLevel.Error) {
                    captured2.writer.log(LogLevel.Error, tag, error.describe("failed to create shortcuts", false))
                }
            }
        }
        13 -> {
            val editor = p1 as SharedPreferences.Editor
            // The group is stored as JSON, so reading it back needs the same GroupInfo serializer.
            editor.putString(
                "profile.lastSelectedGroup",
                Json.Default.encodeToString(GroupInfo.serializer(), captured as GroupInfo)
            )
            Unit
        }
        14 -> {
            val editor = p1 as SharedPreferences.Editor
            val expiration = (captured as kotlinx.datetime.Instant).toJavaInstant()
            // toEpochMilli throws ArithmeticException for instants beyond the Long millisecond
            // range, so these are clamped to Long.MAX_VALUE after the epoch or Long.MIN_VALUE
            // before it.
            val epochMillis = try {
                expiration.toEpochMilli()
            } catch (e: ArithmeticException) {
                if (expiration.isAfter(java.time.Instant.EPOCH)) Long.MAX_VALUE else Long.MIN_VALUE
            }
            editor.putLong("profile.access_token_expiration", epochMillis)
            Unit
        }
        15 -> {
            val editor = p1 as SharedPreferences.Editor
            // Only the ordinal is saved, so reordering the WidgetStyle constants changes what
            // stored values mean.
            editor.putInt("widget_speed_dial_style", (captured as WidgetStyle).ordinal)
            Unit
        }
        16 -> {
            val error = p1 as Throwable
            val captured1 = captured as ProvisionRunner
            captured1.logger.let { captured2 ->
                val tag = ProvisionRunner.TAG
                if (captured2.level <= LogLevel.Error) {
                    captured2.writer.log(LogLevel.Error, tag, error.describe("async re-provisioning failed", true))
                }
            }
        }
        17 -> {
            val (permissionsGranted, profileList, useSpecial, setSpecialPermission, xiaomiPermission) =
                p1 as Quintuple<Boolean, List<AccountProfile>, Boolean, Boolean, Boolean>

            val captured1 = captured as RootFragment

            // Missing permissions or an empty profile list send the user to the setup wizard.
            if (permissionsGranted && profileList.isNotEmpty()) {
                val permissionsRegistry = captured1.permissionsRegistry

                var gotPermissions = false

                // gotPermissions is true only when all regular permissions are granted, the
                // special permission is granted or was already set, and background running is
                // allowed or the fifth flag is true.
                if (permissionsRegistry.areGranted(permissionsRegistry.permissions)) {
                    if (captured1.specialPermissionsRegistry.isSpecialPermissionGranted() || setSpecialPermission) {
                        if (captured1.specialPermissionsRegistry.canRunInBackground() || xiaomiPermission) {
                            gotPermissions = true
                        }
                    }
                }

                // The first active profile supplies the user name for the permissions screen.
                val selectedProfile = profileList.firstOrNull { it.isActive() }

                // The permissions wizard opens only when useSpecial is on, permissions are
                // incomplete and an active profile exists; every other case goes to the dialer.
                if (useSpecial && !gotPermissions && selectedProfile != null) {
                    val userName = selectedProfile.userName
                    val navController = NavHostFragment.findNavController(captured1)
                    val arguments = HashMap<String, Any?>()
                    // A null user name throws here, before any navigation.
                    if (userName == null) {
                        throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
                    }
                    arguments["userName"] = userName
                    // Navigating only when the current destination owns this action avoids the
                    // IllegalArgumentException that NavController throws for an unknown action,
                    // for example after the splash screen has already been left.
                    if (navController.currentDestination
                            ?.getAction(R.id.action_splashFragment_to_wizardPermissionsFragment) != null
                    ) {
                        val bundle = Bundle()
                        if (arguments.containsKey("userName")) {
                            bundle.putString("userName", arguments["userName"] as String?)
                        }
                        navController.navigate(R.id.action_splashFragment_to_wizardPermissionsFragment, bundle, null, null)
                    }
                } else {
                    val navController = NavHostFragment.findNavController(captured1)
                    val arguments = HashMap<String, Any?>()
                    if (navController.currentDestination
                            ?.getAction(R.id.action_splashFragment_to_dialerFragment) != null
                    ) {
                        val bundle = Bundle()
                        // The arguments map is empty here, so phoneNumber is always put as an
                        // empty string.
                        if (arguments.containsKey("phoneNumber")) {
                            bundle.putString("phoneNumber", arguments["phoneNumber"] as String?)
                        } else {
                            bundle.putString("phoneNumber", "")
                        }
                        navController.navigate(R.id.action_splashFragment_to_dialerFragment, bundle, null, null)
                    }
                }
            } else {
                val navController = NavHostFragment.findNavController(captured1)
                val bundle = Bundle()
                // Like the other branches, this one does nothing unless the splash destination is
                // still current.
                if (navController.currentDestination
                        ?.getAction(R.id.action_splashFragment_to_wizardFragment) != null
                ) {
                    navController.navigate(R.id.action_splashFragment_to_wizardFragment, bundle, null, null)
                }
            }
            Unit
        }
        18 -> {
            val error = p1 as Throwable
            val captured1: BaseActivity = captured as SilentActivity
            captured1.logger.let { captured2 ->
                val tag = captured1.logTag
                if (captured2.level <= LogLevel.Error) {
                    // The tag comes from the activity instance, not from a class constant as in
                    // the other logging cases.
                    captured2.writer.log(LogLevel.Error, tag, error.describe("shortcuts subscription failed", true))
                }
            }
        }
        19 -> {
            p1 as String
            val captured1 = captured as AssertedCache
            // Each incoming string bumps the cache version once, whatever its value.
            captured1.version++
        }
        20 -> {
            val it = p1 as Chat

            val captured1 = captured as Map<Int, UnreadState>
            // A chat with no unread entry counts as 0.
            val v = captured1[it.chatId]?.count ?: 0

            // The same instance is returned when the counts already agree; for example, a stored
            // count of 3 on a chat showing 5 yields a copy with 3.
            if (v != it.unreadCount) {
                it.copy(unreadCount = v)
            } else {
                it
            }
        }
        // Filter predicate: true when the chat id equals the notification's conversation id.
        21 -> (p1 as Chat).id == (captured as ChatPartyInfo).conversationId
        22 -> (p1 as Chat).id == (captured as NotificationConversationRemoved).conversationId
        23 -> {
            val it = p1 as Chat

            val recipientStatus = (captured as NotificationChatMessageStatus).recipientStatus
            // Only the reception with the matching recipient id is replaced; other recipients keep
            // their status.
            val receptionInfo2 = ReceptionInfo(recipientStatus.recipientId, ChatFunctions.deliveryStatusOf(recipientStatus))
            // Returns null when the chat has no last message, so there is nothing to update.
            it.lastMessage?.let { rm1 ->
                it.copy(
                    lastMessage = rm1.copy(
                        receptions = rm1.receptions.map { it1 ->
                            if (it1.recipientId == receptionInfo2.recipientId) receptionInfo2 else it1
                        }
                    )
                )
            }
        }
        24 -> {
            val it = p1 as ChatMessage2

            val captured1 = captured as ChatFile2
            // Returns a copy of the message with the captured file attached; the original is left
            // unchanged.
            it.copy(file = captured1)
        }
        25 -> {
            p1 as ChatMessage2
            (captured as Profile).context
            throw NullPointerException("messageChange")
        }
        26 -> {
            val newItemId = (p1 as Number).toInt()
            // -1 is never treated as new; any other id is new only when it is in neither the
            // loaded ids nor the pending map.
            if (newItemId == -1) {
                false
            } else {
                captured as MessageListPresenter
                newItemId !in captured.messagesState.messageIds && newItemId !in captured.messagesState.pendingById
            }
        }
        27 -> {
            val extension = p1 as String
            val captured1 = captured as ExtensionChatOpener
            (captured1.chatService as ChatsServiceImpl).createConversation(extension, "")
        }
        28 -> {
            val (addressList, groupName) = p1 as Pair<List<SelectedParticipant>, Optional<String>>

            captured as ChatViewModel
            val captured1 = captured.presenter
            // With no participants, a ShowError is emitted carrying the message in the current
            // locale and the same string resolved with Locale.US.
            if (addressList.isEmpty()) {
                val formatArgs = arrayOf<Any>()
                val context = captured1.context
                val message = context.getString(R.string.chat_error_no_participants, *formatArgs)
                val configuration = Configuration(context.resources.configuration)
                configuration.setLocale(Locale.US)
                val usMessage = context.createConfigurationContext(configuration).resources
                    .getString(R.string.chat_error_no_participants, *formatArgs)
                Single.just(ShowError(LocalizedException(message, usMessage, null)))
            } else {
                val chatsService = captured1.chatService as ChatsServiceImpl
                // One participant gets an unnamed conversation, several with a group name get a
                // named one, and several without a name yield SetupRequested. Participants whose
                // contact has no chat address are dropped by mapNotNull.
                if (addressList.size == 1) {
                    chatsService.createConversationFromList("", ArrayList(addressList.mapNotNull { it1 -> it1.contact?.getChatAddress() }))
                        .map<Any>(SelectionMapper(5, addressList))
                        .onErrorResumeNext(ChatFunctions.ERROR_RESULT)
                } else if (groupName.isPresent) {
                    chatsService.createConversationFromList(
                        groupName.get(),
                        ArrayList(addressList.mapNotNull { it1 -> it1.contact?.getChatAddress() })
                    )
                        .map<Any>(OptionalMapper(1, groupName))
                        .onErrorResumeNext(ChatFunctions.FAILURE_RESULT)
                } else {
                    Single.just(app.chat.SetupRequested.INSTANCE)
                }
            }
        }
        else -> {
            // Only the participant list is used, and only the first recipient from it counts.
            val (_, addressList) = p1 as Pair<*, List<SelectedParticipant>>

            val captured1 = captured as TransferChatFragment
            val selectedUser = addressList.asSequence()
                .map(ParticipantFunctions.recipientOf)
                .firstOrNull()

            // A missing or empty recipient triggers vibration and an error message, and returns an
            // empty Maybe.
            if (selectedUser.isNullOrEmpty()) {
                captured1.vibrator.vibrate()
                captured1.showMessage(R.string.chat_error_no_participants)
                io.reactivex.rxjava3.core.Maybe.empty<Any>()
            } else {
                val chatsService = captured1.chatInfoProvider as ChatsServiceImpl
                val myNumber = captured1.transferMode
                // The request carries the transferMode value as the chat id and the chosen
                // recipient as the extension.
                val request = RequestTransferChatTo.newBuilder()
                    .apply { e(); RequestTransferChatTo.setChatId(a as RequestTransferChatTo, myNumber) }
                    .apply { e(); RequestTransferChatTo.setExtension(a as RequestTransferChatTo, selectedUser) }
                    .build<RequestTransferChatTo>()
                // On success the Maybe emits the ValueSupplier(1) value. On error the fragment
                // callback runs and the error is swallowed, leaving an empty result.
                chatsService.myPhoneController.sendChatMessage(request)
                    .ignoreElement()
                    .toSingle(ValueSupplier(1))
                    .doOnError(ChatFragmentCallbacks(captured1, 6))
                    .onErrorComplete()
            }
        }
    }
}
