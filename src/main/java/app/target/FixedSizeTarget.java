/*
 * Base Glide target that needs no view: it always reports Glide's original-size marker for both
 * dimensions, keeps the request in a field, and leaves the load-start, load-failure and lifecycle
 * hooks empty, so subclasses only supply onResourceReady and onLoadCleared.
 */
package app.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Util;

public abstract class FixedSizeTarget implements ImageTarget {
   public final int height;
   public Request request;
   public final int width;

   /**
    * Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, which isValidDimensions accepts, so the
    * check passes and loads ask for the source image at its own size.
    */
   public FixedSizeTarget() {
      if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
         throw new IllegalArgumentException(
               "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + Integer.MIN_VALUE + " and height: " + Integer
                     .MIN_VALUE);
      }
      width = Integer.MIN_VALUE;
      height = Integer.MIN_VALUE;
   }

   @Override
   public final void getSize(SizeReadyCallback cb) {
      // Answers synchronously with the fixed size, so no callback is ever queued and
      // removeCallback has nothing to drop.
      cb.onSizeReady(width, height);
   }

   @Override
   public void onLoadFailed(Drawable errorDrawable) {

   }

   @Override
   public void onLoadStarted(Drawable placeholder) {

   }

   @Override
   public final void removeCallback(SizeReadyCallback cb) {

   }

   @Override
   public final Request getRequest() {
      return request;
   }

   @Override
   public final void setRequest(Request request) {
      this.request = request;
   }

   @Override
   public final void onDestroy() {

   }

   @Override
   public final void onStart() {

   }

   @Override
   public final void onStop() {

   }
}
