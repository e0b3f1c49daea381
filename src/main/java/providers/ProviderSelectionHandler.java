package providers;

import app.chatlist.CallParams;
import app.dispatch4.ChatRepository;

import com.telvafen.sipphone.chatlist.ChooseProviderViewModel;

import io.reactivex.rxjava3.functions.Function;

/**
 * The provider chooser's selection step (class id 23, as ed.n_2 id 16 for ChatListViewModel2): a
 * chat for the number through the chosen SMS provider (its bridge number); the conversation's id,
 * or the failure, goes to the view model's selectedProvider as a boxed result.
 */
public final class ProviderSelectionHandler implements Function {
    public final ChatRepository smsPresenter;
    public final int kind;
    public final ChooseProviderViewModel viewModel;

    public ProviderSelectionHandler(ChatRepository smsPresenter, int kind, ChooseProviderViewModel viewModel) {
        this.smsPresenter = smsPresenter;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object value) {
        CallParams params = (CallParams) value;
        return smsPresenter.createChat(params.phoneNumber, params.bridge)
                .doOnSuccess(id -> viewModel.selectedProvider.onNext(new xd.h_2(((Number) id).intValue())))
                .doOnError(error -> viewModel.selectedProvider.onNext(new xd.h_2(bg.d_2.h((Throwable) error))))
                .toMaybe().onErrorComplete();
    }
}
