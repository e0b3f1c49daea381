/*
 * Shows one chat conversation: the message list, the text and attachment input panel, the voice
 * recorder, a selection toolbar and a context menu of chat and number actions. onCreate reads the
 * navigation arguments and emits chatId to the shared chat view model. onCreateView and
 * onViewCreated build the binding, list and selection tracker. onStart then subscribes dozens of
 * RxJava streams into the inherited disposables, turning clicks and relay events into view-model
 * calls and view-model state into view updates. Context-menu items only push into the EventRelay
 * fields, which those onStart subscriptions consume. The binding exists only from onCreateView to
 * onDestroyView, and selectionTracker must be set in onViewCreated before onStart reads it.
 */
package com.telvafen.sipphone.chats

import adapters.FunctionAdapter
import android.os.Bundle
import android.util.Log
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.c1_2
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fragments.ClickDispatcher
import app.fragments.HiltFragmentBase
import app.scheduler.CallbackAdapter
import app.chat.ChatFragmentCallback
import app.chat.AddToPhonebook
import app.chat.ChatActionHandler
import app.chat.ChatAdapter
import chats.ChatEventMappers
import app.chat.ChatFragmentAction
import app.chat.ChatFragmentArgs
import app.chat.ChatUiAction as ChatFragmentConsumers
import app.chat.ChatEventHandler as ChatFragmentObservers
import app.chat.ChatFragmentUpdater
import app.chat.ChatActionFunction as ChatInfoClickMapper
import app.chat.SmsFunctions as ChatMappers
import app.chat.ChatMenuAction
import chats.ChatMessageItem
import chats.ChatMessagesObserver
import app.chat.ScrollStateListener as ChatScrollListener
import app.chat.ChatPresenter3 as ChatViewModel
import app.chat.Dial
import app.chat.ChatEditorActionListener as EditorActionHandler
import chats.ErrorPredicate
import app.chat.NumberAction
import app.chat.NumberCopy
import app.chat.PickedFile
import app.chat.Sms
import app.chat.ViewportDefaults
import app.common.ClipboardCopier
import chatsync.UpdateLogger
import chatsync.UpdateMapper
import com.jakewharton.rxbinding4.view.clicks
import com.bumptech.glide.Glide
import com.telvafen.audio.AudioPlayerController
import com.telvafen.sipphone.ProfileRegistry
import com.telvafen.sipphone.SchedulerProvider
import com.telvafen.sipphone.SoftKeyboardHelper
import com.telvafen.sipphone.dialer.DialerActions
import com.telvafen.sipphone.dialer.DialerBackCallback
import com.telvafen.sipphone.hms.R
import com.telvafen.sipphone.util.images.IPictureService
import com.telvafen.util.asserts.Asserts
import com.telvafen.widget.UserImageData
import app.core2.CallStatusViewModel
import app.core2.GlobalLog
import app.core2.LogLevel
import app.core2.ValueUtils as RxOutlines
import databinding.FragmentChatBinding
import app.errors.ExceptionFormatter as ThrowableFormatter
import extensions.observeState
import extensions.plusAssign
import extensions.showError
import app.permissions.PermissionHelper as FileHelper
import filters.MessageMatchFunction
import functions.NoOp
import handlers.PairCombiner
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.functions.ObjectHelper
import io.reactivex.rxjava3.core.Observable
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import layout.LayoutChangeAdapter
import media.ChatMediaViewModel
import menuactions.TextMenuClickListener
import app.callhistory.MenuItemClickListener as MenuClickListener
import androidx.navigation.NavController as NavigationController
import app.notification.NotificationCoordinator
import streams.EmptyObservable
import observables.MappedObservable
import observables.MultiSourceObservable
import operators.DoOnEachObservable as PeekObservable
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount as SharedObservable
import observables.SwitchMapCompletable
import observables.TimedBufferObservable
import operators.FlatMapCompletable
import operators.SwitchingObservable
import app.audio.AudioPlayerAttacher as AudioPlayer
import app.audio.MetadataRetriever
import io.reactivex.rxjava3.core.ObservableSource as StreamSource
import rxbase.StreamSources
import rxext.Streams
import io.reactivex.rxjava3.kotlin.subscribeBy as subscribeLogged
import io.reactivex.rxjava3.kotlin.subscribeBy as subscribeLoggedCompletable
import rxsubscribe.subscribeLoggedFlowable
import app.selection.ItemSelectionCheck
import app.selection.SelectionTracker
import app.selection.SelectionTrackerCleaner
import jd.g_2 as MappedSingle
import app.subjects.EventRelay as EventSink
import app.dispatch4.CreateSmsPresenter
import app.dispatch4.SmsChatView
import streams.CallbackObservable
import streams.FileSendAction
import ed.r_2 as PeekCompletable
import app.dispatch2.FlatMapSingle as SingleFlatMapCompletable
import app.subjects.EventRelay
import app.subjects.StateRelay
import utils.ErrorHandlers
import utils.StreamCombiners
import utils.UriFiles
import dispatch.InputWatcher as TextChangeWatcher

/**
 * The fragment is the ItemSelectionCheck the list asks about (answered by selectionTracker) and
 * the SmsChatView handed to CreateSmsPresenter in onCreate, for which it supplies error display,
 * lifecycle owner, navigation controller and the SMS event stream.
 */
class ChatFragment : HiltFragmentBase(7), ItemSelectionCheck, SmsChatView {

