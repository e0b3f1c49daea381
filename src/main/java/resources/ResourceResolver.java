package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

/** Material's resource helper under the name the calendar style uses. */
public final class ResourceResolver {
    private ResourceResolver() {
    }

    /** The color list of the attribute at index, resolved through the context's theme. */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
