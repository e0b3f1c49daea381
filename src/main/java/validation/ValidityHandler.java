package validation;

import app.core2.CallStatusViewModel;
import app.core2.Profile;
import app.session.ServerVersionStatus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Kind 7: the outdated phone-system warning for the active profile (an Optional): none when there
 * is no profile or its user already accepted the warning, otherwise the warning once no call is
 * going on (i5.l_2 kind 28).
 */
public final class ValidityHandler implements Function {
    public final Observable callCount;
    public final CallStatusViewModel viewModel;
    public final ServerVersionStatus validity;
    public final int kind;

    public ValidityHandler(Observable callCount, CallStatusViewModel viewModel, ServerVersionStatus validity, int kind) {
        this.callCount = callCount;
        this.viewModel = viewModel;
        this.validity = validity;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Optional profileOpt = (Optional) value;
        Profile profile = (Profile) profileOpt.orElse(null);
        if (profile == null || profile.prefs.getBoolean("profile.warnedAboutOutdatedPbx", false)) {
            return Observable.just(Optional.empty());
        }
        return new i5.l_2(callCount, 28, validity).apply(kotlin.Unit.INSTANCE);
    }
}
