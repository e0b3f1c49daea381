package drawing;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/** The colour filter that tints a drawable resource with one colour. */
public final class ContactNames {
    private ContactNames() {
    }

    public static ColorFilter tintFilter(Context context, int color) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
