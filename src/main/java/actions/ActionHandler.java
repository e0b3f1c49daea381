package actions;

import com.telvafen.sipphone.chats.ChatViewModel;

import errors.ExceptionFormatter;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function0;

/**
 * The result logger of com.telvafen.sipphone.chats.ChatViewModel's request streams (class id 17),
 * as DialerCallbacks kind 19 is for ChatPresenter3: a failed result is logged with the action's
 * label.
 */
public final class ActionHandler implements Consumer {
    public final ChatViewModel viewModel;
    public final int kind;
    public final Function0 action;

    public ActionHandler(ChatViewModel viewModel, int kind, Function0 action) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void accept(Object value) {
        ExceptionFormatter.handleResult(viewModel.logger, viewModel.getTag(), ((xd.h_2) value).a, action);
    }
}
