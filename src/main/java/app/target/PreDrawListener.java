/*
 * Waits for a view to be laid out and then reports its size to queued Glide size callbacks. The
 * listener holds its owner, either a ViewTargetBase or a SizeDeterminer, through a weak reference
 * so that registering it on the view tree does not keep the owner reachable. On each pre-draw pass
 * it measures the owner's view; once both dimensions are usable it calls every queued callback,
 * unregisters itself and clears the queue. Both branches follow the same steps and differ only in
 * owner type and log tag.
 */
package app.target;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import com.bumptech.glide.request.target.SizeReadyCallback;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   /**
    * The kind set here decides which cast onPreDraw uses, so each constructor ties it to the
    * referent's type.
    */
   public PreDrawListener(ViewTargetBase target) {
      this.kind = 0;
      targetRef = new WeakReference<>(target);
   }

   public PreDrawListener(SizeDeterminer sizer) {
      this.kind = 1;
      targetRef = new WeakReference<>(sizer);
   }

   /** 0 when the reference holds a ViewTargetBase, otherwise a SizeDeterminer. */
   public final int kind;
   /**
    * Weak so that a discarded owner can be collected; get() then returns null and onPreDraw does
    * nothing.
    */
   public final WeakReference targetRef;

   @Override
   public boolean onPreDraw() {
      switch (kind) {
         case 0:
            // Level 2 is Log.VERBOSE, so the message appears only when verbose logging is enabled
            // for this tag.
            if (Log.isLoggable("CustomViewTarget", 2)) {
               Log.v("CustomViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
            }

            ViewTargetBase target = (ViewTargetBase) targetRef.get();
            // With no queued callbacks there is nothing to report, and the listener stays
            // registered for the next pass.
            if (target != null && !target.callbacks.isEmpty()) {
               View view = target.view;
               int horizontalPadding = view.getPaddingLeft() + view.getPaddingRight();
               ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
               int paramWidth = 0;
               if (layoutParams != null) {
                  paramWidth = layoutParams.width;
               }
               int width = target.resolveDimension(view.getWidth(), paramWidth, horizontalPadding);
               int verticalPadding2 = view.getPaddingTop() + view.getPaddingBottom();
               ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
               int paramHeight = 0;
               if (layoutParams2 != null) {
                  paramHeight = layoutParams2.height;
               }
               int height = target.resolveDimension(view.getHeight(), paramHeight, verticalPadding2);
               // Same usability rule as ImageViewTarget.getSize, positive or Integer.MIN_VALUE;
               // e.g. 0x300 means layout is unfinished, so the callbacks wait for the next
               // pre-draw.
               if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
                  // Iterates over a copy so a callback that removes itself from the list during
                  // onSizeReady cannot cause a ConcurrentModificationException.
                  Iterator iterator = new ArrayList(target.callbacks).iterator();

                  while (iterator.hasNext()) {
                     SizeReadyCallback callback = (SizeReadyCallback) iterator.next();
                     ((SizeReadyCallback) callback).onSizeReady(width, height);
                  }

                  ViewTreeObserver observer = view.getViewTreeObserver();
                  if (observer.isAlive()) {
                     observer.removeOnPreDrawListener(target.preDrawListener);
                  }

                  // Clearing the field lets the next getSize on the owner register a fresh
                  // listener, and clearing the list makes each callback fire once.
                  target.preDrawListener = null;
                  target.callbacks.clear();
               }
            }

            // Returning true never cancels the current draw.
            return true;
         default:
            if (Log.isLoggable("ViewTarget", 2)) {
               Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
            }

            // The cast relies on kind 1, which only the SizeDeterminer constructor sets.
            SizeDeterminer sizer = (SizeDeterminer) targetRef.get();
            if (sizer != null && !sizer.callbacks.isEmpty()) {
               View view2 = sizer.view;
               int horizontalPadding2 = view2.getPaddingLeft() + view2.getPaddingRight();
               ViewGroup.LayoutParams layoutParams3 = view2.getLayoutParams();
               int paramWidth2 = 0;
               if (layoutParams3 != null) {
                  paramWidth2 = layoutParams3.width;
               }
               int width2 = sizer.resolveDimension(view2.getWidth(), paramWidth2, horizontalPadding2);
               int verticalPadding4 = view2.getPaddingTop() + view2.getPaddingBottom();
               ViewGroup.LayoutParams layoutParams4 = view2.getLayoutParams();
               int paramHeight2 = 0;
               if (layoutParams4 != null) {
                  paramHeight2 = layoutParams4.height;
               }
               int height2 = sizer.resolveDimension(view2.getHeight(), paramHeight2, verticalPadding4);
               if ((width2 > 0 || width2 == Integer.MIN_VALUE) && (height2 > 0 || height2 == Integer.MIN_VALUE)) {
                  Iterator iterator2 = new ArrayList(sizer.callbacks).iterator();

                  while (iterator2.hasNext()) {
                     SizeReadyCallback callback = (SizeReadyCallback) iterator2.next();
                     ((SizeReadyCallback) callback).onSizeReady(width2, height2);
                  }

                  ViewTreeObserver observer2 = view2.getViewTreeObserver();
                  if (observer2.isAlive()) {
                     observer2.removeOnPreDrawListener(sizer.preDrawListener);
                  }

                  sizer.preDrawListener = null;
                  sizer.callbacks.clear();
               }
            }

            return true;
      }
   }
}
