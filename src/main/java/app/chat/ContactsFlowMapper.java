/*
 * RxJava mapping function bound to a MessageListPresenter and a ChatInfo, with the variant
 * choosing its output. Variant 0 takes a Pair of a ListHint and a List and returns a Combiner
 * built from a DeferredObservable over a DeferredRequest and a DeferredCompletable over a
 * ChatMessageSource, all sharing the same presenter and chat. Any other variant ignores its Unit
 * input, fetches through Requests.fetchWithDefaults, maps the result with
 * SmsFunctions.toSyncParams, flat-maps it with a PagingErrorHandler and wraps the resulting
 * Observable.
 */
package app.chat;

import app.core.DeferredRequest;
import app.dispatch2.DeferredCompletable;
import app.observable.DeferredObservable;
import app.streams.ObservableWrapper;
import app.single.FlatMappedSingle;
import app.single.MappedSingle;
import app.util.Combiner;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ContactsFlowMapper<T, R> implements Function<T, R> {
    public final int variant;
    public final MessageListPresenter owner;
    public final ChatInfo source;

    public ContactsFlowMapper(MessageListPresenter chatPresenter, ChatInfo chat, int i) {
        this.variant = i;
        this.owner = chatPresenter;
        this.source = chat;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                Pair pair = (Pair) obj;
                // Rejects a null pair before destructuring; the hint is the first element and the
                // list the second.
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                ListHint listHint = (ListHint) pair.getFirst();
                List list = (List) pair.getSecond();
                MessageListPresenter chatPresenter = this.owner;
                ChatInfo chat = this.source;
                // Fresh source, completable and request objects are built for every emission, so
                // each pair gets its own deferred work.
                ChatMessageSource messageSource = new ChatMessageSource(chatPresenter, chat, 0);
                DeferredCompletable completable = new DeferredCompletable(1, messageSource);
                DeferredRequest request = new DeferredRequest(chatPresenter, chat, list, listHint, 3);
                DeferredObservable deferredObservable = new DeferredObservable(2, request);
                return new Combiner(deferredObservable, 1, completable);
            default:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                MessageListPresenter chatPresenter2 = this.owner;
                // The Single is created inside apply, so each Unit emission starts a new fetch
                // chain rather than reusing one.
                io.reactivex.rxjava3.core.Single mapped = Requests.fetchWithDefaults(chatPresenter2.presenter, this.source, 0, 6).map(SmsFunctions.toSyncParams);
                PagingErrorHandler errorHandler = new PagingErrorHandler(chatPresenter2, 4);
                Observable observable = new FlatMappedSingle(mapped, errorHandler, 1).toObservable();
                return new ObservableWrapper(observable, 3);
        }
    }
}
