package u;

/** CameraX CameraCaptureResult (fills the EXIF data of a capture) as the merged code names it; used only by library-copy cases. */
public interface g_2 {
    void b(w.f_2 exifData);
}
