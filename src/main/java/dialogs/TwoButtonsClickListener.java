/*
 * Forwards a dialog button click to a TwoButtonsDialogFragment as a DialogChoice. The choice comes
 * from the sortKey fixed at construction, and both click arguments are ignored.
 */
package dialogs;

import android.content.DialogInterface;

import com.telvafen.sipphone.util.ui.TwoButtonsDialogFragment;

public final class TwoButtonsClickListener implements DialogInterface.OnClickListener {
    public final TwoButtonsDialogFragment fragment;

    public TwoButtonsClickListener(TwoButtonsDialogFragment fragment, int sortKey) {
        this.sortKey = sortKey;
        this.fragment = fragment;
    }

    // 0 reports the positive button, any other value the negative one
    @Override
    public final void onClick(DialogInterface __, int ___) {
        switch(sortKey) {
        case 0:
            fragment.onButtonClicked(DialogChoice.Positive);
            break;
        default:
            fragment.onButtonClicked(DialogChoice.Negative);
            break;
        }
    }

    public final int sortKey;
}
