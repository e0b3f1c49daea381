/*
 * Wraps three view-model lookups on a DesktopFragmented in a zero-argument Kotlin function,
 * choosing one by `kind`, and re-reads it from the fragment on every call.
 */
package app.core2;

import com.telvafen.sipphone.DesktopFragmented;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DesktopViewModelAccessor extends Lambda implements Function0 {
    public final int kind;

    public final DesktopFragmented fragmented;

    public DesktopViewModelAccessor(DesktopFragmented fragmented, int kind) {
        // Arity 0 matches Function0, and `invoke` takes no arguments.
        super(0);
        this.kind = kind;
        this.fragmented = fragmented;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragmented.getDefaultViewModelProviderFactory();
            case 1:
                return this.fragmented.getViewModelStore();
            // Any kind other than 0 or 1 returns the creation extras.
            default:
                return this.fragmented.getDefaultViewModelCreationExtras();
        }
    }
}
