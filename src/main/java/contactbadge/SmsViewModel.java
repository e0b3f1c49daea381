/*
 * Offers SMS chat operations as an Android ViewModel by forwarding events and sendSms to a
 * delegate built around the given ChatRepository. A null number or name is rejected here, before
 * the delegate is called.
 */
package contactbadge;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a1_2;

import app.dispatch4.ChatRepository;
import app.dispatch4.SmsChatViewModel;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SmsViewModel extends ViewModel implements SmsChatViewModel {
    @NotNull
    public final a1_2 delegate;

    public SmsViewModel(@NotNull ChatRepository smsPresenter) {
        Intrinsics.checkNotNullParameter(smsPresenter, "smsPresenter");
        this.delegate = new a1_2(smsPresenter);
    }

    @Override
    @NotNull
    public Observable events() {
        return this.delegate.events();
    }

    @Override
    public void sendSms(@NotNull String number, @NotNull String name, boolean flag) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(name, "name");
        this.delegate.sendSms(number, name, flag);
    }

    /**
     * Called by the ViewModel framework when this model is cleared; the call is passed on to the
     * delegate's l.
     */
    @Override
    public void onCleared() {
        this.delegate.l();
    }
}
