package camera2;

import android.hardware.camera2.CaptureResult;

import core.CaptureResultWrapper;

/** A capture result that wraps the Camera2 CaptureResult it came from. */
public final class Camera2Result implements CaptureResultWrapper {
    public final CaptureResult captureResult;

    public Camera2Result(CaptureResult captureResult) {
        this.captureResult = captureResult;
    }
}
