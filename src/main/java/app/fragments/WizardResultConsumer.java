/*
 * Rx consumer whose caseIndex picks the reaction. Cases 0 and 1 ignore the incoming Optional and
 * push an empty Optional into the fragment's battery-setup subject or result subject. Any other
 * index takes the Boolean answer of the settings redirection dialog that WizardStepFunction case 2
 * shows, logs it at Info level and, when it is true, opens the app's settings screen through the
 * hosting activity.
 */
package app.fragments;

import androidx.fragment.app.FragmentActivity;

import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.imaging.IntentUtils;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.wizard.WizardPermissionsFragment;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;

public final class WizardResultConsumer implements Consumer {
    public final int caseIndex;
    public final WizardPermissionsFragment fragment;

    public WizardResultConsumer(WizardPermissionsFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object object) {
        switch (this.caseIndex) {
            case 0: {
                Optional optional = (Optional) object;
                this.fragment.batterySetupSubject.onNext(Optional.empty());
                return;
            }
            case 1: {
                Optional optional = (Optional) object;
                this.fragment.resultSubject.onNext(Optional.empty());
                return;
            }
            default: {
                boolean redirect = (Boolean) object;
                WizardPermissionsFragment fragment = this.fragment;
                Logger logger = fragment.getLogger();
                LogLevel logLevel = LogLevel.Info;
                // The message is only built and written when the logger's minimum level is at or
                // below Info.
                if (logger.minLevel.compareTo(logLevel) <= 0) {
                    String message = ValueUtils.concatBoolean("Dialog choice for redirection to settings: ", redirect);
                    logger.writer.log(logLevel, fragment.tag, message);
                }
                if (redirect) {
                    // requireActivity throws when the fragment is not attached, so this branch
                    // must run while it is attached.
                    FragmentActivity activity = fragment.requireActivity();
                    IntentUtils.openAppSettings(activity);
                }
                return;
            }
        }
    }
}
