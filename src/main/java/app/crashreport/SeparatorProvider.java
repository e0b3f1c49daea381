/*
 * Supplies the separator lines used in log reports as a Kotlin Function0. Kind 0 asks
 * StringParsingKt.repeat for 60 copies of "*", and any other kind asks for 20. The owner is only
 * checked for null and is otherwise unused.
 */
package app.crashreport;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.text2.StringParsingKt;

public final class SeparatorProvider extends Lambda implements Function0 {
    public final int kind;
    public final LogReporter owner;

    public SeparatorProvider(LogReporter logReporter, int i9) {
        super(0);
        this.kind = i9;
        this.owner = logReporter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.getClass();
                return StringParsingKt.repeat(60, "*");
            default:
                this.owner.getClass();
                return StringParsingKt.repeat(20, "*");
        }
    }
}
