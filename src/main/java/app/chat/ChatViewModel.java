/*
 * Holds a ChatContext and turns a PublishSubject of inputs into one shared stream. The subject is
 * transformed with a MultiLambda(28, this) bound to this view model, published, and connected in
 * the constructor, so the pipeline runs before anyone subscribes to flow. onCleared disposes that
 * connection.
 */
package app.chat;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.actions.MultiLambda;

public final class ChatViewModel extends ViewModel {
    public final ChatContext presenter;
    public final io.reactivex.rxjava3.subjects.PublishSubject subject;
    public final io.reactivex.rxjava3.disposables.Disposable subscription;
    public final io.reactivex.rxjava3.observables.ConnectableObservable flow;

    public ChatViewModel(ChatContext chatContext) {
        super();
        Intrinsics.checkNotNullParameter(chatContext, "presenter");
        this.presenter = chatContext;
        this.subject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        MultiLambda multiLambda = new MultiLambda(28, this);
        io.reactivex.rxjava3.observables.ConnectableObservable shared = com.bumptech.glide.d_2.t(this.subject, multiLambda).publish();
        this.subscription = shared.connect();
        this.flow = shared;
    }

    @Override
    public final void onCleared() {
        this.subscription.dispose();
    }
}
