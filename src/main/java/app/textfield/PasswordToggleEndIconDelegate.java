package app.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Material's PasswordToggleEndIconDelegate (f: its EditText, q(): refreshIconState) as the merged
 * code names it (the library class is package-private); used only by library-copy cases.
 */
public final class PasswordToggleEndIconDelegate {
    public EditText f;
    public CheckableImageButton endIconView;

    /** The icon shows checked while the password is visible. */
    public void q() {
        endIconView.setChecked(f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod));
        endIconView.refreshDrawableState();
    }
}
