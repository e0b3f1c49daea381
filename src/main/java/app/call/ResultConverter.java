/*
 * Shared converters for reactive result streams, selected by a kind code. The single-argument
 * apply maps a swallowed error, a list or a string into a value. test reports whether a list is
 * empty, and the three-argument apply folds three codec flags into VideoCodecs.
 */
package app.call;

import app.text2.FloatPattern;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Collection;
import java.util.List;

public final class ResultConverter implements Function3, Predicate, Function {
    public static final ResultConverter IGNORE_ERROR = new ResultConverter(0);
    public static final ResultConverter NOT_EMPTY = new ResultConverter(1);
    public static final ResultConverter IS_EMPTY = new ResultConverter(2);
    public static final ResultConverter TO_FLOAT = new ResultConverter(3);
    public static final ResultConverter TO_INT = new ResultConverter(4);
    public static final ResultConverter TO_BOOLEAN = new ResultConverter(5);
    public static final ResultConverter TO_VIDEO_CODECS = new ResultConverter(6);
    /**
     * Read only by the single-argument apply; test and the three-argument apply behave the same
     * for every kind.
     */
    public final int kind;

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((Throwable) value, "it");
                // Kind 0 discards the throwable and yields Unit.
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "it");
                // True for a non-empty list, e.g. [a] gives true and [] gives false.
                return ((Collection) list).isEmpty() ^ true;
            }
            case 3: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                Float parsed = null;

                // Only strings matching the float pattern are parsed; anything else yields 0.
                try {
                    if (FloatPattern.regex.matches(text)) {
                        parsed = Float.parseFloat(text);
                    }
                } catch (NumberFormatException ignored) {
                }

                // A NumberFormatException also falls back to 0.0; an accepted string such as "1.5"
                // gives 1.5.
                return parsed != null ? parsed.floatValue() : 0.0F;
            }
            case 4: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                // toIntOrNull returns null for non-numeric or out-of-range text, so "42" gives 42
                // while "abc" or "3000000000" give 0.
                Integer parsed = StringsKt.toIntOrNull(text);
                return parsed != null ? parsed : 0;
            }
            // Every remaining kind returns the Boolean unchanged; booleanValue throws
            // NullPointerException for null.
            default: {
                Boolean flag = (Boolean) value;
                flag.booleanValue();
                return flag;
            }
        }
    }

    @Override
    public final Object apply(Object h264, Object vp8, Object vp9) {
        boolean _h264 = ((Boolean) h264).booleanValue();
        boolean _vp8 = ((Boolean) vp8).booleanValue();
        boolean _vp9 = ((Boolean) vp9).booleanValue();
        // Arguments arrive as h264, vp8, vp9, but VideoCodecs takes vp8, vp9, h264, so they are
        // reordered here.
        return new VideoCodecs(_vp8, _vp9, _h264);
    }

    @Override
    public boolean test(Object value) {
        List list = (List) value;
        Intrinsics.checkNotNullParameter(list, "it");
        return list.isEmpty();
    }

    public ResultConverter(int kind) {
        this.kind = kind;
    }
}
