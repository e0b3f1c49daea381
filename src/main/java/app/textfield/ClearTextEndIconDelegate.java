package app.textfield;

import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Material's ClearTextEndIconDelegate (i: its EditText, q(): refreshIconState) as the merged code
 * names it (the library class is package-private); used only by library-copy cases.
 */
public final class ClearTextEndIconDelegate {
    public EditText i;
    public CheckableImageButton endIconView;

    public void q() {
        endIconView.refreshDrawableState();
    }
}
