/*
 * Handles fragment results from the dialer's dialogs and forwards them to subjects on
 * DialerFragment. The handler is fixed by kind at construction, and requestKey is ignored. Missing
 * values fall back to defaults: a missing user_choice reads as Cancelled and a missing
 * TransferType as LoadMode.NONE.
 */
package com.telvafen.sipphone.dialer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentResultListener;

import dialogs.DialogChoice;
import extensions.Extensions;

public final class DialerFragmentResultListener implements FragmentResultListener {
    // Selects which result handler runs.
    public final int kind;
    public final DialerFragment fragment;

    public DialerFragmentResultListener(DialerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        switch (kind) {
            case 0: {
                DialerFragment fragment = this.fragment;
                DialogChoice choice = (DialogChoice) Extensions.getSerializableCompat(result, "user_choice", DialogChoice.class);
                DialogChoice dialogChoice = choice == null ? DialogChoice.Cancelled : choice;
                Parcelable parcelable = (Parcelable) Extensions.getParcelableCompat(result, "data", Parcelable.class);
                // Only a Positive choice whose data is a DialerFragment.CallId reaches
                // monitorResultSubject; other choices and other or missing data are dropped.
                if (dialogChoice == DialogChoice.Positive) {
                    String callId;
                    if (parcelable instanceof DialerFragment.CallId) {
                        // unbox_impl yields the raw call id string, which box_impl wraps again
                        // before emission.
                        callId = ((DialerFragment.CallId) parcelable).unbox_impl();
                    } else {
                        callId = null;
                    }
                    if (callId != null) {
                        fragment.monitorResultSubject.onNext(DialerFragment.CallId.box_impl(callId));
                    }
                }
                return;
            }
            case 1: {
                DialerFragment fragment = this.fragment;
                DialogChoice choice = (DialogChoice) Extensions.getSerializableCompat(result, "user_choice", DialogChoice.class);
                DialogChoice dialogChoice = choice == null ? DialogChoice.Cancelled : choice;
                Parcelable parcelable = (Parcelable) Extensions.getParcelableCompat(result, "data", Parcelable.class);
                // Every choice, including the Cancelled fallback, is forwarded, so subscribers
                // also see dismissals.
                fragment.newCallResultSubject.onNext(dialogChoice);
                return;
            }
            default: {
                DialerFragment fragment = this.fragment;
                LoadMode mode = (LoadMode) Extensions.getSerializableCompat(result, "TransferType", LoadMode.class);
                LoadMode loadMode = mode == null ? LoadMode.NONE : mode;
                TransferDialogResult transferDialogResult = new TransferDialogResult(loadMode);
                fragment.transferResults.onNext(transferDialogResult);
                return;
            }
        }
    }
}
