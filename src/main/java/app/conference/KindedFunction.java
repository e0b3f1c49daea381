/*
 * Hands a Material date picker's confirmed selection straight to the stored lambda, so a Kotlin
 * lambda can act as the picker's positive-button listener. The cast in the callback means the
 * lambda must implement Function1.
 */
package app.conference;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.internal.Lambda;

public final class KindedFunction implements MaterialPickerOnPositiveButtonClickListener {
    public final int kind;
    public final Lambda function;

    public KindedFunction(Lambda function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    /** The picker's confirmed selection goes to the lambda. */
    @Override
    public void onPositiveButtonClick(Object selection) {
        ((kotlin.jvm.functions.Function1) function).invoke(selection);
    }
}
