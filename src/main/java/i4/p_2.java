/*
 * Implements both gesture detector listener interfaces by forwarding each callback to a handler
 * picked per event. handler looks the event up in a and casts the result. With no handler, boolean
 * callbacks return false and void ones do nothing, so an unregistered tool type has no effect on
 * the gesture.
 */
package i4;

import android.view.GestureDetector;
import android.view.MotionEvent;

/* Hands each gesture to the handler registered (a) for the tool type that made it. */
public final class p_2 implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    public final ToolTypeHandlers a = new ToolTypeHandlers();

    /**
     * The null check keeps a missing event away from a.i and treats it as having no handler.
     */
    private GestureDetector.SimpleOnGestureListener handler(MotionEvent e) {
        return e == null ? null : (GestureDetector.SimpleOnGestureListener) a.i(e);
    }

    /**
     * Each handler is a SimpleOnGestureListener, so any callback it does not override returns
     * false or does nothing.
     */
    @Override
    public final boolean onDown(MotionEvent e) {
        GestureDetector.SimpleOnGestureListener h = handler(e);
        return h != null && h.onDown(e);
    }

    @Override
    public final void onShowPress(MotionEvent e) {
        GestureDetector.SimpleOnGestureListener h = handler(e);
        if (h != null) {
            h.onShowPress(e);
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        GestureDetector.SimpleOnGestureListener h = handler(e);
        return h != null && h.onSingleTapUp(e);
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Scroll and fling choose the handler from e2, the latest move, so the tool that produced
        // that move decides where the gesture goes.
        GestureDetector.SimpleOnGestureListener h = handler(e2);
        return h != null && h.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        GestureDetector.SimpleOnGestureListener h = handler(e);
        if (h != null) {
            h.onLongPress(e);
        }
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // As with onScroll, e1 is passed through unchanged and only e2 chooses the handler.
        GestureDetector.SimpleOnGestureListener h = handler(e2);
        return h != null && h.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        GestureDetector.SimpleOnGestureListener h = handler(e);
        return h != null && h.onSingleTapConfirmed(e);
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        GestureDetector.SimpleOnGestureListener h = handler(e);
        return h != null && h.onDoubleTap(e);
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        GestureDetector.SimpleOnGestureListener h = handler(e);
        return h != null && h.onDoubleTapEvent(e);
    }
}
