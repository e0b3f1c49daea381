/*
 * An RxJava Action that, when run, picks one step by kind. Kind 0 logs at Info that debug logging
 * is disabled for a VerboseWarningDialog. Kind 1 logs a provisioning success for a
 * ProvisioningController. Kind 2 calls notifyDataChanged on a WidgetUpdater directly, and any
 * other kind calls it through a SpeedDialSetupViewModel. Both log steps write only when the
 * logger's level compares at or below Info.
 */
package dialogs;

import app.common.BaseDialogFragment;

import app.core2.LogLevel;

import app.license.ProvisioningController;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.util.ui.VerboseWarningDialog;

import speeddial.SpeedDialSetupViewModel;
import speeddial.WidgetUpdater;
import speeddial.WidgetUpdaterContract;

// Runs one of several completion actions, selected by kind
public final class DialogActionRunnable implements io.reactivex.rxjava3.functions.Action {
    /**
     * target must have the type that the chosen kind casts it to; a mismatch only shows up in run,
     * as a ClassCastException.
     */
    public DialogActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                BaseDialogFragment dialog = (VerboseWarningDialog) this.target;
                Logger logger = dialog.getLogger();
                LogLevel level = LogLevel.Info;
                if (logger.level.compareTo(level) <= 0) {
                    // Uses the dialog instance's own tag field, whereas case 1 uses the controller
                    // class's static TAG.
                    String tag = dialog.tag;
                    logger.compositeSink.write(level, tag, "debug logging is disabled");
                }
                break;
            }
            case 1: {
                ProvisioningController controller = (ProvisioningController) this.target;
                LogLevel level = LogLevel.Info;
                Logger logger = controller.logger;
                if (logger.level.compareTo(level) <= 0) {
                    String tag = ProvisioningController.TAG;
                    logger.compositeSink.write(level, tag, "Successfully provisioned from a content uri");
                }
                break;
            }
            case 2: {
                // The contract is then cast to the concrete WidgetUpdater, so any other
                // implementation fails with ClassCastException.
                WidgetUpdaterContract widgetUpdater = (WidgetUpdaterContract) this.target;
                ((WidgetUpdater) widgetUpdater).notifyDataChanged();
                break;
            }
            // Every kind other than 0, 1 and 2 lands here, negative values included.
            default: {
                SpeedDialSetupViewModel viewModel = (SpeedDialSetupViewModel) this.target;
                ((WidgetUpdater) viewModel.widgetUpdater).notifyDataChanged();
                break;
            }
        }
    }

    public final int kind;
    public final Object target;
}
