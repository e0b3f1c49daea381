package app.request;

import app.core.SimpleRequest;

import io.reactivex.rxjava3.functions.Supplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The minifier's group of Supplier lambdas; kind picks the lambda: 0 a profile's active URL set, 2 a new SimpleRequest of (client, request), 15 a chat's changed participants, 26 the engine switched on before a call. */
public final class TaskSupplier implements Supplier {
    public final Object first;
    public final int kind;
    public final Object second;

    public TaskSupplier(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    /** The deferred form of a task (kind -1): the source the task makes, made on each subscription. */
    public TaskSupplier(kotlin.jvm.functions.Function0 task, Object owner) {
        this(task, -1, owner);
    }

    @Override
    public final Object get() {
        switch (kind) {
            case -1:
                return ((kotlin.jvm.functions.Function0) first).invoke();
            case 0: {
                // The profile's MyPhone URLs (public before local): the first server's request and stream URLs.
                java.util.List<UrlSet> sets = UrlSet.fromServers(((app.core2.Profile) first).getMyPhoneUrls());
                return sets.isEmpty() ? io.reactivex.rxjava3.core.Single.error(new IllegalStateException("no MyPhone URL"))
                        : io.reactivex.rxjava3.core.Single.just(sets.get(0));
            }
            case 2:
                return new SimpleRequest((OkHttpClient) first, (Request) second);
            case 15: {
                // A chat's new recipient list: resolved as the chat service resolves a party's,
                // then a NewInfo when the participants changed (ResponseMapper type 4).
                app.work.ChainedTask chat = (app.work.ChainedTask) first;
                app.chat.ChatsService service = (app.chat.ChatsService) chat.target;
                return service.resolveRecipients((l8.d0_2) second, service.profileRegistry.getActiveExtension())
                        .map(new app.chat.ResponseMapper(chat, 4));
            }
            case 26: {
                // Before a call is handed to telecom: the engine is switched on for it if it is off; the call's container then waits until it is connected.
                io.reactivex.rxjava3.subjects.BehaviorSubject enabled = ((app.call.PhoneCore) second).vceEngine.enabledSubject;
                return io.reactivex.rxjava3.core.Completable.fromAction(() -> {
                    if (!Boolean.TRUE.equals(enabled.getValue())) enabled.onNext(Boolean.TRUE);
                });
            }
            default:
                throw new IllegalStateException("TaskSupplier kind " + kind);
        }
    }
}
