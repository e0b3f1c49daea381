/*
 * Runnable actions for the dialer screen, selected by kind at construction. Kinds 0 to 5 expect a
 * DialerFragment target and every other kind a CurrentCallViewModel, so a mismatched target fails
 * with ClassCastException in run.
 */
package com.telvafen.sipphone.dialer;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.telvafen.sipphone.dialer.keypad.KeypadState$Action;

import io.reactivex.rxjava3.functions.Action;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import dispatch.KeypadVm;
import dispatch.KeypadVmImpl;

public final class DialerAction implements Action {
    // Selects which action body run() executes.
    public final int kind;
    public final Object target;

    public DialerAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DialerFragment fragment = (DialerFragment) this.target;
                fragment.getViewModel().setCallId("");
                List<Fragment> fragments = fragment.getChildFragmentManager().getFragments();
                // The child DialogFragments are collected into their own list first and dismissed
                // afterwards, so no dismissal happens while the fragment manager's list is being
                // walked.
                ArrayList<DialogFragment> dialogs = new ArrayList<>();
                for (Object item : fragments) {
                    if (item instanceof DialogFragment) {
                        dialogs.add((DialogFragment) item);
                    }
                }

                for (DialogFragment dialog : dialogs) {
                    dialog.dismiss();
                }
                return;
            }
            case 1: {
                DialerFragment fragment = (DialerFragment) this.target;
                CurrentCallViewModel currentCallVm = (CurrentCallViewModel) fragment.getCurrentCallVm();
                // The current call is put on temporary hold through the events subject before the
                // keypad switches to conference-call mode.
                currentCallVm.events.onNext(CallEntry.TempHold);
                KeypadVm keypadVm = fragment.getKeypadVm();
                ((KeypadVmImpl) keypadVm).setAction(KeypadState$Action.ConferenceCall);
                return;
            }
            case 2: {
                DialerFragment fragment = (DialerFragment) this.target;
                // Kinds 2, 3 and 5 run the same temp-hold-and-add-call step.
                DialerFragment.startTempHoldAndAddCall(fragment);
                return;
            }
            case 3: {
                DialerFragment fragment = (DialerFragment) this.target;
                DialerFragment.startTempHoldAndAddCall(fragment);
                return;
            }
            case 4: {
                DialerFragment fragment = (DialerFragment) this.target;
                DialerResult dialerManager = fragment.dialerManager;
                // Emits a ConferenceState2 with no participants into the manager's callSubject.
                EmptyList emptyList = EmptyList.INSTANCE;
                ((DialerManagerImpl) dialerManager).callSubject.onNext(new ConferenceState2(emptyList));
                return;
            }
            case 5: {
                DialerFragment fragment = (DialerFragment) this.target;
                DialerFragment.startTempHoldAndAddCall(fragment);
                return;
            }
            default: {
                CurrentCallViewModel viewModel = (CurrentCallViewModel) this.target;
                // Every kind other than 0 to 5 ends up here, and it only clears the stored caller
                // number.
                viewModel.callerNumber = "";
                return;
            }
        }
    }
}
