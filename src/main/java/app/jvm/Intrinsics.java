package app.jvm;

/** kotlin.jvm.internal.Intrinsics under another name: see le.Intrinsics. */
public final class Intrinsics extends le.Intrinsics {
    private Intrinsics() {
    }
}
