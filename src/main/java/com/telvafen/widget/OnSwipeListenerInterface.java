package com.telvafen.widget;

/** What a SwipeButton reports: touch start and release, a completed swipe, and drag progress. */
public interface OnSwipeListenerInterface {
    void onTouchStarted();

    void onSwiped();

    void onTouchReleased();

    void onProgressChanged();
}
