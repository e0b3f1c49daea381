package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

/** AppCompat's colour state list of a resource, under the name the tint code calls it by. */
public final class ColorResources {
    private ColorResources() {
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }
}
