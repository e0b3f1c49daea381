/*
 * Wraps a view's context in the materialThemeOverlay given by its attributes or default style,
 * unless that overlay is already the context's theme. An explicit android:theme or app theme on
 * the view is then reapplied on top, so it still takes priority over the overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.telvafen.sipphone.hms.R;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlayHelper {
  public static final int[] themeAttrs = {
    android.R.attr.theme,
    R.attr.theme
  };

  public static final int[] overlayAttrs = {
    R.attr.materialThemeOverlay
  };

  public static Context wrapWithOverlay(
      Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes
  ) {
    TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
    // A resource id of 0 means no overlay was set, and the context is returned unchanged.
    int themeOverlayId = a.getResourceId(0, 0);
    a.recycle();

    // A context whose theme already is this overlay is not wrapped again, so repeated inflation
    // does not stack identical wrappers.
    boolean isAlreadyApplied =
        context instanceof ContextThemeWrapper
            && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId;

    if (themeOverlayId != 0 && !isAlreadyApplied) {
      Context wrapped = new ContextThemeWrapper(context, themeOverlayId);

      a = context.obtainStyledAttributes(attrs, themeAttrs);
      int themeId = a.getResourceId(0, 0);
      int appThemeId = a.getResourceId(1, 0);
      a.recycle();

      // The android:theme value wins; the app theme attribute is used only when the first is 0.
      themeId = themeId != 0 ? themeId : appThemeId;
      if (themeId != 0) {
        // Passing force=true lets the view's own theme override values that the overlay set.
        wrapped.getTheme().applyStyle(themeId, true);
      }
      context = wrapped;
    }

    return context;
  }
}
