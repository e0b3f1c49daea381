/*
 * Holds the chat composer's reactive state: two text subjects starting at "", a chat id starting
 * at -1, and a clear signal. Derived streams are built once in the constructor. sendText sends
 * text to textSubject while a chat id is selected and to draftText otherwise. chatIdLabel switches
 * to a stream from ComposeFunctions mode 10 whenever the mapped chat-id value changes, and
 * chatIdResult passes only clear-signal values accepted by NOT_BLANK_TEXT.
 */
package app.chat;

import compose.ComposeFunctions;
import io.reactivex.rxjava3.core.Observable;

public final class ComposerState {
    public final io.reactivex.rxjava3.subjects.BehaviorSubject draftText;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged chatSubject;
    public final io.reactivex.rxjava3.subjects.BehaviorSubject textSubject;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount chatIdSubject;
    public final io.reactivex.rxjava3.subjects.BehaviorSubject chatIdState;
    public final io.reactivex.rxjava3.subjects.PublishSubject clearSignal;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged chatIdLabel;
    public final io.reactivex.rxjava3.core.Observable chatIdLabelDisplay;
    public final Observable chatIdResult;

    public ComposerState() {
        io.reactivex.rxjava3.subjects.BehaviorSubject draft = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("");
        draftText = draft;
        x7.e_2 ioScheduler = bd.f_2.a;
        x7.e_2 uiScheduler = bd.f_2.h;
        this.chatSubject = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(draft, ioScheduler, uiScheduler);
        io.reactivex.rxjava3.subjects.BehaviorSubject text = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("");
        this.textSubject = text;
        // replay(1) under ObservableRefCount shares one upstream subscription while any subscriber
        // remains, and gives each new subscriber the last text.
        io.reactivex.rxjava3.observables.ConnectableObservable sharedText = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(text, ioScheduler, uiScheduler).replay(1);
        this.chatIdSubject = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(sharedText);
        // -1 is the starting value, so sendText sends text to draftText until a non-negative id is
        // pushed.
        io.reactivex.rxjava3.subjects.BehaviorSubject chatId = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(-1);
        this.chatIdState = chatId;
        Observable chatIdMapped = chatId.map(ChatFunctions.IS_NON_NEGATIVE);
        Observable chatIdObservable = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(chatIdMapped, ioScheduler, uiScheduler);
        Observable draftMapped = chatSubject.map(ChatFunctions.IS_NOT_EMPTY);
        io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged draftObservable = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(draftMapped, ioScheduler, uiScheduler);
        this.clearSignal = io.reactivex.rxjava3.subjects.PublishSubject.create();
        // switchMap drops the inner stream made for the previous value whenever a new mapped value
        // arrives.
        Observable switched = chatIdObservable.switchMap(new ComposeFunctions(10, this));
        this.chatIdLabel = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(switched, ioScheduler, uiScheduler);
        Observable.combineLatest(chatIdObservable, draftObservable, ChatFunctions.FILE_INPUTS);
        this.chatIdLabelDisplay = com.bumptech.glide.d_2.m(chatSubject);
        this.chatIdResult = clearSignal.filter(ChatFunctions.NOT_BLANK_TEXT);
    }

    public final void sendText(String text) {
        le.h_2.e(text, "text");
        // getValue is not null here because the subject was created with a default value.
        Object chatId = chatIdState.getValue();
        le.h_2.b(chatId);
        // A non-negative chat id means a chat is selected
        if (((Number) chatId).intValue() >= 0) {
            textSubject.onNext(text);
        } else {
            draftText.onNext(text);
        }
    }
}
