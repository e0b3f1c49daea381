/*
 * Pairs a LinearLayout row with its single TextView, and each can be reached under two field
 * names.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class InfoRowBinding {
   public final LinearLayout rootValue;
   public final TextView primaryValue;
   public final LinearLayout rootLayout;
   public final TextView labelView;

   public InfoRowBinding(LinearLayout rootValue, TextView primaryValue) {
      this.rootValue = rootValue;
      this.primaryValue = primaryValue;
      // The aliases hold the same objects as rootValue and primaryValue.
      this.rootLayout = rootValue;
      this.labelView = primaryValue;
   }
}
