/*
 * Request-based presenter for a chat screen. It keeps the shared chat sessions stream subscribed
 * and turns result events into a Flowable of state. Each event on resultSubject is combined with
 * the latest value of selectionSubject, mapped by ReactionMapper 1, and converted through
 * BaseRequest.toFlowable.
 */
package app.chat;

import app.core.BaseRequest;
import disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.Flowable;
import app.helpers.AppUtils;
import dagger.hilt.android.ViewModelLifecycle;
import rxobs.DeferredObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.core.Observable;
import rxsubjects.EventSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import com.telvafen.sipphone.Logger;
import com.telvafen.util.asserts.Asserts;

public final class ChatPresenter extends BaseRequest {
    public static final String TAG = "VoipApp.".concat("ChatPresenter");

    /** The log tag of this presenter. */
    public final String getTag() {
        return TAG;
    }

    public final ChatMessageQueue messages;

    public final Logger log;

    public final Requests presenter;

    public final EventSubject resultSubject;

    public final BehaviorSubject selectionSubject;

    public final Flowable state2;

    public final ObservableRefCount chatSessions;

    public ChatPresenter(
        Requests presenter,
        ChatMessageQueue messages,
        Logger log,
        Asserts asserts,
        ViewModelLifecycle lifecycle) {

        super(asserts, lifecycle);
        this.presenter = presenter;
        this.messages  = messages;
        this.log       = log;
        // Created without a seed, this BehaviorSubject holds no value until the first onNext.
        this.selectionSubject = BehaviorSubject.create();
        this.resultSubject = new EventSubject();

        ObservableRefCount sessions = ((ChatPresenter2) presenter).chatSessions;
        ((CompositeDisposable) this.state).add(sessions.subscribe());

        Observable latest = AppUtils.withLatestFromOne(this.resultSubject, this.selectionSubject);
        ReactionMapper mapper = new ReactionMapper(this, 1);
        DeferredObservable mapped = new DeferredObservable(latest,  mapper, 1);
        this.state2 = BaseRequest.toFlowable(this, mapped);
        this.chatSessions = sessions;
    }

}
