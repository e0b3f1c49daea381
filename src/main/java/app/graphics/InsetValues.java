package app.graphics;

import androidx.core.graphics.Insets;

/** androidx.core's Insets (NONE) as the merged code names it; used only by library-copy cases. */
public final class InsetValues {
    public static final Insets NONE = Insets.NONE;

    private InsetValues() {
    }
}
