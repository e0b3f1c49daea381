package operators;

import reactive.StreamObserver;

/** RxJava's ObservableSource (the fallback of switchIfEmpty) as the merged copy names it; used only by library-copy cases. */
public interface FallbackSource {
    void subscribe(StreamObserver observer);
}
