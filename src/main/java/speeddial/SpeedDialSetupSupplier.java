/*
 * Zero-argument suppliers for the setup activity, picked by variant. Variant 0 builds the
 * placeholder SpeedDialItem, and variant 1 builds a circle bitmap sized from a dimension resource.
 * Variants 2, 3 and any higher value return the activity's default view-model factory, its
 * view-model store and its default creation extras.
 */
package speeddial;

import android.graphics.Bitmap;

import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.widgets.speeddial.SpeedDialSetupActivity;

import java.util.Optional;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.photo.ProfileBitmaps;
import app.photo.ProfilePictureService;

public class SpeedDialSetupSupplier extends Lambda implements Function0 {
    public final int variant;
    public final SpeedDialSetupActivity activity;

    public SpeedDialSetupSupplier(SpeedDialSetupActivity activity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SpeedDialSetupActivity speedDialSetupActivity = this.activity;
        switch (variant) {
            case 0:
                {
                    // The placeholder item has three empty strings and wraps the bitmap from
                    // themeColors. Optional.of throws if that bitmap is null.
                    Optional optional = Optional.of((Bitmap) speedDialSetupActivity.themeColors.getValue());
                    return new SpeedDialItem("", "", "", optional);
                }
            case 1:
                {
                    // The circle's size in pixels comes from the widget picture dimension, so the
                    // preview matches the widget's picture size.
                    int dimensionPixelSize = speedDialSetupActivity.getResources().getDimensionPixelSize(R.dimen.widget_speed_dial_pic_size);
                    String tag = ProfilePictureService.logTag;
                    return ProfileBitmaps.createCircleBitmap(speedDialSetupActivity, dimensionPixelSize);
                }
            case 2:
                return speedDialSetupActivity.getDefaultViewModelProviderFactory();
            case 3:
                return speedDialSetupActivity.getViewModelStore();
            default:
                return speedDialSetupActivity.getDefaultViewModelCreationExtras();
        }
    }
}
