/*
 * Handles emissions for the edit screen of an available forwarding profile, with one Consumer
 * class covering six callbacks chosen by kind. Kind 0 takes an emitted profile item and, for the
 * two available types, passes the fragment's preference screen, the profile and a listener around
 * a builder copy to bindPreferenceGroup. Kind 4 passes a flag to ServiceLocator.setEnabled for
 * that screen, and kind 2 hands an error to UiUtils.showFragmentError. Kinds 1 and 3, and every
 * other value, log an error through the fragment's logger with a message naming the operation that
 * failed.
 */
package app.forwarding;

import androidx.preference.PreferenceScreen;

import app.actions.MultiLambda;

import bg.ExceptionFormatter;

import app.forwarding.destination.ActionDispatcher;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationState;
import com.telvafen.sipphone.forwarding.editfwprofile.EditAvailableFwProfileFragment;

import app.imaging.UiUtils;

import app.core2.LogLevel;

import le.Intrinsics;

import u.ServiceLocator;

import io.reactivex.rxjava3.functions.Consumer;

public final class EditFwProfileEvents implements Consumer {
    /**
     * Selects the branch in accept: 0 is a profile, 1 a stream error, 2 a shown error, 3 an update
     * error, 4 an enabled flag, and any other value a visibility error.
     */
    public final int kind;
    public final EditAvailableFwProfileFragment fragment;

    public EditFwProfileEvents(EditAvailableFwProfileFragment editAvailableFwProfileFragment, int kind) {
        this.kind = kind;
        this.fragment = editAvailableFwProfileFragment;
    }

    @Override
    public final void accept(Object obj) {
        EditAvailableFwProfileFragment editAvailableFwProfileFragment = this.fragment;
        switch (this.kind) {
            case 0:
                FwProfileItem item = (FwProfileItem) obj;
                Intrinsics.e(item, "it");
                editAvailableFwProfileFragment.getClass();
                ProfileContact itemType = item.getType();
                itemType.getClass();
                // Items of any other type are ignored. Only these two types are cast to FwProfile,
                // so an item reporting one of them must be an FwProfile or the cast throws
                // ClassCastException.
                if (itemType == ProfileContact.Available || itemType == ProfileContact.CustomAvailable) {
                    FwProfile profile = (FwProfile) item;
                    boolean internalsVMail = profile.internalsVMail;
                    boolean externalsVMail = profile.externalsVMail;
                    int id = profile.id;
                    String name = profile.name;
                    ProfileContact type = profile.type;
                    String customName = profile.customName;
                    String statusMessage = profile.statusMessage;
                    int ringCount = profile.ringCount;
                    ForwardDestinationState noAnswerForwardTo = profile.noAnswerForwardTo;
                    ForwardDestinationState noAnswerInternalsTo = profile.noAnswerInternalsTo;
                    ForwardDestinationState busyForwardTo = profile.busyOrUnregisteredForwardTo;
                    ForwardDestinationState busyInternalsTo = profile.busyOrUnregisteredInternalsTo;
                    boolean acceptPush = profile.acceptPush;
                    boolean acceptPushInternal = profile.acceptPushInternal;
                    // The builder starts with every value of the emitted profile, and its mutable
                    // fields take the edits. The emitted FwProfile keeps its own final fields,
                    // while the destination objects are shared by reference.
                    FwProfileBuilder builder = new FwProfileBuilder(id, name, type, customName, statusMessage, ringCount, noAnswerForwardTo, noAnswerInternalsTo, busyForwardTo, busyInternalsTo, internalsVMail, externalsVMail, acceptPush, acceptPushInternal);
                    MultiLambda multiLambda = new MultiLambda(6, editAvailableFwProfileFragment);
                    ActionDispatcher actionDispatcher = new ActionDispatcher(1, editAvailableFwProfileFragment, EditAvailableFwProfileFragment.class, "onError", "onError(I)V", 0, 2);
                    // The listener pairs the builder with a MultiLambda on the fragment and an
                    // ActionDispatcher that points at the fragment's onError(int) method.
                    AvailableFwChangeListener holder = new AvailableFwChangeListener(builder, multiLambda, actionDispatcher);
                    PreferenceScreen preferenceScreen = editAvailableFwProfileFragment.getPreferenceScreen();
                    Intrinsics.d(preferenceScreen, "getPreferenceScreen(...)");
                    // The profile supplies the initial values and the listener receives changes.
                    // Binding happens again on every emission of an available profile.
                    editAvailableFwProfileFragment.bindPreferenceGroup(profile, preferenceScreen, holder);
                    return;
                }
                return;
            case 1:
                Throwable streamError = (Throwable) obj;
                Intrinsics.e(streamError, "it");
                Logger logger = editAvailableFwProfileFragment.getLogger();
                LogLevel logLevel = LogLevel.Error;
                // The message is formatted and written only when the logger's level is Error or
                // lower, so a logger set above Error also skips the formatting.
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ExceptionFormatter.format(streamError, "available stream subscription failed", true);
                    logger.compositeSink.log(logLevel, editAvailableFwProfileFragment.logTag, message);
                }
                return;
            case 2:
                Throwable uiError = (Throwable) obj;
                Intrinsics.e(uiError, "error");
                UiUtils.showFragmentError(editAvailableFwProfileFragment, uiError, false);
                return;
            case 3:
                Throwable updateError = (Throwable) obj;
                Intrinsics.e(updateError, "it");
                Logger logger2 = editAvailableFwProfileFragment.getLogger();
                LogLevel logLevel2 = LogLevel.Error;
                if (logger2.level.compareTo(logLevel2) <= 0) {
                    String message2 = ExceptionFormatter.format(updateError, "failed to update fwProfile", true);
                    logger2.compositeSink.log(logLevel2, editAvailableFwProfileFragment.logTag, message2);
                }
                return;
            case 4:
                // A null value would throw NullPointerException on unboxing. The flag is applied
                // to the whole preference screen at once.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                PreferenceScreen preferenceScreen2 = editAvailableFwProfileFragment.getPreferenceScreen();
                Intrinsics.d(preferenceScreen2, "getPreferenceScreen(...)");
                ProfileFunctions profileFunctions = fwprofile.FwProfileField.Companion;
                ServiceLocator.setEnabled(preferenceScreen2, booleanValue);
                return;
            default:
                Throwable visibilityError = (Throwable) obj;
                Intrinsics.e(visibilityError, "it");
                Logger logger3 = editAvailableFwProfileFragment.getLogger();
                LogLevel logLevel3 = LogLevel.Error;
                if (logger3.level.compareTo(logLevel3) <= 0) {
                    String message3 = ExceptionFormatter.format(visibilityError, "Failed to update visibility", true);
                    logger3.compositeSink.log(logLevel3, editAvailableFwProfileFragment.logTag, message3);
                }
                return;
        }
    }
}
