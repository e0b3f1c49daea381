/*
 * Lazily builds a label for a failed assistant call request. Variant 0 yields call to `value`, and
 * any other variant yields call to number `value`.
 */
package app.callnotification;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import strings.StringUtils;

public final class CallErrorMessage extends Lambda implements Function0 {
    public final int variant;
    public final String value;

    public CallErrorMessage(String str, int i) {
        super(0);
        this.variant = i;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // With value Alice and variant 0, this returns call to `Alice`; variant 1 with 555
                // returns call to number `555`.
                return StringUtils.appendAll(new StringBuilder("call to `"), this.value, "`");
            default:
                return StringUtils.appendAll(new StringBuilder("call to number `"), this.value, "`");
        }
    }
}
