package w1;

import com.google.android.exoplayer2.util.MimeTypes;

/** The media library's MimeTypes under its minified name; k is normalizeMimeType. */
public final class x_2 {
    private x_2() {
    }

    public static boolean h(String mimeType) {
        return MimeTypes.isImage(mimeType);
    }

    public static String k(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
