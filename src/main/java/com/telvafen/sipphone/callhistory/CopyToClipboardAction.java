/*
 * Copies the number carried by a Copy action to the system clipboard as unlabeled plain text when
 * run as a Kotlin function. The stored action must be a CallHistoryContract$Action.Copy, or invoke
 * throws ClassCastException.
 */
package com.telvafen.sipphone.callhistory;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CopyToClipboardAction extends Lambda implements Function0 {
    public final CallHistoryContract$Action action;
    public final CallHistoryFragment fragment;

    public CopyToClipboardAction(CallHistoryFragment fragment, CallHistoryContract$Action action) {
        super(0);
        this.fragment = fragment;
        this.action = action;
    }

    /**
     * The number is read first, then nothing is copied and Unit is returned when the fragment has
     * no context or no clipboard service is available.
     */
    @Override
    public final Object invoke() {
        Object systemService;
        String number = ((CallHistoryContract$Action.Copy) this.action).getNumber();
        Context context = this.fragment.getContext();
        ClipboardManager clipboardManager = null;
        if (!(context == null || (systemService = ContextCompat.getSystemService(context, ClipboardManager.class)) == null)) {
            clipboardManager = (ClipboardManager) systemService;
        }
        if (clipboardManager == null) {
            return Unit.INSTANCE;
        }
        clipboardManager.setPrimaryClip(ClipData.newPlainText((CharSequence) null, number));
        return Unit.INSTANCE;
    }
}
