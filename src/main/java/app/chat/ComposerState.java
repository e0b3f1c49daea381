package app.chat;

import compose.ComposeFunctions;
import io.reactivex.rxjava3.core.Observable;

/**
 * Holds composer text for two cases: a selected chat (textSubject) and no chat selected
 * (draftText). chatIdState starts at -1, which counts as no chat.
 */
public final class ComposerState {
    public final vd.b_2 draftText;
    public final id.w_2 chatSubject;
    public final vd.b_2 textSubject;
    public final id.i1_2 chatIdSubject;
    public final vd.b_2 chatIdState;
    public final vd.f_2 clearSignal;
    public final id.w_2 chatIdLabel;
    public final id.b1_2 chatIdLabelDisplay;
    public final id.h0_2 chatIdResult;

    public ComposerState() {
        vd.b_2 draft = vd.b_2.X("");
        draftText = draft;
        x7.e_2 ioScheduler = bd.f_2.a;
        x7.e_2 uiScheduler = bd.f_2.h;
        this.chatSubject = new id.w_2(draft, ioScheduler, uiScheduler, 0);
        vd.b_2 text = vd.b_2.X("");
        this.textSubject = text;
        id.q1_2 sharedText = new id.w_2(text, ioScheduler, uiScheduler, 0).F();
        this.chatIdSubject = new id.i1_2(sharedText);
        // -1 is the starting value and means no chat is selected until an id is set.
        vd.b_2 chatId = vd.b_2.X(-1);
        this.chatIdState = chatId;
        id.l0_2 chatIdMapped = chatId.A(ChatFunctions.IS_VALID_CHAT_ID);
        Observable chatIdObservable = new id.w_2(chatIdMapped, ioScheduler, uiScheduler, 0);
        id.l0_2 draftMapped = chatSubject.A(ChatFunctions.IS_NOT_BLANK);
        id.w_2 draftObservable = new id.w_2(draftMapped, ioScheduler, uiScheduler, 0);
        this.clearSignal = new vd.f_2();
        Observable switched = chatIdObservable.M(new ComposeFunctions(10, this));
        this.chatIdLabel = new id.w_2(switched, ioScheduler, uiScheduler, 0);
        Observable.j(chatIdObservable, draftObservable, ChatFunctions.BOTH_TRUE);
        this.chatIdLabelDisplay = com.bumptech.glide.d_2.m(chatSubject);
        this.chatIdResult = clearSignal.t(ChatFunctions.FILTER_EVENT);
    }

    /**
     * Routes text by the current chat id. Id 0 counts as selected. With the initial -1, the text
     * goes to draftText.
     */
    public final void sendText(String text) {
        le.h_2.e(text, "text");
        Object chatId = chatIdState.Y();
        le.h_2.b(chatId);
        // A non-negative chat id means a chat is selected
        if (((Number) chatId).intValue() >= 0) {
            textSubject.d(text);
        } else {
            draftText.d(text);
        }
    }
}
