package app.datepicker;

import android.widget.Button;

import com.google.android.material.R;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.internal.CheckableImageButton;

import java.util.function.IntConsumer;

/**
 * Material's MaterialDatePicker, with the fields and helpers its input-mode toggle uses under the
 * minified names of the merged copy (the library keeps them private); used only by library-copy
 * cases.
 */
public final class MaterialDatePicker {
    /** The confirm button (Q), the input-mode toggle (O), the input mode (D: 0 calendar, 1 text). */
    public Button Q;
    public CheckableImageButton O;
    public int D;
    public DateSelector selector;
    public IntConsumer showPicker;

    public DateSelector y() {
        return selector;
    }

    /** The toggle's description names the mode it switches to. */
    public void C(CheckableImageButton toggle) {
        toggle.setContentDescription(toggle.getContext().getString(toggle.isChecked()
                ? R.string.mtrl_picker_toggle_to_calendar_input_mode : R.string.mtrl_picker_toggle_to_text_input_mode));
    }

    /** startPickerFragment: shows the picker of the current input mode. */
    public void B() {
        showPicker.accept(D);
    }
}
