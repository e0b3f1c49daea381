/*
 * An RxJava Action that does one of two things, chosen by kind, using an owner and an argument
 * captured at construction. Kind 0 navigates from a DialerFragment to the scheduling screen for an
 * existing conference. Any other kind writes a debug line saying a DialerManagerImpl request
 * completed.
 */
package com.telvafen.sipphone.dialer;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import app.imaging.UiUtils;

public final class DialerRunnable implements Action {
    /**
     * 0 selects navigation and every other value selects logging. owner and argument must match
     * the kind, or the casts in run throw.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public DialerRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DialerFragment dialerFragment = (DialerFragment) this.owner;
                Intrinsics.checkNotNullParameter(dialerFragment, "this$0");
                ConferenceAction conferenceAction = (ConferenceAction) this.argument;
                Intrinsics.checkNotNullParameter(conferenceAction, "$action");
                // The action must be a ManageExistingAction; any other ConferenceAction throws
                // ClassCastException.
                ManageExistingAction manageExistingAction = (ManageExistingAction) conferenceAction;
                androidx.navigation.NavController navController = androidx.navigation.fragment.e_2.a(dialerFragment);
                String[] strArr = new String[0];
                ToNavScheduleArgs toNavScheduleArgs = new ToNavScheduleArgs(strArr);
                // The navigation arguments start from an empty string array, and the conference id
                // is stored under the conferenceStateId key.
                toNavScheduleArgs.arguments.put("conferenceStateId", manageExistingAction.conferenceId);
                UiUtils.navigateIfAvailable(navController, toNavScheduleArgs, null, null);
                return;
            default:
                DialerManagerImpl dialerManagerImpl = (DialerManagerImpl) this.owner;
                Intrinsics.checkNotNullParameter(dialerManagerImpl, "this$0");
                DialerItem dialerItem = (DialerItem) this.argument;
                String str = DialerManagerImpl.TAG;
                Logger logger = dialerManagerImpl.log;
                // Written only when the manager's logger accepts Debug. The item appears in the
                // message through its toString.
                if (logger.level.compareTo(LogLevel.Debug) <= 0) {
                    logger.compositeSink.write(LogLevel.Debug, str, "completed request " + dialerItem);
                    return;
                }
                return;
        }
    }
}
