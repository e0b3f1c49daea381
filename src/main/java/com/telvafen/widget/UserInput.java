/*
 * Provides a text field that can run without a soft keyboard and accepts image content from the
 * keyboard. It hides its cursor when the user finishes typing or presses Back, and shows it again
 * on click.
 */
package com.telvafen.widget;

import app.scheduler.CallbackAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.core.view.inputmethod.InputConnectionCompat;

import runtime.Intrinsics;

public final class UserInput extends AppCompatEditText {
    public static final int INPUT_FLAGS = 0;

    public UserInput(final Context context, final AttributeSet set) {
        this(context, set, android.R.attr.editTextStyle);
    }

    public UserInput(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // keyboard="false" in the layout disables the soft keyboard
        if (attrs != null && !attrs.getAttributeBooleanValue((String)null, "keyboard", true)) {
            this.setRawInputType(0);
            this.setFocusable(false);
        }
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        Intrinsics.checkNotNullParameter(editorInfo, "editorInfo");
        final InputConnection onCreateInputConnection = super.onCreateInputConnection(editorInfo);
        editorInfo.contentMimeTypes = new String[] { "image/*" };
        InputConnection inputConnectionWrapper;
        if (onCreateInputConnection == null) {
            inputConnectionWrapper = null;
        }
        else {
            inputConnectionWrapper = InputConnectionCompat.createWrapper(this, onCreateInputConnection, editorInfo);
        }
        return inputConnectionWrapper;
    }

    @Override
    public final void onEditorAction(int actionCode) {
        // Codes 5 and 6 are IME_ACTION_NEXT and IME_ACTION_DONE.
        if (actionCode == 5 || actionCode == 6) {
            this.setCursorVisible(false);
        }
        super.onEditorAction(actionCode);
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        // Key code 4 is KEYCODE_BACK, seen here before the keyboard consumes it.
        if (keyEvent.getKeyCode() == 4) {
            this.setCursorVisible(false);
        }
        return super.onKeyPreIme(keyCode, keyEvent);
    }

    @Override
    public final boolean performClick() {
        // Makes the cursor visible again after the editor actions or Back hid it.
        this.setCursorVisible(true);
        return super.performClick();
    }
}
