/*
 * Maps values from chat service streams into RxJava results. The mode field picks one of several
 * branches, and owner supplies the controller, logger and schedulers. Mode 3 turns an optional
 * chat party into either ContactsFilter.INSTANCE or the observed chat, and mode 2 expands that
 * chat into a stream that opens with NewInfo and continues with filtered updates. Modes 4 and 5
 * build typing streams with fixed 3000 and 3100 ms timings. Mode 1 wraps file progress into
 * ChatFileUpdate, and any mode outside 0 to 5 turns a provider response into a list of Provider.
 */
package app.chat;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.proto.ChatFile;
import com.telvafen.myphone.proto.ChatPartyInfo;
import com.telvafen.myphone.proto.ChatTyping;
import com.telvafen.myphone.proto.NotificationChatFileProgress;
import com.telvafen.myphone.proto.ProviderInfo;
import com.telvafen.myphone.proto.ResponseAvailableProviders;
import com.telvafen.sipphone.Logger;
import app.worker.WorkUtils;
import app.helpers.AppUtils;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import app.push.ImageKind;
import app.push.AccountConfig;
import app.session.MyPhoneConnection;
import util.CommonUtils;
import app.work.ChainedTask;

public final class ChatEventMapper implements io.reactivex.rxjava3.functions.Function {
    public final int mode;
    public final ChatsService owner;

    /**
     * Both int arguments are ignored, so an instance made here always runs mode 0.
     */
    public ChatEventMapper(int arity, int kind, ChatsService owner) {
        this.mode = 0;
        this.owner = owner;
    }

