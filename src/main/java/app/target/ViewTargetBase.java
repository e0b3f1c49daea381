package app.target;

import android.view.View;

/**
 * The size part of a custom view target: the same rules as SizeDeterminer, for its own view.
 */
public class ViewTargetBase extends SizeDeterminer {
   public ViewTargetBase(View view) {
      super(view);
   }
}
