/*
 * Builds the circular placeholder bitmap for widget cells, sized by the widget_speed_dial_pic_size
 * dimension and drawn with the owner's context.
 */
package providers;

import android.content.Context;

import com.telvafen.sipphone.hms.R;

import app.photo.ProfileBitmaps;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import speeddial.SpeedDialRemoteViewsFactory;

/** Lazy values the minifier merged; kind 11 is the placeholder picture of the widget cells. */
public final class PlaceholderFactory extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public PlaceholderFactory(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // invoke does not look at kind. owner must be a SpeedDialRemoteViewsFactory, or this cast
        // throws ClassCastException.
        Context context = ((SpeedDialRemoteViewsFactory) owner).context;
        // getDimensionPixelSize converts the dimension to whole pixels for the current screen
        // density.
        int size = context.getResources().getDimensionPixelSize(R.dimen.widget_speed_dial_pic_size);
        return ProfileBitmaps.createCircleBitmap(context, size);
    }
}
