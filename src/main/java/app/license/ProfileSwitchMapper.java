/*
 * Two stream functions of the main-screen view model, chosen by kind. Kind 0 turns a requested
 * Boolean into a completable that enables or disables registration and logs a failure. Any other
 * kind maps "calls exist" to the keep-active stream.
 */
package app.license;

import app.calls.RegistrationEnabler;
import app.calls.TelephonyRegistrationManager;
import app.dispatch2.DeferredCompletable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

public final class ProfileSwitchMapper implements Function {
    public final DesktopViewModel viewModel;
    public final int kind;

    public ProfileSwitchMapper(DesktopViewModel desktopViewModel, int i) {
        this.kind = i;
        this.viewModel = desktopViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                DesktopViewModel desktopViewModel = this.viewModel;
                TelephonyRegistrationManager telephonyRegistrationManager = desktopViewModel.registrationManager;
                Intrinsics.checkNotNull(bool);
                // doOnError only logs, through RegistrationErrorHandler kind 0, and lets the error
                // continue to the outer DeferredCompletable.
                return new DeferredCompletable(7, new DeferredCompletable(1, new RegistrationEnabler(telephonyRegistrationManager, bool.booleanValue())).doOnError(new RegistrationErrorHandler(desktopViewModel, 0)));
            default:
                Boolean bool2 = (Boolean) obj;
                // Example: true (the call list is non-empty) gives a single false. False switches
                // to keepActiveResults, whose pushes are then forwarded.
                return bool2.booleanValue() ? Observable.just(Boolean.FALSE) : this.viewModel.keepActiveResults;
        }
    }
}
