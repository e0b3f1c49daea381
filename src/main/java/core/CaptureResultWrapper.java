package core;

/** A camera capture result as the camera library passes it on (CameraX CameraCaptureResult). */
public interface CaptureResultWrapper {
}