    companion object {

        /**
         * Scrolls the list to the last adapter position, for example position 11 when the adapter
         * holds 12 items. An empty adapter is skipped so that position -1 is never requested, and
         * nothing scrolls unless the list uses a LinearLayoutManager. The Info log is written only
         * when the logger's minimum level allows it.
         */
        @JvmStatic
        fun scrollToBottom(fragment: ChatFragment) {
            if (fragment.adapter.items.size != 0) {
                val logger = fragment.logger
                val level = LogLevel.Info
                if (logger.minLevel <= level) {
                    logger.output.write(level, fragment.logTag, "auto-scroll down")
                }
                val layoutManager = fragment.binding!!.listMessages.layoutManager
                val manager = if (layoutManager is LinearLayoutManager) layoutManager else null
                manager?.scrollToPosition(fragment.adapter.items.size - 1)
            }
        }

        /**
         * Counts the unread incoming messages below the last visible one and shows or hides the hint.
         */
        @JvmStatic
        fun updateUnreadCounter(fragment: ChatFragment) {
            // The safe cast yields null for a missing or non-linear layout manager; the count then
            // stays 0 and the hint is hidden if shown.
            val layoutManager = fragment.binding!!.listMessages.layoutManager as LinearLayoutManager?
            val tag = fragment.logTag
            var unreadCount = 0
            if (layoutManager != null) {
                val view = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition())
                if (view != null) {
                    val recyclerAdapter = fragment.binding!!.listMessages.adapter
                    // The holder's itemId is read only when the adapter reports stable ids;
                    // otherwise -1 is used, no message is matched and the count stays 0.
                    val itemId = if (recyclerAdapter != null && recyclerAdapter.hasStableIds()) {
                        fragment.binding!!.listMessages.getChildViewHolder(view)?.itemId ?: -1L
                    } else {
                        -1L
                    }
                    if (itemId != -1L) {
                        // The Long item id is compared with each message's Int id to find the last
                        // visible message in the view model's list.
                        val targetId = itemId.toInt()
                        var afterTarget = false
                        // Messages after the last visible one are counted when incoming and
                        // unread; the visible one itself is skipped. Example with ids 1 to 4 and
                        // id 2 visible: 3 is outgoing, 4 is incoming unread, so the count is 1. If
                        // the id is not found, nothing is counted.
                        for (element in fragment.chatViewModel.messages.items) {
                            val item = element as ChatMessageItem
                            if (item.id == targetId) {
                                afterTarget = true
                                continue
                            }
                            if (afterTarget && !item.isRead && item.isIncoming) {
                                unreadCount++
                            }
                        }
                    }
                } else {
                    val logger = fragment.logger
                    val level = LogLevel.Debug
                    if (logger.minLevel <= level) {
                        logger.output.write(level, tag, "Haven't manage to find a view by position")
                    }
                }
            }

            // The plural form is picked by the count and the count is formatted into it as text,
            // so a count of 3 puts "3" into the unread_messages_hint wording.
            if (unreadCount > 0) {
                val quantityString = fragment
                    .requireContext()
                    .resources
                    .getQuantityString(R.plurals.unread_messages_hint, unreadCount)
                val msg = quantityString.format(unreadCount.toString())

                // Only a changed text is logged, but the text and visibility are set on every
                // call.
                if (fragment.binding!!.lblNewMessages.text != msg) {
                    val logger = fragment.logger
                    val level = LogLevel.Debug
                    if (logger.minLevel <= level) {
                        logger.output.write(level, tag, "Unread counter set to $unreadCount")
                    }
                }
                fragment.binding!!.lblNewMessages.text = msg
                fragment.binding!!.lblNewMessages.visibility = View.VISIBLE
            } else if (fragment.binding!!.lblNewMessages.visibility == View.VISIBLE) {
                val logger = fragment.logger
                val level = LogLevel.Debug
                if (logger.minLevel <= level) {
                    logger.output.write(level, tag, "Unread counter hidden")
                }
                fragment.binding!!.lblNewMessages.visibility = View.GONE
            }
        }

        /**
         * Every item uses group, id and order 0, so items are told apart only by the listener,
         * which pushes into the relay given for that entry.
         */
        @JvmStatic
        fun addMenuItem(menu: ContextMenu, title: Int, relay: EventSink) {
            menu
                .add(0, 0, 0, title)
                .setOnMenuItemClickListener(MenuClickListener(1, relay))
        }

        /**
         * Like addMenuItem, but the listener also carries the action's value, so the relay's
         * subscriber receives that value with the click.
         */
        @JvmStatic
        fun addTextMenuItem(menu: ContextMenu, title: String, relay: EventSink, value: String) {
            menu
                .add(0, 0, 0, title)
                .setOnMenuItemClickListener(TextMenuClickListener(relay, 1, value))
        }

        /**
         * Builds the result from the chat info stream, wrapped by RxOutlines.wrapObservable, and a
         * MessageMatchFunction holding the fragment, the messages, includeAll, text and position.
         * The defaults are an empty text, position -1 and includeAll false;
         * createMessagesObservable below applies the same defaults from its mask, for example mask
         * 6 gives text "" and reply id -1 while keeping the flag.
         */
        @JvmStatic
        fun matchMessages(
            fragment: ChatFragment,
            messages: List<*>,
            text: String = "",
            position: Int = -1,
            includeAll: Boolean = false,
        ): MappedSingle {
            val chatInfo = fragment.chatViewModel.chatInfo
            val firstInfo = RxOutlines.wrapObservable(chatInfo, chatInfo)
            val matcher = MessageMatchFunction(fragment, messages, includeAll, text, position)
            return MappedSingle(firstInfo, matcher, 0)
        }

        /**
         * matchMessages as the Java handlers call it, with Kotlin's default-argument mask: bit 1
         * text (""), bit 2 the reply id (-1: none), bit 3 the flag (false).
         */
        @JvmStatic
        fun createMessagesObservable(fragment: ChatFragment, uris: List<*>, text: String?, replyId: Int, flag: Boolean, mask: Int): MappedSingle =
            matchMessages(
                fragment,
                uris,
                if (mask and 2 != 0) "" else text!!,
                if (mask and 4 != 0) -1 else replyId,
                if (mask and 8 != 0) false else flag,
            )
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! in this class assumes the
     * view currently exists.
     */
    @JvmField var binding: FragmentChatBinding? = null

    /**
     * Read from the navigation arguments in onCreate; it stays 0 before that.
     */
    var chatId: Int = 0

    /**
     * defaultTitle and defaultImageData are set in onCreate; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var defaultTitle: String

    lateinit var defaultImageData: UserImageData

    /**
     * A new tracker is built in onViewCreated for each new list view, so isSelected and the
     * onStart subscriptions need the view to exist first.
     */
    lateinit var selectionTracker: SelectionTracker

    /**
     * The injected adapter is the one the list shows; onCreate gives it mediaViewModel as its
     * player provider.
     */
    @Inject
    lateinit var adapter: ChatAdapter

    @Inject
    lateinit var notificationManager: NotificationCoordinator

    @Inject
    lateinit var fileHelper: FileHelper

    @Inject
    lateinit var pictureService: IPictureService

    /**
     * onStop removes this chat's id from its seenKeys.
     */
    @Inject
    lateinit var desktopService: CallStatusViewModel

    @Inject
    lateinit var schedulers: SchedulerProvider

    @Inject
    lateinit var softKeyboardHelper: SoftKeyboardHelper

    @Inject
    lateinit var clipboardService: ClipboardCopier

    @Inject
    lateinit var selectionCleaner: SelectionTrackerCleaner

    @Inject
    lateinit var dataStore: MetadataRetriever

    @Inject
    lateinit var profileRegistry: ProfileRegistry

    /**
     * onStart calls fail on it when the message list lacks a LinearLayoutManager.
     */
    @Inject
    lateinit var asserts: Asserts

