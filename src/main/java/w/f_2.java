package w;

import java.util.LinkedHashMap;
import java.util.Map;

/** CameraX ExifData.Builder (tag values in a) as the merged code names it; used only by library-copy cases. */
public final class f_2 {
    public final Map<String, String> a = new LinkedHashMap<>();

    public void c(String tag, String value, Map<String, String> values) {
        values.put(tag, value);
    }

    /** Sets the EXIF orientation code for a rotation of 0, 90, 180 or 270 degrees. */
    public void d(int degrees) {
        String code;
        switch (degrees) {
            case 90:
                code = "6";
                break;
            case 180:
                code = "3";
                break;
            case 270:
                code = "8";
                break;
            default:
                code = "1";
        }
        c("Orientation", code, a);
    }
}
