/*
 * Zero-argument callback that reads the number from an AddToPhonebook action and navigates from
 * the call history fragment to the add-contact destination, with that number stored under the
 * "number" key. A null number stops it before any navigation happens.
 */
package com.telvafen.sipphone.callhistory;

import app.callhistory.CallHistoryToAddContactArgs;
import app.imaging.UiUtils;

import androidx.navigation.NavController;

import kotlin.Unit;

public final class CallAddToPhonebookAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final CallHistoryFragment fragment;

    public final CallHistoryContract$Action action;

    public CallAddToPhonebookAction(CallHistoryFragment fragment, CallHistoryContract$Action action2) {
        super(0);
        this.fragment = fragment;
        this.action = action2;
    }

    @Override
    public final Object invoke() {
        // The cast requires the stored action to be AddToPhonebook; any other action type throws
        // ClassCastException here.
        String number = ((CallHistoryContract$Action.AddToPhonebook) this.action).getNumber();
        CallHistoryFragment callHistoryFragment = this.fragment;
        callHistoryFragment.getClass();
        NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(callHistoryFragment);
        CallHistoryToAddContactArgs args = new CallHistoryToAddContactArgs();
        // The key is set and navigation runs only for a non-null number; null falls through to the
        // IllegalArgumentException below.
        if (number != null) {
            args.arguments.put("number", number);
            UiUtils.navigateIfAvailable(navController, args, null, null);
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
    }
}
