package media;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ModeMapper extends Lambda implements Function1 {
    public static final ModeMapper EXCEPTION_OF_RESULT = new ModeMapper(1, 0);
    public static final ModeMapper MODE_OF_RESULT = new ModeMapper(1, 1);
    public final int kind;

    public ModeMapper(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 yields the exception of a failed result, or null for a success (xd.h_2.a).
                return xd.h_2.a(((xd.h_2) obj).a);
            default:
                Object value = ((xd.h_2) obj).a;
                // Kind 1 yields null for a kotlin.Result.Failure value; any other value must be a
                // RecorderState, or the cast throws.
                return (RecorderState) (value instanceof kotlin.Result.Failure ? null : value);
        }
    }
}
