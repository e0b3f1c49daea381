package app.myphone;

import androidx.preference.Preference;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.request.RequestOptions;

import java.util.Set;

import app.photo.BitmapRequestParams;
import app.photo.BitmapRequestTarget;
import app.photo.GlideBitmapLoader;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

/**
 * Lambdas of two captured values the minifier merged; kind picks the lambda: 0 the group members
 * of extension numbers, 2 waits for a pending request's result, 1 stores a groups notice in the groups repository, 7/8/9 apply a file
 * progress, an edit notice or a delivery state to the message list, 11 the verbose-logging switch,
 * 10 emits a marker
 * now and each time Room invalidates one of the tables (the observer leaves on dispose), 18 loads
 * a bitmap through Glide into a BitmapRequestTarget, 17 shows a text (a voicemail transcription)
 * in a dialog until it is dismissed.
 */
public final class MultiActionHandler implements Action, Runnable, CompletableOnSubscribe, SingleOnSubscribe, ObservableOnSubscribe, Preference.OnPreferenceChangeListener {
    /** What kind 10 emits: only the change itself counts. */
    public static final Object NOTHING = new Object();
    public final Object first;
    public final int kind;
    public final Object second;
    public final boolean flag;

    public MultiActionHandler(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
        this.flag = false;
    }

