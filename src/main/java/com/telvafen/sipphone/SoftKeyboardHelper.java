/*
 * Looks up the InputMethodManager once at construction and uses it to hide the soft keyboard for a
 * given view's window.
 */
package com.telvafen.sipphone;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import m0.b_2;

/**
 * Helper for hiding the soft keyboard.
 */
public final class SoftKeyboardHelper {

    public final SchedulerProvider schedulerProvider;
    public final InputMethodManager inputMethodManager;

    public SoftKeyboardHelper(Hilt_App context, SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
        inputMethodManager = b_2.b(context, InputMethodManager.class);
    }

    public final void hideKeyboard(View v) {
        if (inputMethodManager != null) {
            // Flag 0 hides the keyboard however it was shown; when the manager is null, the method
            // does nothing.
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
