package app.lang;

/** kotlin.jvm.internal.Intrinsics under another name: see le.Intrinsics. */
public final class Checks extends le.Intrinsics {
    private Checks() {
    }
}