    /**
     * The view model is scoped to the chat_nav_graph navigation graph, so every destination in
     * that graph shares one instance, and it survives this fragment while the graph stays on the
     * back stack.
     */
    val chatViewModel: ChatViewModel by hiltNavGraphViewModels(R.id.chat_nav_graph)

    /**
     * Owned by the parent fragment, so recorder and player state is shared with it; reading this
     * before the fragment has a parent throws IllegalStateException from requireParentFragment.
     */
    val mediaViewModel: ChatMediaViewModel by viewModels(ownerProducer = { requireParentFragment() }, factoryProducer = { defaultViewModelProviderFactory })

    val messageActionHandler = ChatActionHandler(this, 0)

    /**
     * The player is created on first access, which reads mediaViewModel and therefore needs the
     * parent fragment to be attached by then.
     */
    @JvmField val audioPlayer: Lazy<AudioPlayer> = lazy { AudioPlayer(messageActionHandler, logger, mediaViewModel.audioPlayerController()) }

    /** The same player as the audio preview attaches it (the Java handlers use both names). */
    @JvmField val audioAttacher: Lazy<AudioPlayer> = audioPlayer

    /**
     * Delegates to the same Lazy; onStop reads it, so the player is created there even if no
     * message audio was ever played.
     */
    val messageAudioPlayer: AudioPlayer by audioPlayer

    /**
     * Its values reach the ChatFragmentObservers subscriber set up in onStart.
     */
    val stateSubject = StateRelay.create()

    /**
     * Events pushed here pass through a ChatActionHandler and are merged in onStart with
     * mergedSignalRelay's values, mapped to clear events, before one flat-mapped completable
     * handles both.
     */
    val mergedEventRelay = EventRelay()

    val mergedSignalRelay = EventRelay()

    /**
     * Each value pushed here is combined in onStart with the latest connection, chat state, draft
     * and record result before being filtered and handled.
     */
    val triggerRelay = EventRelay()

    /**
     * From here down to phonebookRelay there is one relay per context-menu entry:
     * onCreateContextMenu attaches them to menu items and onStart subscribes the matching action
     * to each one. The four relays from copyRelay on carry the action's value string.
     */
    val takeOwnershipRelay = EventRelay()

    val transferRelay = EventRelay()

    val endSessionRelay = EventRelay()

    val dealtWithRelay = EventRelay()

    val archiveRelay = EventRelay()

    val unarchiveRelay = EventRelay()

    val deleteRelay = EventRelay()

    val blockRelay = EventRelay()

    val addParticipantsRelay = EventRelay()

    val copyRelay = EventRelay()

    val callMobileRelay = EventRelay()

    val sendSmsRelay = EventRelay()

    val phonebookRelay = EventRelay()

    /**
     * Activity-result launchers must be registered before the fragment is started, which creating
     * them as field initializers ensures; results go to ChatFragmentCallback.
     */
    @JvmField val filePickerLauncher = registerForActivityResult(c1_2(6), ChatFragmentCallback(this, 1))

    @JvmField val imagePickerLauncher = registerForActivityResult(c1_2(2), ChatFragmentCallback(this, 0))

    /**
     * Added to the list in onViewCreated.
     */
    val scrollListener = ChatScrollListener(this)

    /**
     * Added to the root view in onViewCreated and removed in onDestroyView while the binding still
     * exists.
     */
    val layoutChangeListener = LayoutChangeAdapter(3, this)

    /**
     * onStart adds it to the activity's back dispatcher without a lifecycle owner, so onStop must
     * remove it or each restart would register it again.
     */
    @JvmField val onBackPressedCallback = DialerBackCallback(3, this)

    /**
     * Reading it needs the binding, so only between onCreateView and onDestroyView.
     */
    val btnDetails: ImageButton
        get() = binding!!.btnDetails

    /** The view model and the details button under the names the Java handlers read. */
    fun getViewModel(): ChatViewModel = chatViewModel

    fun getPresenter(): ChatViewModel = chatViewModel

    fun getDetailsButton(): ImageButton = btnDetails

    /** The recorder's and players' view model, as the Java handlers name it. */
    fun getRecordViewModel(): ChatMediaViewModel = mediaViewModel

    /**
     * The cast throws ClassCastException when the host activity is of another type.
     */
    fun getHostActivity(): com.telvafen.sipphone.DesktopFragmented = requireActivity() as com.telvafen.sipphone.DesktopFragmented

    /** A chat action (take over, close, ...): its failure is shown and ends it quietly, as editMessage does. */
    fun executeAction(action: io.reactivex.rxjava3.core.Completable): io.reactivex.rxjava3.core.Completable =
        action.doOnError(ChatFragmentUpdater(this, 0)).onErrorComplete(ErrorPredicate(0))

    /** Sends a text message to this chat (replyId -1: not a reply): true once sent, false when it failed (the failure shown). */
    fun sendMessage(replyId: Int, text: String): io.reactivex.rxjava3.core.Single<Boolean> =
        chatViewModel.repository.chatService.sendMessage(chatId, replyId, text)
            .toSingleDefault(true)
            .doOnError(ChatFragmentUpdater(this, 0))
            .onErrorReturnItem(false)

    /** A chat action of the Java handlers, run like executeAction. */
    fun bindCompletable(action: io.reactivex.rxjava3.core.Completable): io.reactivex.rxjava3.core.Completable = executeAction(action)

    fun clearInput() {
        binding!!.editMsg.setText("")
    }

    fun clearSelection() {
        selectionTracker.clearSelection()
    }

