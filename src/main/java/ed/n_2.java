package ed;

import app.chat.ChatInfo;
import app.chat.ChatsService;
import app.chat.FileInfo;
import app.chat.ImageInfo;
import app.chat.ImageMessage;
import app.chat.MessageInfo;

import com.telvafen.myphone.proto.ChatMessage;
import com.telvafen.myphone.proto.GenericMessage;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Function lambdas over two captured values that the minifier merged; kind picks the lambda: 14
 * the chat list search's contact rows (virtual ids kept in the given cache); 15
 * the chat of a newly seen conversation (party info) with its new message as last message; 16
 * a chat opened for a number through an SMS provider; 25
 * an image message from the record, its file and the loaded preview; 27 the messages of a
 * RequestGetMessages answer converted against the chat (none when the answer has no chat part);
 * 28 deletes a profile once its deletion is confirmed; 29 the local file of a chat download (DownloadParams) in the folder of the active profile (given as an Optional).
 */
public final class n_2 implements Function {
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int kind;

    public n_2(Object first, Object second, boolean flag, int kind) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 14: {
                // Contacts found by the chat list search as its rows; each contact (by chat
                // address) keeps the virtual id it first got from the cache, so rows stay stable.
                app.chatlist.AssertedCache cache = (app.chatlist.AssertedCache) second;
                List rows = new ArrayList();
                for (Object item : (List) value) {
                    com.telvafen.sipphone.contacts.ImmutableContact contact = (com.telvafen.sipphone.contacts.ImmutableContact) item;
                    String party = contact.getChatAddress();
                    Integer virtualId = (Integer) cache.cache.get(party);
                    if (virtualId == null) {
                        virtualId = cache.version++;
                        cache.cache.put(party, virtualId);
                    }
                    com.telvafen.widget.UserImageData image = new com.telvafen.widget.UserImageData(new com.telvafen.sipphone.util.images.DrawableEntity.Uri(contact.getPictureUrl()),
                            contact.getInitials(), com.telvafen.sipphone.util.images.DrawableEntity.Empty.INSTANCE, 0);
                    rows.add(new app.chatlist.RecipientItem(virtualId, contact.getDisplayName(), contact.getExtension(), party, image));
                }
                return rows;
            }
            case 15: {
                // A conversation the chat list did not hold yet, fetched for a new message: the
                // chat built from its party info, with that message as its last one.
                ChatsService service = (ChatsService) first;
                ChatMessage message = (ChatMessage) second;
                return service.toChatObservable((com.telvafen.myphone.proto.ChatPartyInfo) ((java.util.Optional) value).get())
                        .map(chat -> {
                            ChatInfo updated = ((ChatInfo) chat).withLastMessage(service.toChatMessage((ChatInfo) chat, message));
                            return updated != null ? updated : chat;
                        })
                        .toMaybe();
            }
            case 16: {
                // A chat for the number through the chosen SMS provider (its bridge number): the
                // conversation's id, or the failure, goes to the view model's results.
                app.chatlist.CallParams params = (app.chatlist.CallParams) value;
                app.chatlist.ChatListViewModel2 viewModel = (app.chatlist.ChatListViewModel2) second;
                return ((app.dispatch4.ChatRepository) first).createChat(params.phoneNumber, params.bridge)
                        .doOnSuccess(new app.chatlist.ChatResultConsumer(viewModel, 0))
                        .doOnError(new app.chatlist.ChatResultConsumer(viewModel, 1)).toMaybe().onErrorComplete();
            }
            case 25:
                return new ImageMessage((MessageInfo) first, (FileInfo) second, (ImageInfo) value);
            case 27: {
                GenericMessage response = (GenericMessage) value;
                List items = kotlin.collections.EmptyList.INSTANCE;
                if (response.hasChatResponse()) {
                    List messages = response.getChatResponse().getMessagesList();
                    ArrayList converted = new ArrayList(messages.size());
                    for (Object message : messages) {
                        converted.add(((ChatsService) first).toChatMessage((ChatInfo) second, (ChatMessage) message));
                    }
                    items = converted;
                }
                return items;
            }
            case 28: {
                // A confirmed profile deletion: the profile is switched off and dropped from the
                // registry (its key list saved, the new list published), then its preference file
                // is deleted.
                com.telvafen.sipphone.ProfileRegistry registry = ((com.telvafen.sipphone.profiles.ProfilesDialogFragment) first).getProfileRegistry();
                app.core2.Profile profile = (app.core2.Profile) second;
                return io.reactivex.rxjava3.core.Completable.fromAction(() -> {
                    registry.deactivateProfile(profile);
                    registry.profiles.remove(profile.key);
                    registry.saveProfileKeys();
                    registry.profilesObservable.onNext(new ArrayList(registry.profiles.values()));
                }).andThen(io.reactivex.rxjava3.core.Completable.fromAction(new app.core2.ProfileDeleter(profile, 1)));
            }
            case 29: {
                // The local file of a chat download: the active profile's chats folder, the
                // conversation's subfolder, the message id with the file's extension.
                app.chat2.DownloadParams params = (app.chat2.DownloadParams) second;
                return new app.chat.ChatFileCallable((ChatsService) first, ((app.core2.Profile) ((java.util.Optional) value).get()).getText(), params.conversationId, params.downloadId, params.fileName).call();
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
