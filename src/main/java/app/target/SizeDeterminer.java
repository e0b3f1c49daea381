package app.target;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;

/**
 * Works out a view's size for an image load, and keeps the callbacks waiting for it.
 */
public class SizeDeterminer {
   public static Integer maxDisplayLength;
   public final View view;
   public final ArrayList callbacks = new ArrayList();
   public PreDrawListener preDrawListener;

   public SizeDeterminer(View view) {
      this.view = view;
   }

   /** Layout-param size less padding, else the measured size less padding, else 0 (not known yet). */
   public final int resolveDimension(int viewSize, int paramSize, int paddingSize) {
      int adjustedParamSize = paramSize - paddingSize;
      if (adjustedParamSize > 0) {
         return adjustedParamSize;
      }
      int adjustedViewSize = viewSize - paddingSize;
      if (adjustedViewSize > 0) {
         return adjustedViewSize;
      }
      if (!view.isLayoutRequested() && paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
         return getMaxDisplayLength(view.getContext());
      }
      return 0;
   }

   public static int getMaxDisplayLength(Context context) {
      if (maxDisplayLength == null) {
         Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
         Point size = new Point();
         display.getSize(size);
         maxDisplayLength = Math.max(size.x, size.y);
      }
      return maxDisplayLength;
   }
}
