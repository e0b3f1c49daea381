/*
 * Builds, each time get() is called, one of three reactive sources from the current chat state.
 * Variant 0 picks one recipient to call and resolves that recipient's number through the
 * presenter. Variant 1 resolves the numbers of all participants that are not Myself and combines
 * them. Any other variant produces the chat's subtitle: a fixed group label, a live presence
 * stream for a lone local recipient, or an empty string.
 */
package app.chat;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.ArrayList;
import java.util.List;

import app.core2.LogLevel;
import blf2.PresenceLookup;
import blf2.PresenceService;
import app.myphone.ChatRecipientKind;
import app.myphone.ChatRecipientModel;
import kotlin.collections.CollectionsKt;

public final class ChatDataSupplier implements Supplier {
    // Selects what is supplied: 0 = call the chat, 1 = call all other participants, else = subtitle text.
    public final int variant;
    public final ChatInfo chat;
    public final ChatPresenter2 presenter;

    public ChatDataSupplier(ChatInfo chat, ChatPresenter2 presenter, int variant) {
        this.variant = variant;
        this.chat = chat;
        this.presenter = presenter;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                {
                    ChatInfo chat = this.chat;
                    ChatPresenter2 presenter = this.presenter;
                    // Prefers the first remote participant and falls back to the local user's own
                    // entry, so a chat that has only the local user can still be called.
                    ChatRecipientModel my = chat.firstRemoteParticipant();
                    if (my == null) {
                        my = chat.getMyself();
                    }
                    io.reactivex.rxjava3.core.Maybe single;
                    // With neither participant available, an Error is logged and the value
                    // gd.f_2.a is returned instead of a number lookup.
                    if (my == null) {
                        LogLevel level = LogLevel.Error;
                        Logger log = presenter.log;
                        if (log.level.compareTo(level) <= 0) {
                            String tag = ChatPresenter2.TAG;
                            log.compositeSink.write(level, tag, "Don't know how to call this chat");
                        }
                        single = gd.f_2.a;
                    } else {
                        // The Single from resolveNumber is wrapped first by gd.h_2 with
                        // ChatRxFunctions.hasText and then by gd.k_2 with a PhoneNumberMapper
                        // bound to the same recipient, and that chain is what this case returns.
                        io.reactivex.rxjava3.core.Single call = presenter.resolveNumber(my);
                        ChatRxFunctions mapper = ChatRxFunctions.hasText;
                        gd.h_2 mapped = new gd.h_2(call, mapper, 0);
                        PhoneNumberMapper numberMapper = new PhoneNumberMapper(my, 0);
                        single = new gd.k_2(mapped, numberMapper, 1);
                    }
                    return single;
                }
            case 1:
                {
                    ChatInfo chat = this.chat;
                    ChatPresenter2 presenter = this.presenter;
                    Iterable recipients = (Iterable) chat.participants;
                    // Keeps every participant whose kind is anything but Myself, in the original
                    // participant order.
                    ArrayList remote = new ArrayList<>();
                    for (Object item : recipients) {
                        if (((ChatRecipientModel) item).kind != ChatRecipientKind.Myself) {
                            remote.add(item);
                        }
                    }
                    // collectionSizeOrDefault returns the real size for a collection, so the
                    // capacity equals the number of remote participants; the 10 is used only for
                    // non-collections.
                    ArrayList calls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remote, 10));
                    for (ChatRecipientModel recipient : (ArrayList<ChatRecipientModel>) remote) {
                        calls.add(presenter.resolveNumber(recipient));
                    }
                    // One resolveNumber source per remote participant, in participant order, is
                    // passed to d_2.S and the result is mapped with getTextList; with no remote
                    // participants the list handed over is empty.
                    return com.bumptech.glide.d_2.S(calls).map(ChatRxFunctions.getTextList);
                }
            default:
                {
                    ChatInfo chat = this.chat;
                    ChatPresenter2 presenter = this.presenter;
                    Observable observable;
                    // A chat with several participants always gets the localized "tap to see
                    // members" text as a single-item Observable.
                    if (chat.hasMultipleParticipants()) {
                        String string = presenter.context.getString(R.string.group_chat_tap_to_see_members);
                        observable = Observable.just(string);
                    } else {
                        ChatRecipientModel recipient = chat.getMyself();
                        // Presence is shown only when there is no remote participant, the own
                        // entry exists, and its kind is Myself, LocalExtension or
                        // BridgedExtension.
                        if (!chat.hasRemoteParticipant() && recipient != null) {
                            ChatRecipientKind kind = recipient.kind;
                            if (kind == ChatRecipientKind.Myself || kind == ChatRecipientKind.LocalExtension || kind == ChatRecipientKind.BridgedExtension) {
                                PresenceService service = (PresenceService) presenter.presenceService;
                                String number = recipient.number;
                                String bridgeNumber = recipient.bridgeNumber;
                                // The lookup is keyed by the recipient's number and bridge number,
                                // and is combined with the service's presenceUpdates stream; this
                                // branch returns directly and skips the observable variable.
                                PresenceLookup lookup = new PresenceLookup(service, number, bridgeNumber);
                                Observable updates = service.presenceUpdates;
                                return new hd.i(updates, lookup, 3);
                            }
                        }
                        // Every remaining single-participant case gets an empty subtitle.
                        observable = Observable.just("");
                    }
                    return observable;
                }
        }
    }
}
