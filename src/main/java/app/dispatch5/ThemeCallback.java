/*
 * RxJava function whose behaviour is fixed by the kind number given at construction; kind 3
 * resolves the incoming theme setting string through the manager and returns that result.
 */
package app.dispatch5;

import io.reactivex.rxjava3.functions.Function;

/** Functions of ThemeManager; kind 3 resolves a theme setting to its theme. */
public final class ThemeCallback implements Function {
    public final int kind;
    public final ThemeManager manager;

    public ThemeCallback(int kind, ThemeManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 3:
                return this.manager.resolveTheme((String) obj);
            default:
                // Any other kind has no function here and fails at once with the kind number.
                throw new AssertionError(this.kind);
        }
    }
}
