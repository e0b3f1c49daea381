/*
 * Kotlin Function1 that serves as both handlers of the profile-switch subscription
 * BaseDialogFragment makes in onStart. Variant 0 receives a stream error, logs it at Error under
 * the fragment's tag and leaves the dialog open. Any other variant receives Unit for each switch,
 * logs at Info and dismisses the fragment. Both return Unit.INSTANCE.
 */
package app.common;

import app.core2.LogLevel;
import app.format.ExceptionFormatter;

import com.telvafen.sipphone.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileDialogCallback extends Lambda implements Function1 {
    public final int variant;
    public final BaseDialogFragment fragment;

    public ProfileDialogCallback(BaseDialogFragment baseDialogFragment, int i) {
        // Arity 1 for Lambda matches the single argument invoke takes.
        super(1);
        this.variant = i;
        this.fragment = baseDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                final BaseDialogFragment baseDialogFragment = this.fragment;
                if (baseDialogFragment.getLogger().level.compareTo(LogLevel.Error) <= 0) {
                    Logger logger = baseDialogFragment.getLogger();
                    logger.compositeSink.write(LogLevel.Error, baseDialogFragment.logTag, ExceptionFormatter.format(th, "pop up on profile switch stream failed", true));
                }
                return Unit.INSTANCE;
            }
            default: {
                // The cast to Unit means any other element on the stream throws ClassCastException
                // before the dialog is dismissed.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                final BaseDialogFragment baseDialogFragment = this.fragment;
                if (baseDialogFragment.getLogger().level.compareTo(LogLevel.Info) <= 0) {
                    Logger logger = baseDialogFragment.getLogger();
                    logger.compositeSink.write(LogLevel.Info, baseDialogFragment.logTag, "dismissing profile-dependent dialog-fragment");
                }
                baseDialogFragment.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
