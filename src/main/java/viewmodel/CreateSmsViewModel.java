package viewmodel;

import com.telvafen.sipphone.chats.sms.CreateSmsBinder;

import io.reactivex.rxjava3.core.Observable;

/** The SMS creation view model as CreateSmsBinder drives it. */
public interface CreateSmsViewModel {
    void handleSubmit(CreateSmsBinder.Params params);

    Observable<Object> results();
}
