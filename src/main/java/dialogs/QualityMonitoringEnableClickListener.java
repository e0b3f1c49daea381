/*
 * Handles a click on the quality-monitoring enable dialog. It turns the selected spinner position
 * into a day count and passes the dialog fragment, the key confirm_quality_monitoring_enabling and
 * bg.l_2.c applied to the single days pair to a.a_2.E.
 */
package dialogs;

import android.content.DialogInterface;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.ui.QualityMonitoringEnableDialog;

import app.binding.Dispatcher;

public final class QualityMonitoringEnableClickListener implements DialogInterface.OnClickListener {
    public final QualityMonitoringEnableDialog dialog;
    public final Dispatcher binding;

    public QualityMonitoringEnableClickListener(
        QualityMonitoringEnableDialog dialog,
        Dispatcher binding) {
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final void onClick(DialogInterface __, int ___) {
        kotlin.Pair[] pairs = new kotlin.Pair[1];
        Fragment fragment = dialog;
        // requireContext throws IllegalStateException once the fragment is detached. The spinner
        // position must fall inside this array; with nothing selected it reports -1 and the lookup
        // throws ArrayIndexOutOfBoundsException.
        int[] periods = fragment.requireContext().getResources().getIntArray(R.array.quality_monitoring_period_values);
        // The spinner position indexes the configured period values
        Integer days = periods[((Spinner) binding.periodSpinner).getSelectedItemPosition()];
        pairs[0] = new kotlin.Pair("days", days);
        a.a_2.E(fragment, "confirm_quality_monitoring_enabling", bg.l_2.c(pairs));
    }
}