    public ChatEventMapper(ChatsService owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object p1) {
        ChatsService service = owner;
        switch (mode) {
            case 0:
            {
                le.h_2.e((kotlin.Unit) p1, "it");
                // Throws NullPointerException when the service has no controller. Otherwise it
                // returns the fixed value id.g0_2.a for any Unit input.
                service.myPhoneController.getClass();
                return id.g0_2.a;
            }
            case 1:
            {
                NotificationChatFileProgress progress = (NotificationChatFileProgress) p1;
                le.h_2.e(progress, "progress");
                // Push mode is assumed while the connection or its settings are unknown
                boolean isPushMode = true;
                MyPhoneConnection connection = service.myPhoneController.getConnection();
                if (connection != null) {
                    AccountConfig config = connection.accountConfig;
                    if (config != null) {
                        // The default is overridden only when both the connection and its account
                        // config exist.
                        isPushMode = config.isMobile;
                    }
                }
                int messageId = progress.getMessageId();
                ChatFile file = progress.getFile();
                le.h_2.d(file, "getFile(...)");
                ChatFile2 chatFile = WorkUtils.toFileItem(file, isPushMode);
                return new ChatFileUpdate(messageId, chatFile);
            }
            case 2:
            {
                ChatInfo chat = (ChatInfo) p1;
                le.h_2.e(chat, "chat");
                IMyPhoneController apiSingle = service.myPhoneController;
                Logger chatDataLogger = service.log;
                // One ChainedTask, built from this chat and the controller, backs every filter and
                // map below, so all the streams are judged against the same chat.
                ChainedTask chainedTask = new ChainedTask(
                        apiSingle,
                        service,
                        chat,
                        chatDataLogger
                );
                // Each source is narrowed by one ResponseMapper mode and converted by the next:
                // chat updates use 6 then 7, participant updates 0 then 1, message updates 8 then
                // 9, and file updates 2 then 3. A second message-update stream is only mapped, by
                // mode 5.
                Observable chatObservable = apiSingle.chatUpdates()
                        .filter(new ResponseMapper(chainedTask, 6))
                        .map(new ResponseMapper(chainedTask, 7));
                Observable historyObservable = apiSingle.participantUpdates()
                        .filter(new ResponseMapper(chainedTask, 0))
                        .map(new ResponseMapper(chainedTask, 1));
                ChatRxFunctions mappingFn = ChatRxFunctions.MERGE_PARTICIPANTS;
                // Participant updates also pass through id.l0_2 with MERGE_PARTICIPANTS. The
                // combined items then go through concatMap with DISTINCT_KEY, which keeps their
                // order, and only items accepted by HAS_CHANGES are emitted.
                Observable updates = com.bumptech.glide.d_2.C(
                        chatObservable,
                        new id.l0_2(historyObservable, mappingFn, 3),
                        apiSingle.messageUpdates()
                                .filter(new ResponseMapper(chainedTask, 8))
                                .map(new ResponseMapper(chainedTask, 9)),
                        apiSingle.fileUpdates()
                                .filter(new ResponseMapper(chainedTask, 2))
                                .map(new ResponseMapper(chainedTask, 3)),
                        apiSingle.messageUpdates()
                                .map(new ResponseMapper(chainedTask, 5))
                ).concatMap(ChatRxFunctions.DISTINCT_KEY).filter(ChatRxFunctions.HAS_CHANGES);

                // concat emits NewInfo for the chat before any update, so subscribers always see
                // the starting chat info first.
                return Observable.concat(
                        Observable.just(new NewInfo(chat)),
                        updates
                );
            }
            case 3:
            {
                Optional chatPartyOpt = (Optional) p1;
                le.h_2.e(chatPartyOpt, "chatPartyOpt");
                Observable observable;
                // With no chat party the result is a single ContactsFilter.INSTANCE, which
                // MappingFunction mode 15 maps to LeaveChatMessage(0).
                if (!chatPartyOpt.isPresent()) {
                    observable = Observable.just(ContactsFilter.INSTANCE);
                } else {
                    Object party = chatPartyOpt.get();
                    le.h_2.d(party, "get(...)");
                    // observeChatInfo yields one result, and flatMapObservable hands it to a
                    // mode-2 mapper to build the update stream.
                    observable = service.observeChatInfo((ChatPartyInfo) party)
                            .flatMapObservable(new ChatEventMapper(service, 2));
                }
                return observable;
            }
            case 4:
            {
                ChatTyping typing = (ChatTyping) p1;
                le.h_2.e(typing, "typing");
                int chatId = typing.getChatId();
                // The event carries the time it arrived here, not any time taken from the typing
                // message.
                long currentTimeMillis = System.currentTimeMillis();
                ChatTypingEvent typingEvent = new ChatTypingEvent(chatId, currentTimeMillis);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Throws NullPointerException when the service has no schedulers. startWithItem
                // emits the typing event at once, then the timer fires a single TO_NO_TYPING value
                // on the Android main thread and completes.
                service.schedulers.getClass();
                // The typing indicator is cleared again after three seconds
                return Observable.timer(
                        3000L,
                        unit,
                        io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()
                ).map(ChatRxFunctions.TO_NO_TYPING).startWithItem(Optional.of(typingEvent));
            }
            case 5:
            {
                le.h_2.e((kotlin.Unit) p1, "it");
                // The merge below subscribes to this typing stream twice: once for the immediate
                // events, and once for copies mapped by TO_TYPING_TIMEOUT and delayed 3100 ms,
                // which is 100 ms past mode 4's 3000 ms.
                Observable infoObservable = service.myPhoneController.typingUpdates()
                        .map(ChatRxFunctions.TO_TYPING_EVENT);
                // scan starts from a fresh LinkedHashMap on each call of this mode and emits it
                // first. It then folds each typing, timeout or message-driven stop into the map
                // with ACCUMULATE_TYPING, and TO_TYPING_LIST turns every state into the emitted
                // value.
                return Observable.merge(
                        infoObservable,
                        infoObservable.map(ChatRxFunctions.TO_TYPING_TIMEOUT).delay(3100L, TimeUnit.MILLISECONDS),
                        service.myPhoneController.messageUpdates()
                                .flatMap(ChatRxFunctions.TO_TYPING_STOP)
                ).scan(new LinkedHashMap<>(), ChatRxFunctions.ACCUMULATE_TYPING).map(ChatRxFunctions.TO_TYPING_LIST);
            }
            default:
            {
                ResponseAvailableProviders resp = (ResponseAvailableProviders) p1;
                le.h_2.e(resp, "resp");
                // The list is sized to the provider count and filled in response order.
                int nProviders = resp.getProvidersCount();
                ArrayList providers = new ArrayList<>(
                        nProviders
                );

                for (int ii = 0; ii < nProviders; ++ii) {
                    ProviderInfo provider = resp.getProviders(ii);
                    le.h_2.d(provider, "getProviders(...)");
                    service.getClass();
                    ChatIconRecord iconRecord = AppUtils.parseProvider(
                            provider.getEncodedProvider()
                    );
                    // A null from parseProvider leaves no icon id, so no URL is built. Both icon
                    // and logo then fall back to empty strings, as they also do when
                    // CommonUtils.imageUrl returns null.
                    String iconId = (iconRecord != null) ? AppUtils.iconIdOf(iconRecord) : null;
                    IMyPhoneController myPhoneController = service.myPhoneController;
                    String iconUrl = (iconId != null) ?
                            CommonUtils.imageUrl(
                                    myPhoneController,
                                    iconId,
                                    ImageKind.Icon
                            )
                            : null;
                    if (iconUrl == null) {
                        iconUrl = "";
                    }
                    String logoUrl = (iconId != null) ?
                            CommonUtils.imageUrl(
                                    myPhoneController,
                                    iconId,
                                    ImageKind.Logo
                            )
                            : null;
                    if (logoUrl == null) {
                        logoUrl = "";
                    }
                    String type = provider.getType();
                    le.h_2.d(type, "getType(...)");
                    // Locale.ROOT keeps the lowercasing independent of the device locale, so "SMS"
                    // and "Sms" both give ProviderType.SMS. Every other type becomes
                    // ProviderType.None.
                    String lowerType = type.toLowerCase(
                            Locale.ROOT
                    );
                    le.h_2.d(lowerType, "toLowerCase(...)");
                    ProviderType providerType = lowerType.equals("sms") ? ProviderType.SMS : ProviderType.None;
                    String instanceName = provider.getInstanceName();
                    le.h_2.d(instanceName, "getInstanceName(...)");
                    String externalNumber = provider.getExternalNumber();
                    le.h_2.d(externalNumber, "getExternalNumber(...)");
                    String encodedProvider = provider.getEncodedProvider();
                    le.h_2.d(encodedProvider, "getEncodedProvider(...)");
                    Provider providerv = new Provider(
                            providerType,
                            instanceName,
                            externalNumber,
                            encodedProvider,
                            iconUrl,
                            logoUrl
                    );
                    providers.add(providerv);
                }

                return providers;
            }
        }
    }
}
