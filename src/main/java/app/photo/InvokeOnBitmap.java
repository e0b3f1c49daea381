/*
 * One-argument Kotlin function that ignores its argument, runs the stored zero-argument action and
 * returns Unit. This lets an argument-free callback fill a slot that passes a value. Both kinds
 * behave the same, and the action's own result is discarded.
 */
package app.photo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InvokeOnBitmap extends Lambda implements Function1 {

    public final int kind;
    public final Function0 action;

    public InvokeOnBitmap(final Function0 action, final int kind) {
        super(1);
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (kind) {
            case 0:
                this.action.invoke();
                final Unit instance = Unit.INSTANCE;
                return instance;
            default:
                this.action.invoke();
                final Unit instance2 = Unit.INSTANCE;
                return instance2;
        }
    }
}
