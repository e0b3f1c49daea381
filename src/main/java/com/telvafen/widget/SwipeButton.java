/*
 * Implements a button that the user drags upward inside its parent, with all drag handling in
 * onTouchEvent. A press records the resting y once into startY, stops the jump animation and
 * stores the finger offset. Moves place the view under the finger, clamped between 0 and startY. A
 * release notifies the listener, calling onSwiped when the view sits at the top. The two boolean
 * setters store a flag and apply it at once, and onTouchEvent rereads the flags on every release
 * to decide whether to glide back and restart the jump.
 */
package com.telvafen.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewPropertyAnimator;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.z;

import app.core2.AppLog;
import core.LogLevel;

import util.Closeables;

import com.telvafen.sipphone.Logger;

import runtime.Intrinsics;

public final class SwipeButton extends AppCompatButton {
    public static final String LOG_TAG = "ExampleApp.".concat("SwipeButton");
    /**
     * Difference between the view's y and the finger's raw y at press time, added to later raw y
     * values so the view keeps its grip point instead of jumping under the finger.
     */
    public float dragOffset;
    public boolean swipeActive;
    public float startY;

    public ViewPropertyAnimator backAnimator;
    public boolean backAnimationState;

    public ObjectAnimator jumpAnimator;
    public boolean jumpAnimationState;

    public OnSwipeListenerInterface swipeListener;

