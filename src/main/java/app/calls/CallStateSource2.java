package app.calls;

import com.telvafen.widget.UserImageData;

public interface CallStateSource2 {
    // Bit 2 of the mask selects the default (empty) second argument
    static jd.g_2 createCall(CallStateSource2 source, String first, String second, int mask) {
        // Any other bits of mask are ignored.
        String value = (mask & 2) != 0 ? "" : second;
        UserImageData image = UserImageData.AnonymousPerson;
        // source must be a CallManager, or the cast throws ClassCastException. The image is always
        // AnonymousPerson and the last two arguments are always null.
        return ((CallManager) source).createCall(first, value, image, null, null);
    }
}
