package app.text2;

import kotlin.text.StringsKt;

/** Kotlin's screening of float text (the check toFloatOrNull makes before parsing). */
public final class FloatPattern {
    public static final Screen regex = new Screen();

    private FloatPattern() {
    }

    public static final class Screen {
        public boolean matches(String text) {
            return StringsKt.toFloatOrNull(text) != null;
        }
    }
}
