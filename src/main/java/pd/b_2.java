package pd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** RxKotlin's onComplete stub, kept by the minifier under this name. */
public final class b_2 {
    public static final Function0 a = () -> Unit.INSTANCE;

    private b_2() {
    }
}
