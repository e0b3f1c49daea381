/*
 * Handles the dialer screen's event and error callbacks through one Consumer. Each instance is
 * bound to a DialerFragment and an eventId, and accept casts its input to whatever that id's
 * stream emits. Most ids drive the fragment's view binding, navigation or view models: showing
 * layouts for the keypad state, picking the main keypad button, selecting a clicked call, or
 * opening the add-contact and video screens. Error ids report subscription failures through the
 * fragment's asserts. Because the cast depends on the id, pairing an instance with a stream of
 * another type fails with ClassCastException on the first item.
 */
package com.telvafen.sipphone.dialer;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.actions.CallListItem;
import app.calls.Call2;
import app.calls.CallConnection;
import app.calls.CallManager;
import app.core2.LogLevel;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.dialer.callslist.ActiveCallData;
import com.telvafen.sipphone.dialer.callslist.CallInfoPanel;
import com.telvafen.sipphone.dialer.callslist.CallListView;
import com.telvafen.sipphone.dialer.keypad.KeypadScreen;
import com.telvafen.sipphone.dialer.keypad.KeypadState$Action;
import com.telvafen.sipphone.dialer.keypad.KeypadView;
import com.telvafen.sipphone.hms.R;
import dispatch.KeypadState;
import dispatch.KeypadVm;
import dispatch.KeypadVmImpl;
import app.errors.ExceptionFormatter;
import app.imaging.UiUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Optional;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DialerEventHandler implements Consumer {
    /**
     * Chooses the branch in accept. Ids 0 to 27 have their own case, and any other value falls to
     * the default, which expects a KeypadState.
     */
    public final int eventId;
    public final DialerFragment fragment;

    public DialerEventHandler(DialerFragment fragment, int eventId) {
        this.eventId = eventId;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        final DialerFragment f = fragment;
        switch (eventId) {
            case 0: {
                // The input is a Pair of two call id strings, passed first then second to
                // showKeepActiveEvents together with false and 4.
                Pair pair = (Pair) o;

                String callId1 = (String) pair.getFirst();
                String callId2 = (String) pair.getSecond();

                DesktopFragmented.showKeepActiveEvents(f.getDesktop(), callId1, callId2, false, 4);
                break;
            }
            case 1: {
                NavController navController = androidx.navigation.fragment.e_2.a(f);
                HashMap map = new HashMap<>();
                map.put("isTransfer", Boolean.FALSE);

                // Navigate only when the current destination knows this action
                NavDestination destination = navController.getCurrentDestination();
                // NavController throws IllegalArgumentException when asked to navigate with an
                // action the current destination doesn't define. This check therefore drops the
                // click when the screen has already moved elsewhere, and a null destination also
                // drops it.
                if ((destination != null
                        ? destination.getAction(R.id.action_dialerFragment_to_contactsSearchFragment)
                        : null) != null) {
                    Bundle bundle = new Bundle();
                    // The map always holds isTransfer, so the contacts search screen always
                    // receives isTransfer=false from this path.
                    if (map.containsKey("isTransfer")) {
                        bundle.putBoolean("isTransfer", (Boolean) map.get("isTransfer"));
                    }
                    navController.navigate(R.id.action_dialerFragment_to_contactsSearchFragment, bundle, null, null);
                }
                break;
            }
            case 2: {
                Throwable it = (Throwable) o;

                Logger logger = f.getLog();
                LogLevel level = LogLevel.Error;
                // Logs only when the logger's minimum level is at or below Error, so the exception
                // text is formatted only when it will actually be written.
                if (logger.minLevel.compareTo(level) <= 0) {
                    String message = ExceptionFormatter.format(it, "Make call error", false);
                    logger.sink.log(level, f.tag, message);
                }
                break;
            }
            case 3: {
                Pair pair = (Pair) o;

                KeypadState keypadState = (KeypadState) pair.getFirst();
                boolean active = (Boolean) pair.getSecond();

                // Show the layouts that fit the current keypad state
                KeypadState$Action action = keypadState.action;
                boolean noCalls = action == KeypadState$Action.NoCalls;
                // keypadHidden is true for NoCalls and InCall, and every other action shows the
                // keypad. Worked case: InCall with active true shows ltHasCalls, inCallButtons,
                // callInfoPanel and callList, and hides ltNoCalls, keypadScreen, keypad and
                // callInfoScreen. With active false, the panel and list hide and callInfoScreen
                // shows instead.
                boolean keypadHidden = noCalls || action == KeypadState$Action.InCall;

                View ltHasCalls = (ConstraintLayout) f.binding.ltHasCalls;
                ltHasCalls.setVisibility(!noCalls ? View.VISIBLE : View.GONE);

                View ltNoCalls = (NoCallsDialerView) f.binding.ltNoCalls;
                ltNoCalls.setVisibility(noCalls ? View.VISIBLE : View.GONE);
                // Text in the no-calls view is cleared whenever that view is hidden.
                if (!noCalls) {
                    ((NoCallsDialerView) f.binding.ltNoCalls).setText("");
                }

                View keypadScreen = (KeypadScreen) f.binding.keypadScreen;
                // The keypad screen is removed with GONE, while the keypad and in-call buttons
                // below swap with INVISIBLE and so keep their layout space.
                keypadScreen.setVisibility(!keypadHidden ? View.VISIBLE : View.GONE);

                ((KeypadView) f.binding.keypad).setVisibility(!keypadHidden ? View.VISIBLE : View.INVISIBLE);
                ((InCallButtonsView) f.binding.inCallButtons).setVisibility(keypadHidden ? View.VISIBLE : View.INVISIBLE);

                View callInfoPanel = (CallInfoPanel) f.binding.callInfoPanel;
                callInfoPanel.setVisibility(keypadHidden && active ? View.VISIBLE : View.GONE);

                View callList = (CallListView) f.binding.callList;
                callList.setVisibility(keypadHidden && active ? View.VISIBLE : View.GONE);

                View callInfoScreen = (CallInfoView) f.binding.callInfoScreen;
                // callInfoScreen is the inverse of the panel and list: it shows only when the
                // keypad is hidden and active is false.
                callInfoScreen.setVisibility(!keypadHidden || active ? View.GONE : View.VISIBLE);

                Logger logger = f.getLog();
                LogLevel level = LogLevel.Debug;
                // The state is concatenated into the message only when Debug logging is enabled.
                if (logger.minLevel.compareTo(level) <= 0) {
                    String message = "updateDialerButtons: dialer state = " + keypadState;
                    logger.sink.log(level, f.tag, message);
                }

                KeypadView keypad = (KeypadView) f.binding.keypad;
                KeypadState$Action currentAction = keypadState.action;
                keypad.setAction(currentAction);

                // The main button depends on whether anything has been typed and on the action's
                // ordinal, so reordering the KeypadState$Action constants changes the mapping.
                // Ordinals 0, 1 and 3 always give Drop. With empty input the others give
                // CloseKeypad; with input, ordinals 2, 4, 5 and 6 give Call, TransferBlind,
                // TransferAttended and Conference. Example: input "12" at ordinal 5 gives
                // TransferAttended, while empty input at ordinal 5 gives CloseKeypad.
                KeypadView.MainButtonAction mainButtonAction;
                if (keypadState.input.length() == 0) {
                    switch (currentAction.ordinal()) {
                        case 0:
                        case 1:
                        case 3:
                            mainButtonAction = KeypadView.MainButtonAction.Drop;
                            break;
                        case 2:
                        case 4:
                        case 5:
                        case 6:
                            mainButtonAction = KeypadView.MainButtonAction.CloseKeypad;
                            break;
                        default:
                            // Ordinals past 6 have no button and throw
                            // NoWhenBranchMatchedException.
                            throw new NoWhenBranchMatchedException();
                    }
                } else {
                    switch (currentAction.ordinal()) {
                        case 0:
                        case 1:
                        case 3:
                            mainButtonAction = KeypadView.MainButtonAction.Drop;
                            break;
                        case 2:
                            mainButtonAction = KeypadView.MainButtonAction.Call;
                            break;
                        case 4:
                            mainButtonAction = KeypadView.MainButtonAction.TransferBlind;
                            break;
                        case 5:
                            mainButtonAction = KeypadView.MainButtonAction.TransferAttended;
                            break;
                        case 6:
                            mainButtonAction = KeypadView.MainButtonAction.Conference;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                ((KeypadView) f.binding.keypad).setMainButtonAction(mainButtonAction);
                break;
            }
            case 4: {
                KeypadState state = (KeypadState) o;

                // Apply the number handed to the fragment, then clear it
                switch (state.action.ordinal()) {
                    // Ordinal 0 puts the handed-over number into the no-calls view instead of the
                    // keypad input.
                    case 0: {
                        ((NoCallsDialerView) f.binding.ltNoCalls).setText(f.fragmentParam);
                        break;
                    }
                    case 1:
                    case 3: {
                        // Ordinals 1 and 3 open the keypad before filling it. Ordinals 2, 4, 5 and
                        // 6 fill the input without opening it, and any other ordinal leaves the
                        // number unused.
                        DialerFragment.openKeypad(f);
                        KeypadVm keypadVm = f.getKeypadVm();
                        ((KeypadVmImpl) keypadVm).setInput(f.fragmentParam);
                        break;
                    }
                    case 2:
                    case 4:
                    case 5:
                    case 6: {
                        KeypadVm keypadVm = f.getKeypadVm();
                        ((KeypadVmImpl) keypadVm).setInput(f.fragmentParam);
                        break;
                    }
                    default:
                        break;
                }
                // Cleared after every state, so the handed-over number is applied at most once
                // even when more states arrive.
                f.fragmentParam = "";
                break;
            }
            case 5: {
                Pair pair = (Pair) o;

                Optional<ActiveCallData> optional = (Optional<ActiveCallData>) pair.getSecond();
                ActiveCallData activeCallData = optional.orElse(null);

                // An empty Optional makes this event do nothing.
                if (activeCallData != null) {
                    NavController navController = androidx.navigation.fragment.e_2.a(f);
                    ToAddContactArgs directions = new ToAddContactArgs();
                    String number = activeCallData.number;
                    // A call without a number fails here with IllegalArgumentException instead of
                    // navigating with a missing argument.
                    if (number == null) {
                        throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
                    }
                    directions.arguments.put("number", number);
                    UiUtils.navigate(navController, directions, null, null);
                }
                break;
            }
            case 6: {
                // The emitted list is handed to the call list view as is.
                List calls = (List) o;
                ((CallListView) f.binding.callList).setData(calls);
                break;
            }
            case 7: {
                CallListItem it = (CallListItem) o;
                final CurrentCallViewModel currentCallVm = (CurrentCallViewModel) f.getCurrentCallVm();
                String callId = it.callId;

                // Find the call that belongs to the clicked list item
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount callList = ((CallManager) currentCallVm.telephony).callStateFlow;
                // blockingGet waits on the calling thread until callStateFlow emits its first
                // list. The first call whose uuid equals the clicked item's callId is then
                // selected; if none matches, selectCall is not called.
                Object currentCalls = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(callList, 0L, null).blockingGet();
                Object found = null;
                for (Object call : (Iterable) currentCalls) {
                    if (Intrinsics.areEqual(((CallConnection) (Call2) call).callData.uuid, callId)) {
                        found = call;
                        break;
                    }
                }
                Call2 selectedCall = (Call2) found;
                if (selectedCall != null) {
                    currentCallVm.selectCall(selectedCall);
                }
                break;
            }
            case 8: {
                String callId = (String) o;

                NavController navController = androidx.navigation.fragment.e_2.a(f);
                HashMap map = new HashMap<>();
                map.put("callId", callId);

                NavDestination destination = navController.getCurrentDestination();
                // Same guard as the contacts navigation: it navigates only when the current
                // destination defines switchToVideo, and passes the call id in the bundle.
                if ((destination != null ? destination.getAction(R.id.switchToVideo) : null) != null) {
                    Bundle bundle = new Bundle();
                    if (map.containsKey("callId")) {
                        bundle.putString("callId", (String) map.get("callId"));
                    }
                    navController.navigate(R.id.switchToVideo, bundle, null, null);
                }
                break;
            }
            // Error ids 9, 11 to 16, 18 to 22 and 27 each report the failed subscription by name
            // through the fragment's asserts, tagged with the fragment tag.
            case 9: {
                Throwable it = (Throwable) o;
                f.getAsserts().fail(f.tag, "switch to video subscription failed", it);
                break;
            }
            case 10: {
                final boolean it = (Boolean) o;

                // Only true switches the keypad to Dtmf; false leaves the keypad action unchanged.
                if (it) {
                    ((KeypadVmImpl) f.getKeypadVm()).setAction(KeypadState$Action.Dtmf);
                }
                break;
            }
            case 11: {
                Throwable it = (Throwable) o;
                f.getAsserts().fail(f.tag, "keypad subscription failed", it);
                break;
            }
            case 12: {
                Throwable it = (Throwable) o;
                f.getAsserts().fail(f.tag, "getAudioRouteData subscription failed", it);
                break;
            }
            case 13: {
                Throwable it = (Throwable) o;
                f.getAsserts().fail(f.tag, "getHoldData subscription failed", it);
                break;
            }
            case 14: {
                Throwable it = (Throwable) o;
                f.getAsserts().fail(f.tag, "getMutedData subscription failed", it);
                break;
            }
            case 15: {
                Throwable it = (Throwable) o;
                f.getAsserts().fail(f.tag, "getRecordingData subscription failed", it);
                break;
            }
            case 16: {
                Throwable it = (Throwable) o;
                f.getAsserts().fail(f.tag, "getTransferData subscription failed", it);
                break;
            }
            case 17: {
                // The input is ignored, and an empty id is passed as the selected call-list item.
                f.getViewModel().selectCallListItem("");
                break;
            }
            case 18: {
                Throwable it = (Throwable) o;
                f.getAsserts().fail(f.tag, "clean vm dialogs subscription failed", it);
                break;
            }
            case 19: {
                Throwable it = (Throwable) o;
                f.getAsserts().fail(f.tag, "canAddParticipants subscription failed", it);
                break;
            }
            case 20: {
                Throwable it = (Throwable) o;
                f.getAsserts().fail(f.tag, "canMakeNewCall subscription failed", it);
                break;
            }
            case 21: {
                Throwable it = (Throwable) o;
                f.getAsserts().fail(f.tag, "canOpenKeyPad subscription failed", it);
                break;
            }
            case 22: {
                Throwable it = (Throwable) o;
                f.getAsserts().fail(f.tag, "canSwitchToVideo subscription failed", it);
                break;
            }
            case 23: {
                // Replaces the keypad input with the emitted last dialled number.
                String lastDialedNumber = (String) o;

                ((KeypadVmImpl) f.getKeypadVm()).setInput(lastDialedNumber);
                break;
            }
            case 24: {
                final boolean it = (Boolean) o;
                f.dropButtonEnabled.set(it);
                break;
            }
            case 25: {
                final boolean it = (Boolean) o;

                // Only a false result shows the transfer-failed toast, and duration 0 is
                // Toast.LENGTH_SHORT. getContext returns null once the fragment is detached, in
                // which case nothing is shown.
                if (!it) {
                    String tag = UiUtils.TAG;
                    Context context = f.getContext();
                    if (context != null) {
                        String string = context.getString(R.string.status_transfer_failed);
                        Context toastContext = f.getContext();
                        if (toastContext != null) {
                            Toast.makeText(toastContext, string, 0).show();
                        }
                    }
                }
                break;
            }
            case 26: {
                final boolean it = (Boolean) o;

                // Behaves exactly like the previous case: a false result shows the same
                // transfer-failed toast.
                if (!it) {
                    String tag = UiUtils.TAG;
                    Context context = f.getContext();
                    if (context != null) {
                        String string = context.getString(R.string.status_transfer_failed);
                        Context toastContext = f.getContext();
                        if (toastContext != null) {
                            Toast.makeText(toastContext, string, 0).show();
                        }
                    }
                }
                break;
            }
            case 27: {
                Throwable it = (Throwable) o;
                f.getAsserts().fail(f.tag, "keypad transfer subscription failed", it);
                break;
            }
            default: {
                KeypadState it = (KeypadState) o;

                // Any id not listed above lands here. The current-call view model's events first
                // receive QuitTempHold, and then the keypad state is recomputed from the calls
                // using the emitted state.
                final CurrentCallViewModel currentCallVm =
                    (CurrentCallViewModel) f.getCurrentCallVm();

                currentCallVm.events.onNext(CallEntry.QuitTempHold);
                DialerFragment.updateKeypadStateFromCalls(f, f.getKeypadVm(), it);
            }
        }
    }
}
