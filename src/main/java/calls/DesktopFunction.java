package calls;

import app.calls.RegistrationEnabler;
import app.core2.LogLevel;
import app.dispatch2.DeferredCompletable;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.desktop.DesktopViewModel;
import errors.ExceptionFormatter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * The desktop view model copy's functions (as app.license.ProfileSwitchMapper serves the used one):
 * 0 a keep-active request into a registration change, failures logged; 2 "calls present" into a
 * single false, otherwise the keep-active results.
 */
public final class DesktopFunction implements Function {
    public final DesktopViewModel viewModel;
    public final int kind;

    public DesktopFunction(DesktopViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        DesktopViewModel vm = this.viewModel;
        switch (this.kind) {
            case 0: {
                Boolean enable = (Boolean) obj;
                Intrinsics.checkNotNull(enable);
                return new DeferredCompletable(7, new DeferredCompletable(1, new RegistrationEnabler(vm.registrationManager, enable.booleanValue())).doOnError(th -> {
                    Logger logger = vm.logger;
                    if (logger.level.compareTo(LogLevel.Error) <= 0) {
                        logger.writer.write(LogLevel.Error, vm.getName(), ExceptionFormatter.format(th, "enable registration failed", false));
                    }
                }));
            }
            case 2:
                return ((Boolean) obj).booleanValue() ? Observable.just(Boolean.FALSE) : vm.callStateSubject;
            default:
                throw new AssertionError(this.kind);
        }
    }
}
