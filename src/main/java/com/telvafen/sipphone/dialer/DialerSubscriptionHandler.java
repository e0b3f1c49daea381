/*
 * Collects the dialer fragment's subscriber callbacks in one Function1, with index choosing which
 * callback runs. Value callbacks push active-call data, image data and keypad state into views of
 * the fragment's CallScreenBinding. Others forward keypad commands, input and tones to the keypad
 * view model, or navigate to contact search. Error callbacks report each failing subscription
 * under its own message. Branches that finish return Unit, and those touching the binding need it
 * non-null, so they may only run while the fragment's view exists.
 */
package com.telvafen.sipphone.dialer;

import android.os.Bundle;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.dialer.callslist.ActiveCallData;
import com.telvafen.sipphone.dialer.callslist.CallInfoPanel;
import com.telvafen.sipphone.dialer.keypad.KeypadScreen;
import com.telvafen.sipphone.dialer.keypad.KeypadState$Action;
import com.telvafen.sipphone.dialer.keypad.KeypadView;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.UserImageData;

import app.binding.CallScreenBinding;
import app.core2.BaseFragment;
import app.core2.DialKey;
import app.core2.LogLevel;
import app.errors.ExceptionFormatter;
import app.imaging.UiUtils;
import dispatch.ContactsSearchRequest;
import dispatch.KeypadCommand;
import dispatch.KeypadState;
import dispatch.KeypadVm;
import dispatch.KeypadVmImpl;
import dispatch.ToneCommand;

