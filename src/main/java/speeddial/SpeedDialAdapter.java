/*
 * Grid adapter showing one cell per slot of the current style's rows times columns. Each cell is
 * filled from `items` by position, with `defaultItem` used for empty slots. `style` and `items`
 * are public and mutable, and the adapter never calls `notifyDataSetChanged` itself. `getView`
 * picks a bubble or card layout from the style's ordinal, binds name, initials, number and
 * picture, and reuses the view passed in when there is one.
 */
package speeddial;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvafen.sipphone.hms.R;

import java.util.Map;
import java.util.Optional;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedDialAdapter extends BaseAdapter {
    public WidgetStyle style;
    public final SpeedDialItem defaultItem;
    public Map items;

    public SpeedDialAdapter(WidgetStyle widgetStyle, SpeedDialItem speedDialItem) {
        Intrinsics.checkNotNullParameter(widgetStyle, "style");
        Intrinsics.checkNotNullParameter(speedDialItem, "defaultItem");
        this.style = widgetStyle;
        this.defaultItem = speedDialItem;
        this.items = MapsKt.emptyMap();
    }

    @Override
    public final int getCount() {
        WidgetStyle widgetStyle = this.style;
        // The count comes from the style, not from `items`. A 2x4 style shows 8 cells whatever
        // `items` holds, and keys outside 0 to 7 are never read.
        return widgetStyle.rows * widgetStyle.columns;
    }

    @Override
    public final Object getItem(int i) {
        SpeedDialItem speedDialItem = (SpeedDialItem) this.items.get(Integer.valueOf(i));
        if (speedDialItem != null) {
            return speedDialItem;
        }
        return this.defaultItem;
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final int getItemViewType(int i) {
        // Each style ordinal is its own view type, so a recycled view is handed back only for the
        // same style. `getViewTypeCount` must exceed the largest ordinal.
        return this.style.ordinal();
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        int i2;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Ordinals 0 and 3 use the bubble layout and ordinals 1 and 2 use the card layout. Any
        // other ordinal throws `NoWhenBranchMatchedException`.
        int ordinal = this.style.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                if (ordinal == 3) {
                    i2 = R.layout.item_speed_dial_bubble;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                i2 = R.layout.item_speed_dial_card;
            }
        } else {
            i2 = R.layout.item_speed_dial_bubble;
        }
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // A recycled view is reused without re-inflating. This works because `getItemViewType`
        // ties it to the same style and therefore the same layout.
        if (view == null) {
            view = from.inflate(i2, viewGroup, false);
        }
        TextView textView2 = (TextView) view.findViewById(R.id.txt_name);
        TextView textView3 = (TextView) view.findViewById(R.id.lbl_initials);
        TextView textView4 = (TextView) view.findViewById(R.id.txt_number);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_picture);
        SpeedDialItem speedDialItem = (SpeedDialItem) this.items.get(Integer.valueOf(i));
        if (speedDialItem == null) {
            speedDialItem = this.defaultItem;
        }
        if (textView2 != null) {
            textView2.setText(speedDialItem.name);
        }
        if (textView2 != null) {
            // Visibility 0 is VISIBLE and 8 is GONE, so an empty name removes the name view from
            // the layout.
            textView2.setVisibility(speedDialItem.name.length() > 0 ? 0 : 8);
        }
        if (textView3 != null) {
            textView3.setText(speedDialItem.initials);
        }
        if (textView3 != null) {
            // Initials are shown only when the item has no picture, so the picture and the
            // initials never appear together.
            textView3.setVisibility(speedDialItem.bitmap.isPresent() ? 8 : 0);
        }
        if (textView4 != null) {
            textView4.setText(speedDialItem.number);
        }
        Optional optional = speedDialItem.bitmap;
        Bitmap bitmap = (Bitmap) ((!optional.isPresent() ? null : optional.get()));
        if (bitmap == null) {
            // An item without a bitmap borrows `defaultItem`'s bitmap. `get()` throws
            // `NoSuchElementException` if `defaultItem` has no bitmap either.
            Object obj = this.defaultItem.bitmap.get();
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            bitmap = (Bitmap) obj;
        }
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
        return view;
    }

    @Override
    public final int getViewTypeCount() {
        return WidgetStyle.Companion.getViewTypeCount();
    }
}
