/*
 * Reacts to values and errors from the away-profile editor's RxJava subscriptions, with caseId
 * picking the reaction. Case 0 binds a received profile into the fragment's preference screen.
 * Case 1 and the default case log a failure at error level with different messages, and case 2
 * shows the error in the fragment's UI. Every case except 0 expects a Throwable.
 */
package app.forwarding;

import androidx.preference.PreferenceScreen;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.forwarding.editfwprofile.EditAwayFwProfileFragment;

import app.core2.LogLevel;

import app.imaging.UiUtils;

import app.work.TaskDispatcher;

import bg.ExceptionFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class FwProfileConsumer implements io.reactivex.rxjava3.functions.Consumer {

    /**
     * Values 0 to 2 select the named cases; any other value falls to the default branch, which
     * logs update failures.
     */
    public final int caseId;
    public final EditAwayFwProfileFragment fragment;

    public FwProfileConsumer(EditAwayFwProfileFragment editAwayFwProfileFragment, int n10) {
        this.caseId = n10;
        this.fragment = editAwayFwProfileFragment;
    }

    @Override
    public final void accept(Object object) {
        EditAwayFwProfileFragment editAwayFwProfileFragment = this.fragment;
        switch (this.caseId) {
            case 0: {
                FwProfileItem fwProfileItem = (FwProfileItem) object;
                Intrinsics.checkNotNullParameter(fwProfileItem, "it");
                ProfileContact type = fwProfileItem.getType();
                // Profiles of any other type are ignored. The cast below relies on these three
                // types arriving as AwayFwProfile.
                if (type == ProfileContact.Away || type == ProfileContact.CustomAway || type == ProfileContact.OutOfOffice) {
                    AwayFwProfile awayFwProfile = (AwayFwProfile) fwProfileItem;
                    // Editable copy of the away profile, handed to the preference bindings
                    FwProfileDraft profileDraft = new FwProfileDraft(awayFwProfile.getId(), awayFwProfile.getName(), awayFwProfile.getType(), awayFwProfile.customName, awayFwProfile.statusMessage, awayFwProfile.internalsForwardTo, awayFwProfile.internalsVMail, awayFwProfile.externalsForwardTo, awayFwProfile.externalsVMail, awayFwProfile.acceptPush);
                    // Case 2 of FwProfileLambda pushes a changed AwayFwProfile into the fragment's
                    // subject, so edits made through the bound preferences re-enter the fragment's
                    // change stream.
                    FwProfileLambda onChange = new FwProfileLambda(editAwayFwProfileFragment, 2);
                    TaskDispatcher dispatcher = new TaskDispatcher(profileDraft, 22, onChange);
                    PreferenceScreen preferenceScreen = editAwayFwProfileFragment.getPreferenceScreen();
                    Intrinsics.checkNotNullExpressionValue(preferenceScreen, "getPreferenceScreen(...)");
                    editAwayFwProfileFragment.bindPreferences(awayFwProfile, preferenceScreen, dispatcher);
                }
                return;
            }
            case 1: {
                Throwable error = (Throwable) object;
                Intrinsics.checkNotNullParameter(error, "it");
                Logger logger = editAwayFwProfileFragment.getLogger();
                LogLevel level = LogLevel.Error;
                // compareTo(level) <= 0 means the logger's threshold is Error or lower, so the
                // message is formatted only when it will be logged.
                if (logger.level.compareTo(level) <= 0) {
                    String message = ExceptionFormatter.format(error, "fwProfile subscription failed", true);
                    logger.compositeSink.log(level, editAwayFwProfileFragment.logTag, message);
                }
                return;
            }
            case 2: {
                Throwable error = (Throwable) object;
                Intrinsics.checkNotNullParameter(error, "error");
                UiUtils.showFragmentError(editAwayFwProfileFragment, error, false);
                return;
            }
            default: {
                Throwable error = (Throwable) object;
                Intrinsics.checkNotNullParameter(error, "it");
                Logger logger = editAwayFwProfileFragment.getLogger();
                LogLevel level = LogLevel.Error;
                if (logger.level.compareTo(level) <= 0) {
                    // Same check as case 1; only the message differs, naming an update rather than
                    // a subscription.
                    String message = ExceptionFormatter.format(error, "failed to update fwProfile", true);
                    logger.compositeSink.log(level, editAwayFwProfileFragment.logTag, message);
                }
                return;
            }
        }
    }
}
