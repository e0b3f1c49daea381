/*
 * Runs one deferred dialer UI action on a DialerFragment, chosen by kind: showing the monitor
 * confirmation dialog, dialing a number through the system, opening the transfer dialog, or
 * showing the new-call introduction dialog. The string argument is a call id for the dialog
 * actions and a phone number for dialing. The dialog actions first store the call id on the
 * fragment's view model and then show a child dialog whose request key matches its fragment tag.
 */
package com.telvafen.sipphone.dialer;

import android.content.Intent;
import android.net.Uri;

import dialogs.TwoButtonsDialogFragmentArgs;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.ui.TwoButtonsDialogFragment;
import errors.ExceptionFormatter;
import app.util.ConferenceHashing;
import kotlin.jvm.internal.Intrinsics;
import app.core2.LogLevel;
import reactive.Task;
import text.StringUtils;
import app.imaging.UiUtils;

import java.util.HashMap;

public final class DialerActionRunnable implements Task {
    /**
     * 0 is the monitor dialog, 1 is dial, 2 is transfer, and any other value is the new-call
     * dialog.
     */
    public final int kind;

    public final String argument;

    public final DialerFragment fragment;

    public DialerActionRunnable(DialerFragment dialerFragment, String argument, int kind) {
        this.kind = kind;
        this.fragment = dialerFragment;
        this.argument = argument;
    }

    /**
     * Shortcut for the dial action: kind is fixed to 1 and the argument is the number.
     */
    public DialerActionRunnable(String argument, DialerFragment dialerFragment) {
        this.kind = 1;
        this.argument = argument;
        this.fragment = dialerFragment;
    }

    @Override // reactive.Task
    public final void run() {
        switch (this.kind) {
            case 0:
                DialerFragment dialerFragment = this.fragment;
                Intrinsics.checkNotNullParameter(dialerFragment, "this$0");
                String callId = this.argument;
                Intrinsics.checkNotNullParameter(callId, "$callId");
                // The id is stored on the view model before the dialog is shown. The dialog
                // arguments also carry it, boxed as a CallId.
                dialerFragment.getViewModel().setCallId(callId);
                TwoButtonsDialogFragment twoButtonsDialogFragment = new TwoButtonsDialogFragment(true);
                twoButtonsDialogFragment.setCancelable(true);
                HashMap newArgsMap = StringUtils.newArgsMap("requestKey", "MonitorDialog");
                newArgsMap.put("data", DialerFragment.CallId.box_impl(DialerFragment.CallId.constructor_impl(callId)));
                // The message is two string resources separated by a blank line.
                String join = StringUtils.join(dialerFragment.getString(R.string.quality_confirm_start), "\n\n", dialerFragment.getString(R.string.quality_recents_view));
                // A null join result is rejected here, before it reaches the arguments, because
                // the text argument is required to be non-null.
                if (join == null) {
                    throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
                }
                newArgsMap.put("text", join);
                newArgsMap.put("positiveBtn", Integer.valueOf((int) R.string.yes));
                newArgsMap.put("negativeBtn", Integer.valueOf((int) R.string.cancel));
                twoButtonsDialogFragment.setArguments(new TwoButtonsDialogFragmentArgs(newArgsMap).toBundle());
                // The fragment tag and the request key are both "MonitorDialog".
                twoButtonsDialogFragment.show(dialerFragment.getChildFragmentManager(), "MonitorDialog");
                return;
            case 1:
                String number = this.argument;
                Intrinsics.checkNotNullParameter(number, "$number");
                DialerFragment dialerFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(dialerFragment2, "this$0");
                try {
                    // fromParts encodes the number as the scheme-specific part of a tel URI, and
                    // ACTION_CALL places the call directly instead of opening a dial pad.
                    Uri fromParts = Uri.fromParts("tel", number, null);
                    Intent intent = new Intent("android.intent.action.CALL", fromParts);
                    dialerFragment2.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Logger logger = dialerFragment2.getLogger();
                    String logTag = dialerFragment2.logTag;
                    if (logger.level.compareTo(LogLevel.Error) <= 0) {
                        logger.sink.log(LogLevel.Error, logTag, ExceptionFormatter.format(e, "failed to call via dialer", false));
                    }
                    UiUtils.toastFragmentResource(dialerFragment2, R.string.error);
                    return;
                }
            case 2:
                DialerFragment dialerFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(dialerFragment3, "this$0");
                String transferCallId = this.argument;
                Intrinsics.checkNotNullParameter(transferCallId, "$callId");
                ((CurrentCallViewModel) dialerFragment3.getCurrentCallVm()).events.onNext(CallEntry.TempHold);
                dialerFragment3.getViewModel().setCallId(transferCallId);
                new TransferDialog().show(dialerFragment3.getChildFragmentManager(), "TransferDialog");
                return;
            default:
                DialerFragment dialerFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(dialerFragment4, "this$0");
                String newCallId = this.argument;
                Intrinsics.checkNotNullParameter(newCallId, "$callId");
                dialerFragment4.getViewModel().setCallId(newCallId);
                TwoButtonsDialogFragment twoButtonsDialogFragment2 = new TwoButtonsDialogFragment(true);
                twoButtonsDialogFragment2.setCancelable(true);
                HashMap hashMap = new HashMap<>();
                hashMap.put("requestKey", "NewCallDialog");
                // The title and message resources go into the map under "title" and "message".
                ConferenceHashing.putTitleAndMessage(R.string.intro_new_call_title, hashMap, "title", R.string.intro_new_call_desc, "message");
                hashMap.put("positiveBtn", Integer.valueOf((int) R.string.ok));
                // The negative button is "don't show again", and the request key and tag are both
                // "NewCallDialog".
                hashMap.put("negativeBtn", Integer.valueOf((int) R.string.dont_show_again));
                twoButtonsDialogFragment2.setArguments(new TwoButtonsDialogFragmentArgs(hashMap).toBundle());
                twoButtonsDialogFragment2.show(dialerFragment4.getChildFragmentManager(), "NewCallDialog");
                return;
        }
    }
}