    /** Offers the file to other apps (the chooser is titled with the file name). */
    fun showShare(shareData: app.imaging.ShareData) {
        // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the shared content URI; the file
        // name fills both the subject extra and the chooser title.
        val intent = android.content.Intent(android.content.Intent.ACTION_SEND)
        intent.type = shareData.mimeType
        intent.putExtra(android.content.Intent.EXTRA_STREAM, shareData.uri)
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareData.fileName)
        intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(android.content.Intent.createChooser(intent, shareData.fileName))
    }

    /** Asks to confirm with Delete/Cancel: true for Delete, false for Cancel or a dismissed dialog. */
    fun showConfirmation(messageRes: Int): gd.z = gd.z(
        settings.AlertDialogBuilder.showConfirmation(settings.AlertDialogBuilder(requireActivity()), 0, messageRes, R.string.delete, R.string.cancel, 0),
        0,
        false,
    )

    /**
     * The error is logged when GlobalLog's level admits Error, through its logger if one is set
     * and otherwise through android.util.Log. The two-argument showError call then resolves to the
     * imported extension, not back to this one-argument override.
     */
    override fun showError(e: Throwable) {
        val level = LogLevel.Error
        if (GlobalLog.minLevel <= level) {
            val logger = GlobalLog.logger
            val tag = logTag
            if (logger != null) {
                if (logger.minLevel <= level) {
                    logger.output.write(level, tag, ThrowableFormatter.describe(e, "create SMS failed", false))
                }
            } else {
                Log.println(Log.ERROR, tag, ThrowableFormatter.describe(e, "create SMS failed", false))
            }
        }
        showError(this, e)
    }

    override fun lifecycleOwner(): LifecycleOwner = this

    override fun getNavController(): NavigationController = androidx.navigation.fragment.e_2.a(this)

    /**
     * The SMS view's event stream: each value pushed into sendSmsRelay by the "send SMS" menu
     * item, mapped through createSmsParams.
     */
    override fun observeEvents(): Observable<*> = sendSmsRelay.map<Any>(ChatMappers.createSmsParams)

    fun hideDocumentPreview() {
        val root: View = binding!!.ltDocument.root
        root.visibility = View.GONE
    }

    /**
     * Glide's clear cancels any pending load into the preview and releases its image before the
     * preview is hidden.
     */
    fun hideImagePreview() {
        val requestManager = Glide.with(binding!!.ltImage.imgPreview)
        val preview = binding!!.ltImage.imgPreview
        requestManager.clear(preview)
        binding!!.ltImage.root.visibility = View.GONE
    }

    /**
     * The repository edit's failure is shown to the user through ChatFragmentUpdater;
     * onErrorComplete, filtered by ErrorPredicate, then decides which failures end the returned
     * Completable as completed.
     */
    fun editMessage(messageId: Int, messageText: String): io.reactivex.rxjava3.core.Completable {
        val edit = chatViewModel.repository
            .editMessage(messageId, messageText)
            .doOnError(ChatFragmentUpdater(this, 0))
        return edit.onErrorComplete(ErrorPredicate(0))
    }

    override fun isSelected(position: Int): Boolean {
        return selectionTracker.isSelected(position)
    }

    /**
     * The keyboard is hidden only when hiding, before the views go; the send row and the preview
     * area always share one visibility.
     */
    fun setSendPanelVisible(visible: Boolean) {
        if (!visible) {
            softKeyboardHelper.hideKeyboard(binding!!.editMsg)
        }
        binding!!.ltChatSend.visibility = if (visible) View.VISIBLE else View.GONE
        binding!!.ltPreview.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The Java handlers send a picked file under this name. */
    fun uploadFile(file: PickedFile): PeekCompletable = sendFile(file)

    /**
     * The file's information is read from its URI, switched to the main thread, then sent through
     * FileSendAction; the result is wrapped with ChatFragmentUpdater, empty consumers and empty
     * actions.
     */
    fun sendFile(file: PickedFile): PeekCompletable {
        val context = requireContext()
        val fileInfo = UriFiles.readInfo(context, file.uri)
        val onMain = fileInfo.observeOn(schedulers.mainThread())
        val sendAction = FileSendAction(this, file, false, 22)
        val send = SingleFlatMapCompletable(onMain, 5, sendAction)
        val emptyAction = Functions.EMPTY_ACTION
        return PeekCompletable(
            send,
            ChatFragmentUpdater(this, 1),
            Functions.emptyConsumer<Any>(),
            emptyAction,
            emptyAction
        )
    }

    /**
     * CreateSmsPresenter gets this fragment as its view, and the adapter gets its player provider
     * before any list is bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CreateSmsPresenter(this, chatViewModel)
        adapter.playerProvider = mediaViewModel

        val args = ChatFragmentArgs.fromBundle(requireArguments())
        // chatId has to be read from the arguments before it is emitted below, or the messages
        // model would receive 0.
        chatId = args.idConversation
        defaultTitle = args.defaultTitle
        defaultImageData = args.defaultImageData

        // The messages model learns which chat to show from this emission.
        chatViewModel.messagesModel.chatIdSubject.emit(chatId)

        // A child dialog confirming message deletion answers under this request key; the listener
        // is tied to this fragment's lifecycle.
        childFragmentManager.setFragmentResultListener(
            "CHAT_MESSAGE_CONFIRM_DELETE_REQUEST_KEY",
            this,
            CallbackAdapter(24, this)
        )
    }

    /**
     * Rebuilt from chatViewModel.menuActions each time the menu opens; onViewCreated registers it
     * on the details button. ChatMenuAction ordinals 0 to 8 each pick a title and relay, and other
     * ordinals add nothing. The number actions add text items carrying their value, where Dial and
     * Sms show the title, a space and the value.
     */
    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        for (action in chatViewModel.menuActions) {
            if (action is ChatMenuAction) {
                when (action.ordinal) {
                    0 -> addMenuItem(menu, R.string.take_ownership, takeOwnershipRelay)
                    1 -> addMenuItem(menu, R.string.btn_transfer, transferRelay)
                    2 -> addMenuItem(menu, R.string.end_chat_session, endSessionRelay)
                    3 -> addMenuItem(menu, R.string.dealt_with, dealtWithRelay)
                    4 -> addMenuItem(menu, R.string.archive_chat, archiveRelay)
                    5 -> addMenuItem(menu, R.string.unarchive, unarchiveRelay)
                    6 -> addMenuItem(menu, R.string.delete, deleteRelay)
                    7 -> addMenuItem(menu, R.string.block_webvisitor, blockRelay)
                    8 -> addMenuItem(menu, R.string.conf_schedule_add_participants, addParticipantsRelay)
                }
            } else if (action is NumberAction) {
                if (action is NumberCopy) {
                    val title = getString(R.string.display_copy)
                    addTextMenuItem(menu, title, copyRelay, action.value)
                } else if (action is Dial) {
                    val title = getString(R.string.contact_call_mobile)
                    addTextMenuItem(menu, "$title ${action.value}", callMobileRelay, action.value)
                } else if (action is Sms) {
                    val title = getString(R.string.send_sms)
                    addTextMenuItem(menu, "$title ${action.value}", sendSmsRelay, action.value)
                } else if (action is AddToPhonebook) {
                    val title = getString(R.string.add_to_phonebook)
                    addTextMenuItem(menu, title, phonebookRelay, action.value)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container, since the fragment manager adds the
        // returned root itself.
        val binding = FragmentChatBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    /**
     * The listener is removed and the messages model is told the viewport is ZERO_SIZE while the
     * binding still exists; only then is the binding cleared.
     */
    override fun onDestroyView() {
        binding!!.root.removeOnLayoutChangeListener(layoutChangeListener)
        chatViewModel.messagesModel.setRootSize(ViewportDefaults.ZERO_SIZE)
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Added here and removed in onStop, so it is active only while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)

        // Record-button events from CallbackObservable pass the identity key and equality
        // predicate step, are peeked by DialerActions with the button, and are then consumed by
        // ChatFragmentConsumers; errors are reported under "btnChatRecord clicks".
        val recordButton = binding!!.btnRecord
        val recordClicks = CallbackObservable(4, CallbackAdapter(23, recordButton))
        val identity = Functions.identity<Any>()
        val equality = ObjectHelper.equalsPredicate<Any>()
        val distinctRecordClicks = MultiSourceObservable(recordClicks, identity, equality, 0)
        val recordClickAction = DialerActions(this, 15, recordButton)
        val emptyConsumer = Functions.emptyConsumer<Any>()
        val emptyAction = Functions.EMPTY_ACTION
        disposables += PeekObservable(distinctRecordClicks, recordClickAction, emptyConsumer, emptyAction)
            .subscribeLogged(
                ErrorHandlers.named(this, "btnChatRecord clicks"),
                onNext = ChatFragmentConsumers(this, 18)::invoke
            )

        disposables += binding!!.recorder.deleteRecordStream
            .subscribeLogged(ErrorHandlers.named(this, "deleteRecord"), onNext = ChatFragmentConsumers(this, 19)::invoke)

        // This subscription has no onNext: it exists to keep recordResult flowing through the
        // ChatFragmentUpdater peek.
        val recordResultAction = ChatFragmentUpdater(this, 2)
        val recordResult = mediaViewModel.recordResult
        disposables += PeekObservable(recordResult, recordResultAction, emptyConsumer, emptyAction)
            .subscribeLogged(ErrorHandlers.named(this, "record result"))

        disposables += mediaViewModel.errors
            .subscribeLogged(ErrorHandlers.named(this, "errors"), onNext = ChatFragmentConsumers(this, 20)::invoke)

        disposables += mediaViewModel.recordTime
            .subscribeLogged(ErrorHandlers.named(this, "recordTimeStream"), onNext = ChatFragmentConsumers(this, 21)::invoke)

        // Subscriptions given ON_ERROR_MISSING have no error handler here; RxJava sends such an
        // error to RxJavaPlugins.onError as OnErrorNotImplementedException.
        val missingErrorHandler = Functions.ON_ERROR_MISSING
        disposables += chatViewModel.chatState.subscribe(ChatFragmentUpdater(this, 3), missingErrorHandler, emptyAction)

        val chatModel = chatViewModel
        // Failing this check only reports through asserts; onStart carries on.
        if (binding!!.listMessages.layoutManager !is LinearLayoutManager) {
            asserts.fail(logTag, "The messages list is expected to have a LinearLayoutManager")
        }

        val chatStore = chatViewModel.repository.chatStore
        // Store updates are mapped, logged by UpdateLogger and mapped again with the store and
        // chatId; replay(1) keeps the latest result.
        val storeUpdates = chatStore.source.updates.map(UpdateMapper.INSTANCE)
        val chatUpdates = PeekObservable(storeUpdates, UpdateLogger.INSTANCE, emptyConsumer, emptyAction)
            .map<Any>(com.google.android.material.bottomsheet.c_2(chatStore, chatId, 7))
            .replay(1)
        // The ref-counted wrapper connects the replaying stream on its first subscriber, and this
        // empty subscribe keeps it connected until the disposable is disposed.
        disposables += SharedObservable(chatUpdates).subscribe()

        disposables += chatViewModel.messagesModel.messages
            .subscribeLoggedFlowable(ErrorHandlers.named(this, "chat messages"), ChatMessagesObserver(this))

        // chatInfo feeds the chat-info consumer, the title and image-data switchMaps, two mapped
        // consumers and the details, title, call and conference clicks below.
        val chatInfo = chatModel.chatInfo
        disposables += chatInfo
            .subscribeLogged(ErrorHandlers.named(this, "chat info"), onNext = ChatFragmentConsumers(this, 4)::invoke)

        // This and the following streams stored in local vals are disposed only through the single
        // addAll further down, so a new stream added here must also be listed there.
        val statusDisposable = chatViewModel.status.subscribeLogged(onNext = ChatFragmentConsumers(this, 5)::invoke)
        val titleDisposable = chatInfo.switchMap(ChatActionHandler(this, 18))
            .subscribeLogged(onNext = ChatFragmentConsumers(this, 6)::invoke)
        val imageDataDisposable = chatInfo.switchMap(ChatFragmentAction(this, 3))
            .subscribeLogged(ErrorHandlers.named(this, "image data"))
        val chatInfoMapDisposable = chatInfo.map(ChatFragmentAction(this, 8))
            .subscribeLogged(onNext = ChatFragmentConsumers(this, 17)::invoke)
        val chatInfoMapDisposable2 = chatInfo.map(ChatFragmentAction(this, 10))
            .subscribeLogged(onNext = ChatFragmentConsumers(this, 0)::invoke)

        val newMessagesClicks = binding!!.lblNewMessages.clicks()
            .subscribe(ChatFragmentObservers(this, 0), missingErrorHandler, emptyAction)
        val newMessageEvents = chatViewModel.messagesModel.newMessageEvents
            .subscribe(ChatFragmentObservers(this, 1), missingErrorHandler, emptyAction)

        // Item clicks and long clicks each become completables through their own
        // ChatActionHandler; a failure is passed to ChatFragmentConsumers and completion goes to
        // NoOp.
        val itemClicks = SwitchMapCompletable(adapter.itemClicks, ChatActionHandler(this, 5))
        val noOp = NoOp.INSTANCE
        val itemClicksDisposable = itemClicks.subscribeLoggedCompletable(ChatFragmentConsumers(this, 1)::invoke, noOp)

        val itemLongClicksDisposable = FlatMapCompletable(adapter.itemLongClicks, ChatActionHandler(this, 6), 1)
            .subscribeLoggedCompletable(ChatFragmentConsumers(this, 2)::invoke, noOp)

        val unit = TimeUnit.SECONDS
        val computation = schedulers.computation()
        val itemBinds = adapter.itemBinds
        // Both checks throw only on a null unit or a non-positive count; with these constant
        // arguments they always pass.
        Objects.requireNonNull(unit, "unit is null")
        ObjectHelper.verifyPositive(Int.MAX_VALUE, "count")
        // Item bind events are buffered with a unit of seconds on the computation scheduler, and
        // empty batches are dropped before the ChatActionHandler step turns them into read marks.
        val bufferedBinds = TimedBufferObservable(itemBinds, unit, computation, 0).filter(ChatMappers.nonEmptyList)
        val readMarks = SwitchingObservable(bufferedBinds, ChatActionHandler(this, 7), 3)
        // Results are delivered on the main thread before ChatFragmentObservers receives them.
        val readMarksDisposable = readMarks.observeOn(schedulers.mainThread())
            .subscribe(ChatFragmentObservers(this, 4), missingErrorHandler, emptyAction)

        // Each details click is paired through Streams.sampleWithLatest with the latest chat info.
        val detailsDisposable = Streams.sampleWithLatest(btnDetails.clicks(), chatInfo)
            .subscribe(ChatFragmentObservers(this, 5), missingErrorHandler, emptyAction)

        val downloads = chatViewModel.mediaState.downloads
        // Retry clicks from the adapter are paired with the current media downloads state.
        val retryDisposable = Streams.sampleWithLatest(adapter.retryClicks, downloads)
            .subscribe(ChatFragmentObservers(this, 6), missingErrorHandler, emptyAction)

        val callMobileDisposable = callMobileRelay.subscribe(ChatFragmentObservers(this, 7), missingErrorHandler, emptyAction)
        val copyDisposable = copyRelay.subscribe(ChatFragmentObservers(this, 8), missingErrorHandler, emptyAction)
        val phonebookDisposable = phonebookRelay.subscribe(ChatFragmentObservers(this, 9), missingErrorHandler, emptyAction)
        val stateDisposable = stateSubject.subscribe(ChatFragmentObservers(this, 10), missingErrorHandler, emptyAction)
        val scrollRequestsDisposable = chatViewModel.messagesModel.scrollRequests
            .subscribe(ChatFragmentObservers(this, 11), missingErrorHandler, emptyAction)
        val heightDisposable = binding!!.ltMessages.onHeightChangedStream
            .subscribe(ChatFragmentObservers(this, 12), missingErrorHandler, emptyAction)

        val titleClicksDisposable = Streams.sampleWithLatest(binding!!.ltTitle.clicks(), chatInfo)
            .subscribeLogged(onNext = ChatFragmentConsumers(this, 3)::invoke)

        // RxJava's withLatestFrom drops transfer requests that arrive before transferTargets has
        // emitted once.
        val transferDisposable = MappedObservable(transferRelay, ChatActionHandler(this, 8), 2)
            .withLatestFrom<Any, Any>(chatViewModel.repository.transferTargets, ChatActionHandler(this, 9))
            .subscribe()

        // Upload clicks are combined with the observed connection state and isConnected.
        val uploadDisposable = Streams.sampleWithLatestOfTwo(
            binding!!.btnUpload.clicks(),
            observeState(chatViewModel.repository.chatService.connection),
            chatViewModel.repository.chatService.isConnected()
        ).subscribe(ChatFragmentObservers(this, 13), missingErrorHandler, emptyAction)

        val cameraClicks = binding!!.btnCamera.clicks()
        // Camera clicks first go through a ChatActionHandler step and the isTrue filter, so only
        // true results reach the connection pairing and the completable.
        val cameraRequests = Streams.sampleWithLatestOfTwo(
            SwitchingObservable(cameraClicks, ChatActionHandler(this, 10), 3).filter(ChatMappers.isTrue),
            observeState(chatViewModel.repository.chatService.connection),
            chatViewModel.repository.chatService.isConnected()
        )
        val cameraDisposable = FlatMapCompletable(cameraRequests, ChatActionHandler(this, 11), 1).subscribe()

        val draftDisposable = chatViewModel.draftState
            .subscribe(ChatFragmentObservers(this, 15), missingErrorHandler, emptyAction)

        val sendStates = chatViewModel.chatState.map(ChatMappers.toSendState)
        // The send state derived from chatState is passed with the draft, record result, recording
        // state and connection state to one ChatFragmentObservers subscriber.
        val sendStateDisposable = com.bumptech.glide.d_2.j(
            sendStates,
            chatViewModel.draftState,
            mediaViewModel.recordResult,
            mediaViewModel.recordingState,
            chatViewModel.repository.connectionState
        ).subscribe(ChatFragmentObservers(this, 16), missingErrorHandler, emptyAction)

        val connection = observeState(chatViewModel.repository.chatService.connection)
        val triggerChatState = chatViewModel.chatState
        val triggerDraft = chatViewModel.draftState
        val triggerRecordResult = mediaViewModel.recordResult
        val inputStateCombiner = FunctionAdapter(21, StreamCombiners.INPUT_STATE)
        val triggerSources = arrayOf<StreamSource<*>>(connection, triggerChatState, triggerDraft, triggerRecordResult)
        // The trigger relay is combined with the four sources in triggerSources by the INPUT_STATE
        // combiner, then filtered and mapped by ChatActionHandler instances.
        val triggered = MultiSourceObservable(triggerRelay, triggerSources, inputStateCombiner, 4, false)
            .filter(ChatActionHandler(this, 12))
        val triggerDisposable = MappedObservable(triggered, ChatActionHandler(this, 13), 2)
            .subscribe(ChatFragmentObservers(this, 17), missingErrorHandler, emptyAction)

        val uploadStates = chatViewModel.uploadState.filter(ChatMappers.uploadFilter)
        val uploadStateDisposable = MappedObservable(uploadStates, ChatActionHandler(this, 14), 2).subscribe()

        val signals = mergedSignalRelay.map<Any>(ChatMappers.toClearEvent)
        val mergedEvents = Observable.merge(
            MappedObservable(mergedEventRelay, ChatActionHandler(this, 15), 2).map<Any>(ChatMappers.toMergedEvent),
            signals
        )
        // Both merged streams run as completables through one ChatActionHandler, so a clear signal
        // and an event share the same handling path.
        val mergedEventsDisposable = FlatMapCompletable(mergedEvents, ChatActionHandler(this, 16), 1).subscribe()

        val draftActionsDisposable = FlatMapCompletable(chatViewModel.draftState, ChatActionHandler(this, 17), 1).subscribe()

        val cancelImageClicks = binding!!.ltImage.btnCancelImg.clicks()
        val cancelDocumentClicks = binding!!.ltDocument.btnCancelDoc.clicks()
        // The cancel buttons of the image, document and audio previews are grouped together and
        // paired with the current draft for one subscriber.
        val cancelAttachmentDisposable = Streams.sampleWithLatest(
            com.bumptech.glide.d_2.C(
                cancelImageClicks,
                cancelDocumentClicks,
                binding!!.ltAudio.btnCancelAudio.clicks()
            ),
            chatViewModel.draftState
        ).subscribe(ChatFragmentObservers(this, 19), missingErrorHandler, emptyAction)

        val cancelEditDisposable = binding!!.ltEdit.btnCancelEdit.clicks()
            .subscribe(ChatFragmentObservers(this, 20), missingErrorHandler, emptyAction)

        val cancelReplyDisposable = Streams.sampleWithLatest(
            binding!!.ltReply.btnCancelReply.clicks(),
            chatViewModel.draftState
        ).subscribe(ChatFragmentObservers(this, 21), missingErrorHandler, emptyAction)

        // Take-ownership, end-session, dealt-with, archive and unarchive each map their relay's
        // event through one ChatActionHandler and run the result as a completable through another.
        val takeOwnershipDisposable = SwitchMapCompletable(
            MappedObservable(takeOwnershipRelay, ChatActionHandler(this, 19), 2),
            ChatActionHandler(this, 20)
        ).subscribe()

        val endSessionDisposable = SwitchMapCompletable(
            MappedObservable(endSessionRelay, ChatActionHandler(this, 21), 2),
            ChatActionHandler(this, 22)
        ).subscribe()

        val dealtWithDisposable = SwitchMapCompletable(
            MappedObservable(dealtWithRelay, ChatActionHandler(this, 23), 2),
            ChatActionHandler(this, 24)
        ).subscribe()

        val archiveDisposable = SwitchMapCompletable(
            MappedObservable(archiveRelay, ChatActionHandler(this, 25), 2),
            ChatActionHandler(this, 26)
        ).subscribe()

        val unarchiveDisposable = SwitchMapCompletable(
            MappedObservable(unarchiveRelay, ChatActionHandler(this, 27), 2),
            ChatActionHandler(this, 28)
        ).subscribe()

        // Delete and block add a further SwitchingObservable step between the mapped relay event
        // and the completable.
        val deleteRequests = SwitchingObservable(
            MappedObservable(deleteRelay, ChatActionHandler(this, 3), 2),
            ChatActionHandler(this, 4),
            2
        )
        val deleteDisposable = SwitchMapCompletable(deleteRequests, ChatActionHandler(this, 29)).subscribe()

        val blockRequests = SwitchingObservable(
            MappedObservable(blockRelay, ChatActionHandler(this, 1), 2),
            ChatActionHandler(this, 2),
            2
        )
        val blockDisposable = SwitchMapCompletable(blockRequests, ChatFragmentAction(this, 0)).subscribe()

        val actionModel = chatViewModel
        val actionEvents = EmptyObservable.INSTANCE
            .map<Any>(ChatEventMappers.toChatEvent)
            .map<Any>(ChatMappers.toActionEvent)
        // The action runner is given the mapped events and a ChatFragmentConsumers target and
        // subscribed.
        val actionsDisposable = actionModel.actionRunner.run(actionEvents, ChatFragmentConsumers(this, 7)).subscribe()

        val callDisposable = com.bumptech.glide.d_2
            .s(binding!!.btnCall.clicks(), ChatInfoClickMapper(chatInfo, this, 0))
            .retry(1L)
            .subscribe()

        // Every local subscription above, plus the conference-button one built inline, is
        // collected in this single call.
        disposables.addAll(
            statusDisposable, titleDisposable, imageDataDisposable, chatInfoMapDisposable, chatInfoMapDisposable2,
            newMessagesClicks, newMessageEvents, itemClicksDisposable, itemLongClicksDisposable, readMarksDisposable,
            detailsDisposable, retryDisposable, callMobileDisposable, copyDisposable, phonebookDisposable,
            stateDisposable, scrollRequestsDisposable, heightDisposable, titleClicksDisposable, transferDisposable,
            uploadDisposable, cameraDisposable, draftDisposable, sendStateDisposable, triggerDisposable,
            uploadStateDisposable, mergedEventsDisposable, draftActionsDisposable, cancelAttachmentDisposable,
            cancelEditDisposable, cancelReplyDisposable, takeOwnershipDisposable, endSessionDisposable,
            dealtWithDisposable, archiveDisposable, unarchiveDisposable, deleteDisposable, blockDisposable,
            actionsDisposable, callDisposable,
            com.bumptech.glide.d_2
                .s(binding!!.btnConference.clicks(), ChatInfoClickMapper(chatInfo, this, 1))
                .retry(1L)
                .subscribe(ChatFragmentObservers(this, 26), missingErrorHandler, emptyAction)
        )

        val selection = selectionTracker.observeSelection()
        val connectionState = chatViewModel.repository.connectionState
        // RxJava's combineLatest emits only after both selection and connection state have
        // emitted, then on each change of either.
        disposables += Observable.combineLatest(selection, connectionState, PairCombiner.INSTANCE)
            .subscribeLogged(
                ErrorHandlers.named(this, "toolbar visibility stream"),
                onNext = ChatFragmentConsumers(this, 8)::invoke
            )

        disposables += binding!!.btnUnselect.clicks()
            .subscribeLogged(ErrorHandlers.named(this, "unselect btn clicks"), onNext = ChatFragmentConsumers(this, 9)::invoke)

        val forwardClicks = binding!!.btnForward.clicks()
        // The forward, share and copy buttons each read the current selection at click time.
        disposables += Streams.sampleWithLatest(forwardClicks, selectionTracker.observeSelection())
            .subscribeLogged(ErrorHandlers.named(this, "forward btn clicks"), onNext = ChatFragmentConsumers(this, 10)::invoke)

        val editClicks = binding!!.btnEdit.clicks()
        disposables += editClicks
            .withLatestFrom(selectionTracker.observeSelection(), ChatFragmentAction(this, 4))
            .subscribeLogged(ErrorHandlers.named(this, "edit button"))

        val replyClicks = binding!!.btnReply.clicks()
        val replySelection = selectionTracker.observeSelection()
        val replyCombiner = ChatFragmentAction(this, 5)
        val replyDraft = chatViewModel.draftState
        // Throws NullPointerException with "source2 is null" only when the draft stream is null.
        Objects.requireNonNull(replyDraft, "source2 is null")
        val replyFunction = FunctionAdapter(19, replyCombiner)
        val replySources = arrayOf<StreamSource<*>>(replySelection, replyDraft)
        // A reply click is combined with the current selection and draft through the reply
        // combiner.
        disposables += MultiSourceObservable(replyClicks, replySources, replyFunction, 4, false)
            .subscribeLogged(ErrorHandlers.named(this, "reply button"))

        val shareClicks = binding!!.btnShare.clicks()
        disposables += Streams.sampleWithLatest(shareClicks, selectionTracker.observeSelection())
            .subscribeLogged(ErrorHandlers.named(this, "share btn clicks"), onNext = ChatFragmentConsumers(this, 11)::invoke)

        disposables += chatViewModel.shareResults
            .subscribeLogged(ErrorHandlers.named(this, "share"), onNext = ChatFragmentConsumers(this, 12)::invoke)

        val copyClicks = binding!!.btnCopy.clicks()
        disposables += Streams.sampleWithLatest(copyClicks, selectionTracker.observeSelection())
            .subscribeLogged(ErrorHandlers.named(this, "copy btn clicks"), onNext = ChatFragmentConsumers(this, 13)::invoke)

        disposables += MappedObservable(addParticipantsRelay, ChatFragmentAction(this, 6), 2)
            .subscribeLogged(
                ErrorHandlers.named(this, "open add participants screen"),
                onNext = ChatFragmentConsumers(this, 14)::invoke
            )

        disposables += chatViewModel.errors
            .subscribeLogged(ErrorHandlers.named(this, "errors"), onNext = ChatFragmentConsumers(this, 15)::invoke)

        disposables += chatViewModel.leaveChatScreen
            .subscribeLogged(ErrorHandlers.named(this, "leaveChatScreen"), onNext = ChatFragmentConsumers(this, 16)::invoke)

        val deleteClicks = binding!!.btnDelete.clicks()
        disposables += deleteClicks.withLatestFrom(selectionTracker.observeSelection(), ChatFragmentAction(this, 7)).subscribe()

        val fullscreenBack = mediaViewModel.videoModel.fullscreenChanges.map(ChatMappers.toBackHandled)
        val emojiPicker = binding!!.emojiPicker
        val pickerVisible: Boolean = emojiPicker.visibility == View.VISIBLE
        val pickerVisibilityChanges = emojiPicker.visibilityChanges
        // The current picker visibility is emitted first so that combineLatest has a value before
        // the picker first changes.
        val pickerVisibility = Observable.concat(Observable.just(pickerVisible), pickerVisibilityChanges)
        disposables += Observable.combineLatest(
            fullscreenBack,
            MultiSourceObservable(pickerVisibility, identity, equality, 0),
            ChatFragmentAction(this, 9)
        ).subscribeLogged(ErrorHandlers.named(this, "back clicks"))

        val listState = chatViewModel.messagesModel.listState
        disposables += StreamSources.combine(chatViewModel.messageUpdates, listState)
            .subscribe(ChatFragmentObservers(this, 27), missingErrorHandler, emptyAction)

        disposables += chatViewModel.inputPanel.panelState
            .switchMap(ChatFragmentAction(this, 11))
            .subscribe(ChatFragmentUpdater(this, 4), missingErrorHandler, emptyAction)

        val selectedEmojiStream = binding!!.emojiPicker.selectedEmojiStream
        val cancelStream = binding!!.emojiPicker.cancelStream
        val panelEmojiEvents = chatViewModel.inputPanel.panelState.map(ChatMappers.toEmojiEvent)
        // Selected emoji, cancel events and the panel's emoji events reach one updater; selected
        // emoji also reach a second updater below.
        disposables += Observable.merge(
            selectedEmojiStream,
            cancelStream,
            MultiSourceObservable(panelEmojiEvents, identity, equality, 0)
        ).subscribe(ChatFragmentUpdater(this, 5), missingErrorHandler, emptyAction)

        disposables += binding!!.emojiPicker.selectedEmojiStream
            .subscribe(ChatFragmentUpdater(this, 6), missingErrorHandler, emptyAction)

        disposables += adapter.submitCallbacks.subscribe(ChatFragmentUpdater(this, 7), missingErrorHandler, emptyAction)

        disposables += chatViewModel.inputPanel.panelEvents
            .subscribe(ChatFragmentUpdater(this, 8), missingErrorHandler, emptyAction)

        disposables += mediaViewModel.videoModel.fullscreenChanges
            .subscribeLogged(ErrorHandlers.named(this, "fullscreen handler"), onNext = ChatFragmentConsumers(this, 22)::invoke)

        disposables += adapter.fullscreenClicks
            .subscribeLogged(ErrorHandlers.named(this, "fullscreen click"), onNext = ChatFragmentConsumers(this, 23)::invoke)

        disposables += mediaViewModel.videoModel.playbackErrors
            .subscribeLoggedFlowable(ErrorHandlers.named(this, "video error"), ChatFragmentConsumers(this, 24))
    }

    /**
     * Undoes the onStart back registration and stops both the recorder's player, when it has one,
     * and the message audio player.
     */
    override fun onStop() {
        super.onStop()
        onBackPressedCallback.remove()
        binding!!.recorder.audioPlayer?.stop()
        messageAudioPlayer.stop()
        // The chat id is dropped from seenKeys once this chat is no longer on screen.
        desktopService.seenKeys.remove(chatId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.root.addOnLayoutChangeListener(layoutChangeListener)

        val layoutManager = binding!!.listMessages.layoutManager
        (layoutManager as LinearLayoutManager).setStackFromEnd(true)

        val recyclerAdapter: RecyclerView.Adapter<*> = adapter
        // PREVENT_WHEN_EMPTY makes the list restore its saved scroll position only once the
        // adapter has items.
        recyclerAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        binding!!.listMessages.adapter = adapter
        // With no item animator, item changes are applied without animation.
        binding!!.listMessages.itemAnimator = null
        binding!!.listMessages.addOnScrollListener(scrollListener)

        binding!!.editMsg.setOnEditorActionListener(EditorActionHandler(this))
        binding!!.editMsg.addTextChangedListener(TextChangeWatcher(this, 2))
        binding!!.btnSend.setOnClickListener(ClickDispatcher(15, this))
        // Long pressing the details button opens the menu built in onCreateContextMenu.
        registerForContextMenu(btnDetails)

        // Title and avatar start from the navigation argument defaults.
        binding!!.txtTitle.text = defaultTitle

        binding!!.imgChatAvatar.bindData(defaultImageData, false)

        // The send panel starts hidden.
        setSendPanelVisible(false)

        // A new tracker is built for this list view and handed to selectionCleaner.
        val tracker = SelectionTracker(binding!!.listMessages, adapter.keyProvider)
        selectionTracker = tracker
        selectionCleaner.setTracker(tracker)

        // Signals chatId to the view model once the view is ready.
        chatViewModel.chatIdReady.onSuccess(chatId)

        val controller: AudioPlayerController = mediaViewModel.audioPlayerController()
        // The recorder gets the same controller that the lazily created message audio player uses.
        binding!!.recorder.setAudioPlayerController(controller)
    }
}
