package s;

import android.hardware.camera2.CaptureResult;

/** CameraX Camera2CameraCaptureResult (its CaptureResult) as the merged code names it; used only by library-copy cases. */
public final class a_2 {
    public final CaptureResult a;

    public a_2(CaptureResult a) {
        this.a = a;
    }
}
