/*
 * One-argument callbacks bound to a BasePreferenceFragment for its profile-switch stream. Kind 0
 * receives a stream error and logs it at Error. Any other kind receives a Unit, logs at Info, and
 * pops the fragment's back stack through its variant destination.
 */
package app.core2;

import app.errors.ExceptionFormatter;
import com.telvafen.sipphone.Logger;
import kotlin.jvm.functions.Function1;
import le.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ProfileSwitchHandler extends Lambda implements Function1 {
    public final int kind;
    public final BasePreferenceFragment owner;

    public ProfileSwitchHandler(BasePreferenceFragment basePreferenceFragment, int kind) {
        super(1);
        this.kind = kind;
        this.owner = basePreferenceFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable error = (Throwable) obj;
                Intrinsics.e(error, "it");
                BasePreferenceFragment basePreferenceFragment = this.owner;
                Logger logger = basePreferenceFragment.getLogger();
                LogLevel level = LogLevel.Error;
                // Writes only when minLevel orders at or before Error. Below that threshold the
                // exception is never formatted, so filtered messages cost nothing.
                if (logger.minLevel.compareTo(level) <= 0) {
                    String message = ExceptionFormatter.format(error, "pop up on profile switch stream failed", true);
                    logger.sink.log(level, basePreferenceFragment.logTag, message);
                }
                // Returns Unit so the lambda fits Function1. The error is logged but not rethrown.
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.e((Unit) obj, "it");
                BasePreferenceFragment basePreferenceFragment2 = this.owner;
                Logger logger = basePreferenceFragment2.getLogger();
                LogLevel level = LogLevel.Info;
                if (logger.minLevel.compareTo(level) <= 0) {
                    logger.sink.log(level, basePreferenceFragment2.logTag, "closing profile-dependent preference-fragment");
                }
                // Passing true to popBackStack also removes the destination whose id is variant,
                // not just those above it. The boolean result is ignored.
                androidx.navigation.fragment.NavHostFragment.findNavController(basePreferenceFragment2).popBackStack(basePreferenceFragment2.variant, true);
                return Unit.INSTANCE;
            }
        }
    }
}
