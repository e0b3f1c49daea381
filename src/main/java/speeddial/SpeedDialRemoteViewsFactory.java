/*
 * Supplies the cells of a speed-dial home-screen widget to RemoteViewsService. onDataSetChanged
 * sets count to the style's rows times columns, then blocks until it has the registry's current
 * map of cell position to SpeedDialItem and stores it in items. getCount and getViewAt only read
 * that stored state. getViewAt picks a layout from the style, fills name and number when the style
 * shows text, and shows either the item's picture or a shared placeholder bitmap with initials. It
 * also sets a click intent that either calls the cell's number or asks to assign that empty cell.
 */
package speeddial;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;

import core.Helpers;
import app.core2.LogLevel;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;

import java.util.Map;
import java.util.Optional;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;

import logging.LogWriter;

import providers.PlaceholderFactory;

import ui.ViewUtils;

public final class SpeedDialRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    public static final String TAG = "Dialer.".concat("SpeedDialRemoteViewsFactory");
    /**
     * Map from cell position (boxed Integer) to SpeedDialItem. It is replaced whole on each
     * onDataSetChanged, and a position with no entry renders as an empty cell.
     */
    public Map items;
    /**
     * Number of cells, not of assigned items. It stays 0 until onDataSetChanged first runs, so
     * before that the host sees an empty collection.
     */
    public int count;
    public final WidgetStyle style;
    public final Context context;
    public final SpeedDialRegistry speedDialRegistry;
    public final Logger logger;
    /**
     * Placeholder bitmap held in a Lazy, so each empty or picture-less cell shares the same value.
     */
    public final Lazy placeholderBitmap$delegate;

    public SpeedDialRemoteViewsFactory(WidgetStyle style, Context context, SpeedDialRegistry speedDialRegistry, Logger logger) {
        this.style = style;
        this.context = context;
        this.speedDialRegistry = speedDialRegistry;
        this.logger = logger;
        placeholderBitmap$delegate = android.support.v4.media.session.i.v(new PlaceholderFactory(11, this));
    }

    @Override
    public final int getCount() {
        LogLevel level = LogLevel.Info;
        Logger logger = this.logger;
        if (logger.minLevel.compareTo(level) <= 0) {
            int count = this.count;
            String message = "[" + this + "] getCount -> " + count;
            logger.writer.write(level, TAG, message);
        }
        return this.count;
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the id, which matches hasStableIds returning true because a
        // position always names the same cell.
        return position;
    }

    @Override
    public final RemoteViews getLoadingView() {
        // Returning null lets the host show its default loading view.
        return null;
    }

    @Override
    public final RemoteViews getViewAt(int position) {
        int count = this.count;
        Logger logger = this.logger;
        LogWriter writer = logger.writer;
        // Valid positions are 0 to count minus 1. For example, with count 8 a request for position
        // 8 is logged as a warning and gets no view.
        if (position >= count) {
            LogLevel level = LogLevel.Warning;
            if (logger.minLevel.compareTo(level) <= 0) {
                writer.write(level, TAG, Helpers.concat(position, "getViewAt position ", this.count, " >= count "));
            }
            return null;
        }
        WidgetStyle style = this.style;
        int ordinal = style.ordinal();
        int layout;
        // Styles 1 and 2 use the card layout, styles 0 and 3 the bubble layout
        if (ordinal != 0) {
            layout = R.layout.item_speed_dial_card;
            if (ordinal != 1 && ordinal != 2) {
                if (ordinal != 3) {
                    // Any style ordinal outside 0 to 3 throws here instead of falling back to a
                    // layout.
                    throw new NoWhenBranchMatchedException();
                }
                layout = R.layout.item_speed_dial_bubble;
            }
        } else {
            layout = R.layout.item_speed_dial_bubble;
        }
        RemoteViews views = new RemoteViews(this.context.getPackageName(), layout);
        Map items = this.items;
        // The int position is boxed to look up the map. A missing entry yields null, and every
        // later step treats that as an empty cell.
        SpeedDialItem item = (SpeedDialItem) items.get(position);
        // Styles without text skip both text views, so they keep whatever the layout sets.
        if (style.showsText) {
            LogLevel level = LogLevel.Debug;
            if (logger.minLevel.compareTo(level) <= 0) {
                int currentCount = this.count;
                writer.write(level, TAG, "[" + this + "] getViewAt " + position + " of " + currentCount + ", " + style + " - " + item);
            }
            String number = "";
            String name;
            // A null item or a null name both become an empty string.
            if (item == null || (name = item.name) == null) {
                name = "";
            }
            views.setTextViewText(R.id.txt_name, name);
            String itemName;
            if (item != null) {
                itemName = item.name;
            } else {
                itemName = null;
            }
            // The name view is hidden when the name is null or empty. The number view is never
            // hidden and shows an empty string when there is no number.
            views.setViewVisibility(R.id.txt_name, ViewUtils.visibleIf(!(itemName == null || itemName.length() == 0)));
            if (item != null) {
                String itemNumber = item.number;
                if (itemNumber != null) {
                    number = itemNumber;
                }
            }
            views.setTextViewText(R.id.txt_number, number);
        } else {
            LogLevel level = LogLevel.Debug;
            if (logger.minLevel.compareTo(level) <= 0) {
                int currentCount = this.count;
                writer.write(level, TAG,
                        "[" + this + "] getViewAt " + position + " of " + currentCount + ", " + style + " - " + item
                        + ", ignored name & number");
            }
        }
        Optional picture;
        // A present picture replaces the image and hides the initials (8 is View.GONE). Otherwise
        // the placeholder is drawn, and the initials become visible (0) only when the item has
        // non-empty initials.
        if (item != null && (picture = item.bitmap) != null && picture.isPresent()) {
            views.setImageViewBitmap(R.id.img_picture, (Bitmap) picture.get());
            views.setViewVisibility(R.id.lbl_initials, 8);
        } else {
            views.setImageViewBitmap(R.id.img_picture, (Bitmap) placeholderBitmap$delegate.getValue());
            if (item != null) {
                String initials = item.initials;
                if (initials != null && initials.length() > 0) {
                    views.setViewVisibility(R.id.lbl_initials, 0);
                    views.setTextViewText(R.id.lbl_initials, initials);
                } else {
                    views.setViewVisibility(R.id.lbl_initials, 8);
                }
            } else {
                views.setViewVisibility(R.id.lbl_initials, 8);
            }
        }
        String number;
        if (item != null) {
            number = item.number;
        } else {
            number = null;
        }
        Intent intent;
        // A filled cell calls its number, an empty one asks to assign a number
        if (number != null && number.length() != 0) {
            intent = new Intent();
            intent.setAction("com.telvafen.sipphone14.ACTION_CALL");
            // item is non-null here, because number can only be non-empty when item exists.
            intent.setData(Uri.parse("tel:" + item.number));
        } else {
            intent = new Intent();
            intent.setAction("com.telvafen.sipphone.widgets.action.ASSIGN");
            // The "pos" extra carries the cell position, the same key SpeedDialSetupConsumer
            // passes to the number chooser.
            intent.putExtra("pos", position);
        }
        // The fill-in intent is merged into the click template that the host sets for the whole
        // collection, keyed on the cell's root view.
        views.setOnClickFillInIntent(R.id.lt_speed, intent);
        return views;
    }

    @Override
    public final int getViewTypeCount() {
        // One count covers all styles, since getViewAt picks between a card layout and a bubble
        // layout.
        return WidgetStyle.Companion.getViewTypeCount();
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final void onCreate() {
        LogLevel level = LogLevel.Info;
        Logger logger = this.logger;
        if (logger.minLevel.compareTo(level) <= 0) {
            String message = "[" + this + "] onCreate " + style;
            logger.writer.write(level, TAG, message);
        }
    }

    @Override
    public final void onDataSetChanged() {
        WidgetStyle style = this.style;
        // Recomputed on every refresh, so a style with 3 rows and 3 columns gives 9 cells.
        this.count = style.rows * style.columns;
        LogLevel level = LogLevel.Info;
        Logger logger = this.logger;
        int compareTo = logger.minLevel.compareTo(level);
        LogWriter writer = logger.writer;
        if (compareTo <= 0) {
            int count = this.count;
            writer.write(level, TAG, "[" + this + "] onDataSetChanged " + style + " -> " + count);
        }
        SpeedDialRegistry registry = this.speedDialRegistry;
        ObservableRefCount itemsObservable = registry.sharedState;
        // Only the first emission of the registry's shared state is used, so the widget gets a
        // snapshot rather than a live stream.
        io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle first = Helpers.firstElement(itemsObservable, itemsObservable);
        RegistryItemsMapper mapper = new RegistryItemsMapper(registry, 0);
        // Waits for the current items of the registry
        Object result = new jd.g_2(first, mapper, 0).blockingGet();
        Map map = (Map) result;
        LogLevel debug = LogLevel.Debug;
        if (logger.minLevel.compareTo(debug) <= 0) {
            writer.write(debug, TAG, "[" + this + "] onDataSetChanged: items = " + map);
        }
        // items is assigned only after the map is fully fetched, so getViewAt sees either the old
        // map or the new one.
        items = map;
    }

    @Override
    public final void onDestroy() {
        LogLevel level = LogLevel.Debug;
        Logger logger = this.logger;
        if (logger.minLevel.compareTo(level) <= 0) {
            String message = "[" + this + "] onDestroy " + style;
            logger.writer.write(level, TAG, message);
        }
    }
}
