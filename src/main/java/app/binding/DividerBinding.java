/*
 * Holds a LinearLayout root and its divider child; getRoot returns the root passed to the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class DividerBinding {
   public final LinearLayout rootView;
   public final View dividerView;

   public DividerBinding(LinearLayout rootView, View dividerView) {
      this.rootView = rootView;
      this.dividerView = dividerView;
   }

   public LinearLayout getRoot() {
      return rootView;
   }
}
