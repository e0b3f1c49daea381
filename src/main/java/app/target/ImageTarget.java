package app.target;

import android.graphics.drawable.Drawable;

import app.request.Request;
import app.request.SizeReadyCallback;
import app.sync.LifecycleListener;

/**
 * Receives a load's placeholders, size requests and result, plus lifecycle events through
 * LifecycleListener.
 */
public interface ImageTarget extends LifecycleListener {
   void onLoadStarted(Drawable placeholder);

   void getSize(SizeReadyCallback cb);

   void  onLoadFailed(Drawable errorDrawable);

   void removeCallback(SizeReadyCallback cb);

   Request getRequest();

   void  onLoadCleared(Drawable placeholder);

   void onResourceReady(Object resource);

   void  setRequest(Request request);
}
