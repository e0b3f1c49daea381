/*
 * Displays Glide loads in an ImageView, as a Bitmap when kind is 0 and as a Drawable otherwise.
 * getSize measures the view through its SizeDeterminer; when the size is not yet usable it queues
 * the callback and registers one PreDrawListener, which later reports the size and unregisters
 * itself. The request is stored as a keyed tag on the view, and an Animatable resource is started
 * on arrival, then stopped and restarted by the lifecycle hooks.
 */
package app.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

import com.telvafen.sipphone.hms.R;

import java.util.ArrayList;

public final class ImageViewTarget implements ImageTarget {

   /** 0 shows resources as bitmaps, any other value as drawables. */
   public final int kind;

   /**
    * With kind 0 every resource must be a Bitmap, or setResourceInternal throws
    * ClassCastException.
    */
   public ImageViewTarget(ImageView view, int kind) {
      this.kind = kind;
      this.view = view;
      sizer = new SizeDeterminer(view);
   }

   public Animatable animatable;
   public final ImageView view;
   public final SizeDeterminer sizer;

   @Override
   public final void onLoadStarted(Drawable placeholder) {
      // The old resource is cleared first so it is never shown behind the placeholder; the error
      // and clear paths do the same.
      setResourceInternal(null);
      animatable = null;
      view.setImageDrawable(placeholder);
   }

   @Override
   public void getSize(SizeReadyCallback cb) {
      SizeDeterminer sizer = this.sizer;
      View view = sizer.view;
      int horizontalPadding = view.getPaddingLeft() + view.getPaddingRight();
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      // Without layout params, 0 is passed as the wanted width.
      int paramWidth = 0;
      if (layoutParams != null) {
         paramWidth = layoutParams.width;
      }
      int width = sizer.resolveDimension(view.getWidth(), paramWidth, horizontalPadding);
      View view2 = sizer.view;
      int verticalPadding2 = view2.getPaddingTop() + view2.getPaddingBottom();
      ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
      int paramHeight = 0;
      if (layoutParams2 != null) {
         paramHeight = layoutParams2.height;
      }
      int height = sizer.resolveDimension(view2.getHeight(), paramHeight, verticalPadding2);
      // A dimension is usable when positive or Integer.MIN_VALUE, Glide's original-size marker;
      // e.g. a view still at width 0 before its first layout sends the callback to the queue.
      if (width <= 0 && width != Integer.MIN_VALUE || height <= 0 && height != Integer.MIN_VALUE) {
         ArrayList callbacks = sizer.callbacks;
         // The contains check keeps a repeated request from being called back twice.
         if (!callbacks.contains(cb)) {
            callbacks.add(cb);
         }
         // Only one listener per sizer is registered; later waits just add callbacks to the same
         // list.
         if (sizer.preDrawListener == null) {
            ViewTreeObserver observer = view2.getViewTreeObserver();
            PreDrawListener listener = new PreDrawListener(sizer);
            sizer.preDrawListener = listener;
            observer.addOnPreDrawListener(listener);
         }
      } else {
         cb.onSizeReady(width, height);
      }
   }

   @Override
   public void onLoadFailed(Drawable errorDrawable) {
      setResourceInternal(null);
      animatable = null;
      view.setImageDrawable(errorDrawable);
   }

   @Override
   public void removeCallback(SizeReadyCallback cb) {
      sizer.callbacks.remove(cb);
   }

   @Override
   public Request getRequest() {
      // Reading under a private key leaves the view's plain tag free, but any non-Request value
      // stored under this key throws.
      Object tag = view.getTag(R.id.glide_custom_view_target_tag);
      Request request = null;
      if (tag != null) {
         if (tag instanceof Request) {
            request = (Request) tag;
         } else {
            throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
         }
      }
      return request;
   }

   @Override
   public void onLoadCleared(Drawable placeholder) {
      SizeDeterminer sizer = this.sizer;
      ViewTreeObserver observer = sizer.view.getViewTreeObserver();
      // ViewTreeObserver throws IllegalStateException when used after it is no longer alive, hence
      // the check.
      if (observer.isAlive()) {
         observer.removeOnPreDrawListener(sizer.preDrawListener);
      }
      sizer.preDrawListener = null;
      // Dropping queued callbacks means a cleared load gets no later size report.
      sizer.callbacks.clear();
      Animatable current = this.animatable;
      if (current != null) {
         current.stop();
      }

      setResourceInternal(null);
      animatable = null;
      view.setImageDrawable(placeholder);
   }

   @Override
   public void onResourceReady(Object resource) {
      setResourceInternal(resource);
      // Animated drawables start playing as soon as they are shown; onStop and onStart pause and
      // resume them.
      if (resource instanceof Animatable) {
         animatable = (Animatable) resource;
         ((Animatable) resource).start();
      } else {
         animatable = null;
      }
   }

   @Override
   public void setRequest(Request request) {
      view.setTag(R.id.glide_custom_view_target_tag, request);
   }

   @Override
   public void onDestroy() {
   }

   @Override
   public void onStart() {
      Animatable animatable = this.animatable;
      if (animatable != null) {
         animatable.start();
      }

   }

   @Override
   public void onStop() {
      Animatable animatable = this.animatable;
      if (animatable != null) {
         animatable.stop();
      }
   }

   @Override
   public String toString() {
      return "Target for: " + view;
   }

   /**
    * A null resource clears the view through either branch.
    */
   public final void setResourceInternal(Object resource) {
      switch (kind) {
         case 0:
            Bitmap bitmap = (Bitmap) resource;
            view.setImageBitmap(bitmap);
            break;
         default:
            Drawable drawable = (Drawable) resource;
            view.setImageDrawable(drawable);
            break;
      }
   }
}
