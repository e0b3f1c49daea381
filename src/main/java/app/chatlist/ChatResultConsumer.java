/*
 * Pushes outcomes into the view model's results subject, each wrapped in xd.h_2. Kind 0 sends a
 * received number, kind 1 sends a failure built from an error, and any other kind sends the fixed
 * value -1.
 */
package app.chatlist;

import kotlin.jvm.internal.Intrinsics;

public final class ChatResultConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final ChatListViewModel2 viewModel;

    public ChatResultConsumer(ChatListViewModel2 viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                // Expects a numeric value, which is boxed into an Integer before wrapping.
                int intValue = ((Number) obj).intValue();
                io.reactivex.rxjava3.subjects.BehaviorSubject results = this.viewModel.results;
                Integer value = intValue;
                results.onNext(new xd.h_2(value));
                return;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "err");
                io.reactivex.rxjava3.subjects.BehaviorSubject results = this.viewModel.results;
                // The error is sent as a kotlin.Result.Failure through onNext, not onError, so the
                // subject stays open for later results.
                kotlin.Result.Failure failure = bg.d_2.h(error);
                results.onNext(new xd.h_2(failure));
                return;
            }
            default: {
                ChatListViewModel2 model = this.viewModel;
                // The incoming value is ignored here; only -1 is sent.
                Integer value = -1;
                xd.h_2 reset = new xd.h_2(value);
                model.results.onNext(reset);
                return;
            }
        }
    }
}
