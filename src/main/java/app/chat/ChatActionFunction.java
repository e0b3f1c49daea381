/*
 * Builds, on each call, a Maybe that takes the first item of the shared chat stream and flat-maps
 * it through a fragment action. Code 0 uses ChatFragmentAction 1 with ChatEventHandler 24. Any
 * other code uses ChatFragmentAction 2 with ChatEventHandler 25. The handler is the PeekMaybe's
 * second callback, and the chain is wrapped in ErrorCompleteMaybe with mode 1.
 */
package app.chat;

import app.emptyfunctions.NoOps;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.lang.NullChecks;
import app.maybes.ErrorCompleteMaybe;
import app.maybes.FlatMapMaybe;
import app.maybes.PeekMaybe;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import app.observables.FirstItemStream;
import kotlin.Unit;
import com.telvafen.sipphone.chats.ChatFragment;

public final class ChatActionFunction extends Lambda implements Function1 {
    public final int action;
    public final ObservableRefCount stream;
    public final ChatFragment fragment;

    public ChatActionFunction(ObservableRefCount stream, ChatFragment chatFragment, int i) {
        super(1);
        this.action = i;
        this.stream = stream;
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                NullChecks.requireParameter((Unit) obj, "it");
                ObservableRefCount stream1 = this.stream;
                // Calling getClass() throws NullPointerException on a null stream before anything
                // is wrapped.
                stream1.getClass();
                // A new chain is built on every invocation, so each Unit trigger reads the
                // stream's first item afresh.
                FirstItemStream first = new FirstItemStream(stream1);

                FlatMapMaybe flatMap = new FlatMapMaybe(first, new ChatFragmentAction(this.fragment, 1), 0);
                ChatEventHandler handler4 = new ChatEventHandler(this.fragment, 24);
                PeekMaybe peek = new PeekMaybe(flatMap, NoOps.EMPTY_CONSUMER, handler4, NoOps.EMPTY_ACTION);
                return new ErrorCompleteMaybe(peek, 1);
            default:
                NullChecks.requireParameter((Unit) obj, "it");
                ObservableRefCount stream2 = this.stream;
                stream2.getClass();
                FirstItemStream first2 = new FirstItemStream(stream2);

                FlatMapMaybe flatMap2 = new FlatMapMaybe(first2, new ChatFragmentAction(this.fragment, 2), 0);
                ChatEventHandler handler5 = new ChatEventHandler(this.fragment, 25);
                PeekMaybe peek2 = new PeekMaybe(flatMap2, NoOps.EMPTY_CONSUMER, handler5, NoOps.EMPTY_ACTION);
                return new ErrorCompleteMaybe(peek2, 1);
        }
    }
}
