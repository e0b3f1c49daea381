package w;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** CameraX ExifData.Builder (a: its tag maps, here the main image's one) as the merged code names it; used only by library-copy cases. */
public final class f_2 {
    public final ArrayList<Map<String, String>> a = new ArrayList<>();

    public f_2() {
        a.add(new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public void c(String tag, String value, ArrayList<?> values) {
        ((Map<String, String>) values.get(0)).put(tag, value);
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
