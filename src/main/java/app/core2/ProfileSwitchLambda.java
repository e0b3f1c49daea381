/*
 * Kotlin one-argument callbacks for a BaseFragment that depends on the active profile. Kind 0
 * handles a failure of the profile-switch stream by logging it at Error level. Any other kind
 * takes a Unit switch event, logs at Info and pops the back stack through the fragment's own
 * destination. Both return Unit.
 */
package app.core2;

import com.telvafen.sipphone.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ktio.ExceptionFormatter;
import ktjvm.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileSwitchLambda extends Lambda implements Function1 {
    public final int kind;
    public final BaseFragment fragment;

    public ProfileSwitchLambda(BaseFragment baseFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                Throwable it = (Throwable) o;
                Intrinsics.e(it, "it");
                BaseFragment baseFragment = this.fragment;
                Logger logger = baseFragment.getLogger();
                LogLevel logLevel = LogLevel.Error;
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.compositeSink.write(logLevel, baseFragment.tag,
                            ExceptionFormatter.format(it, "pop up on profile switch stream failed", true));
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.e((Unit) o, "it");
                BaseFragment baseFragment2 = this.fragment;
                Logger logger2 = baseFragment2.getLogger();
                LogLevel logLevel2 = LogLevel.Info;
                if (logger2.level.compareTo(logLevel2) <= 0) {
                    logger2.compositeSink.write(logLevel2, baseFragment2.tag, "closing profile-dependent fragment");
                }
                // With inclusive set to true, popBackStack removes the fragment's own destination
                // as well as every entry above it.
                androidx.navigation.fragment.e_2.a(baseFragment2).popBackStack(baseFragment2.destinationId, true);
                return Unit.INSTANCE;
            }
        }
    }
}