    public SwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sentinel for an unknown resting position: the first ACTION_DOWN replaces it with getY(),
        // and setupJumpAnimationState skips its reset while it is still set.
        startY = Float.NEGATIVE_INFINITY;
        getViewTreeObserver().addOnGlobalLayoutListener(new z(2, this));
    }

    /**
     * Applies a jump setting without storing it in jumpAnimationState, so the next release still
     * follows the stored flag.
     */
    public static final void updateJumpAnimation(SwipeButton swipeButton, boolean b) {
        swipeButton.setupJumpAnimationState(b);
    }

    /**
     * Disabling cancels a running glide back, while enabling starts nothing, because the glide
     * only runs on the next release.
     */
    private final void setupBackAnimationState(boolean backAnimationAllowed) {
        if (!backAnimationAllowed) {
            final ViewPropertyAnimator backAnimator = this.backAnimator;
            if (backAnimator != null) {
                backAnimator.cancel();
            }
        }
    }

    /**
     * With no jump animator this does nothing, although the public setter still stores the flag.
     */
    private final void setupJumpAnimationState(boolean jumpAnimationAllowed) {
        final ObjectAnimator jumpAnimator = this.jumpAnimator;
        if (jumpAnimator != null) {
            if (jumpAnimationAllowed) {
                // Reset to the resting position, once captured, before starting the jump
                if (this.startY != Float.NEGATIVE_INFINITY) {
                    this.animate().y(this.startY).setDuration(0L).start();
                }
                jumpAnimator.start();
            }
            else {
                jumpAnimator.cancel();
            }
        }
    }

    public final boolean getBackAnimationState() {
        return this.backAnimationState;
    }

    public final boolean getJumpAnimationState() {
        return this.jumpAnimationState;
    }

    public final OnSwipeListenerInterface getSwipeListener() {
        return this.swipeListener;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Stops the parent from intercepting the rest of this gesture, so a scrolling container
        // can't take over the drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        final int action = e.getAction();
        // ACTION_DOWN: the jump is cancelled so it doesn't compete with the drag for the view's y.
        if (action == 0) {
            if (this.startY == Float.NEGATIVE_INFINITY) {
                this.startY = this.getY();
            }
            final ObjectAnimator jumpAnimator = this.jumpAnimator;
            if (jumpAnimator != null) {
                jumpAnimator.cancel();
            }
            // Example: resting at y 800 and pressed at raw y 900 gives an offset of -100.
            this.dragOffset = this.getY() - e.getRawY();
            final OnSwipeListenerInterface swipeListener = this.swipeListener;
            if (swipeListener != null) {
                swipeListener.onTouchStarted();
            }
        }
        else if (action == 1) {
            final OnSwipeListenerInterface swipeListener = this.swipeListener;
            if (swipeListener != null) {
                // The view counts as swiped only when its y rounds to 0, the upper clamp used
                // during moves; onTouchReleased and onProgressChanged follow either way.
                if (Closeables.roundToInt(this.getY()) == 0) {
                    swipeListener.onSwiped();
                }
                swipeListener.onTouchReleased();
                swipeListener.onProgressChanged();
            }
            // The previous glide is cancelled, and the new 400 ms glide to startY is kept in
            // backAnimator so that setBackAnimationState(false) can stop it.
            if (this.backAnimationState) {
                final ViewPropertyAnimator viewPropertyAnimator = this.backAnimator;
                if (viewPropertyAnimator != null) {
                    viewPropertyAnimator.cancel();
                }
                final ViewPropertyAnimator duration = this.animate().y(this.startY).setDuration(400L);
                this.backAnimator = duration;
                if (duration != null) {
                    duration.start();
                }
            }
            if (this.jumpAnimationState) {
                final ObjectAnimator jumpAnimator = this.jumpAnimator;
                if (jumpAnimator != null) {
                    jumpAnimator.start();
                }
            }
            // Runs on every release, whether or not the view moved.
            performClick();
        }
        else if (action == 2) {
            final float rawY = e.getRawY();
            if (Float.isInfinite(rawY) || Float.isNaN(rawY)) {
                final Logger activeLogger = AppLog.activeLogger;
                final LogLevel error = LogLevel.Error;
                if (AppLog.level.compareTo(error) <= 0) {
                    final Logger activeLogger2 = AppLog.activeLogger;
                    if (activeLogger2 != null) {
                        if (activeLogger2.level.compareTo(error) <= 0) {
                            activeLogger2.compositeSink.log(error, SwipeButton.LOG_TAG, "ACTION_MOVE, e.rawY is not finite");
                        }
                    }
                    else {
                        Log.println(6, SwipeButton.LOG_TAG, "ACTION_MOVE, e.rawY is not finite");
                    }
                }
            }
            final float dragOffset = this.dragOffset;
            if (Float.isInfinite(dragOffset) || Float.isNaN(dragOffset)) {
                final Logger activeLogger3 = AppLog.activeLogger;
                final LogLevel error2 = LogLevel.Error;
                if (AppLog.level.compareTo(error2) <= 0) {
                    final Logger activeLogger4 = AppLog.activeLogger;
                    if (activeLogger4 != null) {
                        if (activeLogger4.level.compareTo(error2) <= 0) {
                            activeLogger4.compositeSink.log(error2, SwipeButton.LOG_TAG, "ACTION_MOVE, dy is not finite");
                        }
                    }
                    else {
                        Log.println(6, SwipeButton.LOG_TAG, "ACTION_MOVE, dy is not finite");
                    }
                }
            }
            final float startY = this.startY;
            if (Float.isInfinite(startY) || Float.isNaN(startY)) {
                final Logger activeLogger5 = AppLog.activeLogger;
                final LogLevel error3 = LogLevel.Error;
                if (AppLog.level.compareTo(error3) <= 0) {
                    final Logger activeLogger6 = AppLog.activeLogger;
                    if (activeLogger6 != null) {
                        if (activeLogger6.level.compareTo(error3) <= 0) {
                            activeLogger6.compositeSink.log(error3, SwipeButton.LOG_TAG, "ACTION_MOVE, startY is not finite");
                        }
                    }
                    else {
                        Log.println(6, SwipeButton.LOG_TAG, "ACTION_MOVE, startY is not finite");
                    }
                }
            }
            // Follow the finger, clamped between the top and the start position
            float n2 = e.getRawY() + this.dragOffset;
            final float startY2 = this.startY;
            // Continuing the example: raw y 500 gives 400 and stays; raw y 950 gives 850, capped
            // to startY 800; raw y 50 gives -50, raised to 0.
            if (startY2 < n2) {
                n2 = startY2;
            }
            if (n2 < 0.0f) {
                n2 = 0.0f;
            }
            this.animate().y(n2).setDuration(0L).start();
            final OnSwipeListenerInterface swipeListener2 = this.swipeListener;
            // The check keeps startY, the divisor, away from zero; for example, startY 800 with
            // the view at 400 gives 50.
            if (swipeListener2 != null && Closeables.roundToInt(this.startY) != 0) {
                final float startY3 = this.startY;
                Closeables.roundToInt((startY3 - n2) * 100 / startY3);
                swipeListener2.onProgressChanged();
            }
        }
        else {
            // Any other action, such as ACTION_CANCEL, is reported as unhandled and skips the
            // release steps, so no listener call and no glide back happen.
            return false;
        }
        return true;
    }

    public final void setBackAnimationState(boolean backAnimationAllowed) {
        this.backAnimationState = backAnimationAllowed;
        this.setupBackAnimationState(backAnimationAllowed);
    }

    public final void setJumpAnimationState(boolean jumpAnimationAllowed) {
        this.jumpAnimationState = jumpAnimationAllowed;
        this.setupJumpAnimationState(jumpAnimationAllowed);
    }

    public final void setSwipeListener(final OnSwipeListenerInterface swipeListener) {
        this.swipeListener = swipeListener;
    }
}
