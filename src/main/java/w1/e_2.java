package w1;

/** ExoPlayer's AudioAttributes (a content type, b allowed capture policy) as the merged code names it; used only by library-copy cases. */
public final class e_2 {
    public final int a;
    public final int b;

    public e_2(int contentType, int allowedCapturePolicy) {
        this.a = contentType;
        this.b = allowedCapturePolicy;
    }
}
