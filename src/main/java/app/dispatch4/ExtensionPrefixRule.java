package app.dispatch4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lambdas of the view model lookups, merged by the minifier: kind 12 gives its owner (the
 * fragment that owns the view model), kind 13 gives what the wrapped lambda gives.
 */
public final class ExtensionPrefixRule extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public ExtensionPrefixRule(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 12:
                return this.owner;
            case 13:
                return ((Function0) this.owner).invoke();
            default:
                throw new AssertionError(this.kind);
        }
    }
}
