package le;

/** kotlin.jvm.internal.Intrinsics under its minified name: see Intrinsics. */
public final class h_2 extends Intrinsics {
    private h_2() {
    }
}
