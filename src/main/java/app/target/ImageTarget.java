/*
 * Restates the Glide Target callbacks this package implements and adds a one-argument
 * onResourceReady; the default two-argument form forwards to it and drops the Transition, so
 * implementers never receive transition animations.
 */
package app.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public interface ImageTarget extends Target {
   void onLoadStarted(Drawable placeholder);

   void getSize(SizeReadyCallback cb);

   void  onLoadFailed(Drawable errorDrawable);

   void removeCallback(SizeReadyCallback cb);

   Request getRequest();

   void  onLoadCleared(Drawable placeholder);

   void onResourceReady(Object resource);

   void  setRequest(Request request);

   @Override
   default void onResourceReady(Object resource, Transition transition) {
      onResourceReady(resource);
   }
}