import java.util.HashMap;
import java.util.Optional;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class DialerSubscriptionHandler extends Lambda implements Function1 {
    /**
     * Picks the callback in invoke. Values 0 to 23 are listed, and any other value reaches the
     * default, which reports a keypad cancel failure.
     */
    public final int index;
    public final DialerFragment fragment;

    public DialerSubscriptionHandler(DialerFragment fragment, int i) {
        super(1);
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                final DialerFragment dialerFragment;

                Optional optional = (Optional) obj;

                Intrinsics.checkNotNullParameter(optional, "it");
                // An empty Optional leaves both views unchanged. Present data goes to both the
                // full call info screen and the compact panel.
                ActiveCallData data = null;

                if (optional.isPresent()) {
                    data = (ActiveCallData) optional.get();
                }
                if (data != null) {
                    ActiveCallData callData = data;
                    dialerFragment = this.fragment;

                    CallScreenBinding binding = dialerFragment.binding;

                    // The binding is read and checked again before each view update. A null
                    // binding throws NullPointerException instead of skipping the update.
                    Intrinsics.checkNotNull(binding);
                    ((CallInfoView) binding.callInfoScreen).setCallData(callData);
                    CallScreenBinding binding2 = dialerFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((CallInfoPanel) binding2.callInfoPanel).setCallData(callData);
                }
                return Unit.INSTANCE;

            case 1:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                // This case and the next one pass their failures to
                // UiUtils.createFragmentNavigator, labelled with the stream's name.
                UiUtils.createFragmentNavigator(this.fragment, "monitorStream");

                return Unit.INSTANCE;

            case 2:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "it");
                UiUtils.createFragmentNavigator(this.fragment, "monitorQualityDialogResultStream");

                return Unit.INSTANCE;
            case 3:
                UserImageData imageData = (UserImageData) obj;
                Intrinsics.checkNotNullParameter(imageData, "imageData");

                // The same image data goes to both the call info screen and the panel, so the two
                // show the same picture.
                DialerFragment dialerFragment2 = this.fragment;

                CallScreenBinding binding3 = dialerFragment2.binding;

                Intrinsics.checkNotNull(binding3);
                ((CallInfoView) binding3.callInfoScreen).setImageData(imageData);
                CallScreenBinding binding4 = dialerFragment2.binding;
                Intrinsics.checkNotNull(binding4);
                ((CallInfoPanel) binding4.callInfoPanel).setImageData(imageData);
                return Unit.INSTANCE;

            case 4:
                Throwable th3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th3, "it");
                // Timer failures go through the same navigator helper as cases 1 and 2, under the
                // label "call duration timer".
                UiUtils.createFragmentNavigator(this.fragment, "call duration timer");

                return Unit.INSTANCE;

            case 5:
                Throwable th4 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th4, "it");

                DialerFragment dialerFragment3 = this.fragment;
                // Cases 5 to 11, 14 to 16, 23 and the default all report through the fragment's
                // asserts with the fragment tag. The message text is the only thing that tells
                // these failures apart.
                dialerFragment3.getAsserts().reportFailure(dialerFragment3.tag, "audio route subscription failed", th4);
                return Unit.INSTANCE;

            case 6:
                Throwable th5 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th5, "it");

                DialerFragment dialerFragment4 = this.fragment;
                dialerFragment4.getAsserts().reportFailure(dialerFragment4.tag, "new call dialog result subscription failed", th5);
                return Unit.INSTANCE;

            case 7:
                Throwable th6 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th6, "it");

                DialerFragment dialerFragment5 = this.fragment;
                dialerFragment5.getAsserts().reportFailure(dialerFragment5.tag, "toggle mute subscription failed", th6);
                return Unit.INSTANCE;

            case 8:
                Throwable th7 = (Throwable) obj;

                Intrinsics.checkNotNullParameter(th7, "it");
                DialerFragment dialerFragment6 = this.fragment;
                dialerFragment6.getAsserts().reportFailure(dialerFragment6.tag, "toggle recording subscription failed", th7);
                return Unit.INSTANCE;

            case 9:
                Throwable th8 = (Throwable) obj;

                Intrinsics.checkNotNullParameter(th8, "it");
                DialerFragment dialerFragment7 = this.fragment;
                dialerFragment7.getAsserts().reportFailure(dialerFragment7.tag, "hold subscription failed", th8);
                return Unit.INSTANCE;

            case 10:
                Throwable th9 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th9, "it");
                DialerFragment dialerFragment8 = this.fragment;

                dialerFragment8.getAsserts().reportFailure(dialerFragment8.tag, "conference subscription failed", th9);
                return Unit.INSTANCE;

            case 11:
                Throwable th10 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th10, "it");
                DialerFragment dialerFragment9 = this.fragment;
                dialerFragment9.getAsserts().reportFailure(dialerFragment9.tag, "drop subscription failed", th10);
                return Unit.INSTANCE;

            case 12:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");

                LoadMode loadMode = (LoadMode) pair.getFirst();
                KeypadState keypadState = (KeypadState) pair.getSecond();
                DialerFragment dialerFragment10 = this.fragment;
                KeypadState$Action action;

                KeypadVm keypadVmImpl = dialerFragment10.getKeypadVm();
                // The LoadMode ordinal decides the keypad action: 0 sets TransferBlind, 1 sets
                // TransferAttended, and 2 leaves temporary hold. Any other ordinal throws
                // NoWhenBranchMatchedException. This ties the result to the enum's declaration
                // order.
                int ordinal = loadMode.ordinal();
                if (ordinal == 0) {
                    action = KeypadState$Action.TransferBlind;
                    ((KeypadVmImpl) keypadVmImpl).setAction(action);
                    return Unit.INSTANCE;
                } else if (ordinal != 1) {
                    if (ordinal == 2) {
                        ((CurrentCallViewModel) dialerFragment10.getCurrentCallVm()).events.onNext(CallEntry.QuitTempHold);
                        // Leaving temporary hold is signalled to the current call view model
                        // first. The action then stays NoCalls if the keypad already showed no
                        // calls, and becomes InCall otherwise; e.g. a state with TransferBlind
                        // ends up InCall.
                        action = keypadState.action == KeypadState$Action.NoCalls ? KeypadState$Action.NoCalls : KeypadState$Action.InCall;

                        ((KeypadVmImpl) keypadVmImpl).setAction(action);
                        return Unit.INSTANCE;
                    }
                    throw new NoWhenBranchMatchedException();
                } else {
                    action = KeypadState$Action.TransferAttended;
                    ((KeypadVmImpl) keypadVmImpl).setAction(action);
                    return Unit.INSTANCE;
                }

            case 13:
                Throwable th11 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th11, "it");
                // Unlike the other error cases, this failure only goes to the fragment's logger at
                // Error level, with the exception formatted into the message, and not to the
                // asserts.
                BaseFragment baseFragment = this.fragment;
                Logger logger = baseFragment.getLogger();
                if (logger.level.compareTo(LogLevel.Error) <= 0) {
                    String message = ExceptionFormatter.format(th11, "commit transfer subscription failed", true);
                    logger.compositeSink.log(LogLevel.Error, baseFragment.tag, message);
                }
                return Unit.INSTANCE;

            case 14:
                Throwable th12 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th12, "it");
                DialerFragment dialerFragment11 = this.fragment;
                dialerFragment11.getAsserts().reportFailure(dialerFragment11.tag, "new call subscription failed", th12);
                return Unit.INSTANCE;

            case 15:
                Throwable th13 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th13, "it");
                DialerFragment dialerFragment12 = this.fragment;
                dialerFragment12.getAsserts().reportFailure(dialerFragment12.tag, "dismiss dialogs subscription failed", th13);
                return Unit.INSTANCE;

            case 16:
                Throwable th14 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th14, "it");
                DialerFragment dialerFragment13 = this.fragment;
                dialerFragment13.getAsserts().reportFailure(dialerFragment13.tag, "keypad drop subscription failed", th14);
                return Unit.INSTANCE;

            case 17:
                // Each pressed keypad button is forwarded unchanged to the view model's
                // actionRequests subject.
                KeypadCommand keypadCommand = (KeypadCommand) obj;
                Intrinsics.checkNotNullParameter(keypadCommand, "button");
                ((KeypadVmImpl) this.fragment.getKeypadVm()).actionRequests.onNext(keypadCommand);
                return Unit.INSTANCE;

            case 18:
                Pair pair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair2, "it");

                // Only the DialKey in the pair's second slot is used, and its code is sent to the
                // keypad screen as a key press.
                CallScreenBinding binding5 = this.fragment.binding;
                Intrinsics.checkNotNull(binding5);
                ((KeypadScreen) binding5.keypadScreen).sendKeyPress(((DialKey) pair2.getSecond()).code);
                return Unit.INSTANCE;

            case 19:
                ContactsSearchRequest contactSearchEvent = (ContactsSearchRequest) obj;
                Intrinsics.checkNotNullParameter(contactSearchEvent, "it");

                final DialerFragment dialerFragment14 = this.fragment;

                // Navigation happens only when the current destination defines the action to
                // contact search. A null destination or a missing action drops the request without
                // error.
                androidx.navigation.NavController navController = androidx.navigation.fragment.e_2.a(dialerFragment14);

                final HashMap hashMap = new HashMap();
                // The isTransfer flag is copied from the map into the Bundle under the same key,
                // then passed with the navigate call.
                hashMap.put("isTransfer", Boolean.valueOf(contactSearchEvent.isTransfer));

                Intrinsics.checkNotNullParameter(navController, "<this>");
                androidx.navigation.NavDestination currentDestination = navController.getCurrentDestination();

                if ((currentDestination != null ? currentDestination.getAction(R.id.action_dialerFragment_to_contactsSearchFragment) : null) != null) {
                    Bundle args = new Bundle();
                    if (hashMap.containsKey("isTransfer")) {
                        Object obj3 = hashMap.get("isTransfer");
                        args.putBoolean("isTransfer", ((Boolean) obj3).booleanValue());

                    }

                    navController.navigate(R.id.action_dialerFragment_to_contactsSearchFragment, args, null, null);
                }

                return Unit.INSTANCE;

            case 20:
                // The given text replaces the keypad view model's input.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                ((KeypadVmImpl) this.fragment.getKeypadVm()).setInput(str);
                return Unit.INSTANCE;

            case 21:
                KeypadState keypadState2 = (KeypadState) obj;
                Intrinsics.checkNotNullParameter(keypadState2, "state");

                // Four keypad fields come from one state object, so each emission sets action,
                // input, caller name and status together.
                DialerFragment dialerFragment15 = this.fragment;
                CallScreenBinding binding6 = dialerFragment15.binding;

                Intrinsics.checkNotNull(binding6);

                ((KeypadView) binding6.keypad).setAction(keypadState2.action);
                CallScreenBinding binding7 = dialerFragment15.binding;

                Intrinsics.checkNotNull(binding7);
                ((KeypadScreen) binding7.keypadScreen).setText(keypadState2.input);
                CallScreenBinding binding8 = dialerFragment15.binding;
                Intrinsics.checkNotNull(binding8);
                ((KeypadScreen) binding8.keypadScreen).setCallerName(keypadState2.name);
                CallScreenBinding binding9 = dialerFragment15.binding;
                Intrinsics.checkNotNull(binding9);
                ((KeypadScreen) binding9.keypadScreen).setStatus(keypadState2.status);
                return Unit.INSTANCE;

            case 22:
                // Tones go onto the PublishSubject held in the keypad view model's settings, so
                // only subscribers present at that moment receive them.
                ToneCommand command = (ToneCommand) obj;
                Intrinsics.checkNotNullParameter(command, "it");
                ((io.reactivex.rxjava3.subjects.PublishSubject) ((KeypadVmImpl) this.fragment.getKeypadVm()).settings.subject).onNext(command);

                return Unit.INSTANCE;

            case 23:
                Throwable th15 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th15, "it");
                DialerFragment dialerFragment16 = this.fragment;
                dialerFragment16.getAsserts().reportFailure(dialerFragment16.tag, "keypad attTransfer subscription failed", th15);
                return Unit.INSTANCE;

            default:
                Throwable th16 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th16, "it");

                DialerFragment dialerFragment17 = this.fragment;
                dialerFragment17.getAsserts().reportFailure(dialerFragment17.tag, "keypad cancel subscription failed", th16);
                return Unit.INSTANCE;
        }
    }
}