    public MultiActionHandler(Object first, Object second, boolean flag, int kind) {
        this.first = first;
        this.kind = kind;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        switch (kind) {
            case 10: {
                RoomDatabase database = (RoomDatabase) second;
                InvalidationTracker.Observer observer = new InvalidationTracker.Observer((String[]) first) {
                    @Override
                    public void onInvalidated(Set<String> tables) {
                        emitter.onNext(NOTHING);
                    }
                };
                database.getInvalidationTracker().addObserver(observer);
                emitter.setDisposable(Disposable.fromAction(() -> database.getInvalidationTracker().removeObserver(observer)));
                emitter.onNext(NOTHING);
                return;
            }
            default:
                throw new AssertionError(kind);
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        switch (kind) {
            case 0: {
                // The known group member of each extension number, in list order (empty when unknown).
                GroupsRepository repository = (GroupsRepository) second;
                java.util.ArrayList members = new java.util.ArrayList();
                for (Object number : (java.util.List) first) {
                    members.add(java.util.Optional.ofNullable(repository.findMember((String) number, "")));
                }
                emitter.onSuccess(members);
                return;
            }
            case 2: {
                // Waits for the result of the request under the key (second), joining it if it is
                // already pending; PendingRequestCallback completes it. A disposed waiter leaves.
                app.imaging.PendingRequestHandler handler = (app.imaging.PendingRequestHandler) first;
                app.imaging.PendingRequest request = (app.imaging.PendingRequest) handler.pending.get(second);
                if (request == null) {
                    request = new app.imaging.PendingRequest();
                    handler.pending.put(second, request);
                }
                java.util.ArrayList observers = request.observers;
                observers.add(emitter);
                emitter.setCancellable(() -> observers.remove(emitter));
                return;
            }
            case 7: {
                // A file's progress: the message with that id gets the new file state.
                app.chat.ChatFileUpdate update = ((app.chat.FileProgressEvent) second).update;
                // The queue takes the change as a kotlin Lambda.
                class FileChange extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    FileChange() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object message) {
                        return app.chat.ChatMessage2.copyWith((app.chat.ChatMessage2) message, null, update.chatFile, null, false, null, null,
                                64 | 512 | 1024 | 2048 | 4096 | 16384);
                    }
                }
                app.chat.MessageListPresenter presenter = (app.chat.MessageListPresenter) first;
                // A message the list lacks yet, or a page still loading (its answer may be older than this notice and
                // overwrite it): the list is refreshed after, from the server.
                if (!presenter.messagesState.updateMessages(java.util.Collections.singleton(update.id), new FileChange())
                        || (Boolean) presenter.isLoadingSubject.getValue()) {
                    presenter.reloadSubject.onNext(kotlin.Unit.INSTANCE);
                }
                emitter.onSuccess(app.chat.ListHintDefaults.NO_CHANGE);
                return;
            }
            case 8:
                // An edit notice carries no message: the list is drawn again as it is.
                emitter.onSuccess(app.chat.ListHintDefaults.NO_CHANGE);
                return;
            case 9: {
                // A recipient's delivery state: in each listed message, that recipient's reception
                // is replaced.
                app.chat.ReceptionUpdate update = ((app.chat.DeliveryStatus2) second).reception;
                app.chat.ReceptionInfo reception = update.receptionInfo;
                ((app.chat.MessageListPresenter) first).messagesState.updateMessages(update.messageIds, message -> {
                    app.chat.ChatMessage2 chatMessage = (app.chat.ChatMessage2) message;
                    java.util.ArrayList receptions = new java.util.ArrayList();
                    for (Object item : chatMessage.receptionStatus) {
                        receptions.add(((app.chat.ReceptionInfo) item).recipientId == reception.recipientId ? reception : item);
                    }
                    return app.chat.ChatMessage2.copyWith(chatMessage, null, null, receptions, false, null, null, 64 | 128 | 512 | 2048 | 4096 | 16384);
                });
                emitter.onSuccess(app.chat.ListHintDefaults.NO_CHANGE);
                return;
            }
            case 18: {
                GlideBitmapLoader loader = (GlideBitmapLoader) first;
                BitmapRequestParams params = (BitmapRequestParams) second;
                LazyHeaders headers = new LazyHeaders.Builder().addHeader("MyPhoneSession", params.authToken).build();
                RequestBuilder request = Glide.with(loader.context).asBitmap().load(new GlideUrl(params.fullUrl, headers));
                request = (RequestBuilder) request.set(HttpGlideUrlLoader.TIMEOUT, params.timeoutSeconds * 1000);
                if (params.size > 0) {
                    request = (RequestBuilder) request.override(params.size);
                }
                if (params.cropToCircle) {
                    request = request.apply(RequestOptions.circleCropTransform());
                }
                request.into(new BitmapRequestTarget(params, emitter, loader.log));
                return;
            }
            default:
                throw new AssertionError(kind);
        }
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        switch (kind) {
            case 1: {
                // A groups notice: the own system's groups (no bridge number) or a bridged
                // system's, with their groups' members indexed by extension number (bridged ones under the
                // bridge's prefix), then published.
                GroupsRepository repository = (GroupsRepository) first;
                com.telvafen.myphone.proto.Groups groups = (com.telvafen.myphone.proto.Groups) second;
                String bridgeNumber = groups.getBridgeNumber();
                if (ue.q_2.Q(bridgeNumber)) {
                    repository.groups = groups;
                    repository.membersById.clear();
                    for (Object group : groups.getItemsList()) for (Object item : ((com.telvafen.myphone.proto.Group) group).getMembers().getItemsList()) {
                        com.telvafen.myphone.proto.GroupMember member = (com.telvafen.myphone.proto.GroupMember) item;
                        repository.membersById.put(member.getExtensionNumber(), member);
                    }
                    repository.groupsSubject.onNext(groups);
                } else {
                    com.telvafen.myphone.proto.Groups previous = (com.telvafen.myphone.proto.Groups) repository.groupsById.put(bridgeNumber, groups);
                    if (previous != null) {
                        for (Object group : previous.getItemsList()) for (Object item : ((com.telvafen.myphone.proto.Group) group).getMembers().getItemsList()) {
                            repository.bridgedMembers.remove(previous.getPrefix() + ((com.telvafen.myphone.proto.GroupMember) item).getExtensionNumber());
                        }
                    }
                    for (Object group : groups.getItemsList()) for (Object item : ((com.telvafen.myphone.proto.Group) group).getMembers().getItemsList()) {
                        com.telvafen.myphone.proto.GroupMember member = (com.telvafen.myphone.proto.GroupMember) item;
                        repository.bridgedMembers.put(groups.getPrefix() + member.getExtensionNumber(), new BridgedGroupMember(bridgeNumber, member));
                    }
                    repository.groupsByIdSubject.onNext(repository.groupsById);
                }
                emitter.onComplete();
                return;
            }
            case 17: {
                // Shows the text in a dialog; the work completes when the dialog goes away.
                app.dispatch5.ActionDispatcher host = (app.dispatch5.ActionDispatcher) first;
                androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder((android.content.Context) host.target)
                        .setMessage((String) second)
                        .setPositiveButton(com.telvafen.sipphone.hms.R.string.ok, null)
                        .setOnDismissListener(d -> emitter.onComplete())
                        .create();
                emitter.setDisposable(Disposable.fromAction(dialog::dismiss));
                dialog.show();
                return;
            }
            default:
                throw new AssertionError(kind);
        }
    }

    @Override
    public void run() {
        throw new AssertionError(kind);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if (kind != 11) {
            throw new AssertionError(kind);
        }
        // The verbose-logging switch: the new value is stored with the preference (the logger
        // follows the setting); the change is logged.
        app.core2.BasePreferenceFragment fragment = (app.core2.BasePreferenceFragment) second;
        com.telvafen.sipphone.Logger logger = fragment.getLogger();
        app.core2.LogLevel level = app.core2.LogLevel.Info;
        if (logger.level.compareTo(level) <= 0) {
            logger.compositeSink.log(level, fragment.logTag, "verbose logging changed to " + newValue);
        }
        return true;
    }
}
