package observers

/** The observer that Observable.subscribe(onNext, onError, onComplete) returns, as the contact list keeps it. */
typealias ViewModeSubscription = io.reactivex.rxjava3.internal.observers.LambdaObserver<*>
