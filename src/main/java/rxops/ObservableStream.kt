package rxops

/** Any observable, as the chat-row mapping (ChatsLambda case 9) casts its event stream. */
typealias ObservableStream = io.reactivex.rxjava3.core.Observable<*>
