/*
 * Receives Fragment Result API answers for a CallHistoryFragment and turns them into emissions on
 * the fragment's subjects; type picks the subject. Types 0 and 1 read a two-button dialog's choice
 * and act only on a positive answer. Any other type reacts to a "changed" flag.
 */
package app.callhistory;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentResultListener;

import app.dispatch.ExceptionFormatter;

import com.telvafen.sipphone.callhistory.CallHistoryContract$Action;
import com.telvafen.sipphone.callhistory.CallHistoryFragment;

import dialogs.DialogChoice;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CallHistoryResultListener implements FragmentResultListener {
	public final int type;
	public final CallHistoryFragment fragment;

	public CallHistoryResultListener(CallHistoryFragment callHistoryFragment, int i) {
		this.type = i;
		this.fragment = callHistoryFragment;
	}

	@Override
	public final void onFragmentResult(String str, Bundle bundle) {
		switch (this.type) {
			case 0:
				CallHistoryFragment fragment = this.fragment;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
				DialogChoice dialogChoice = (DialogChoice) ExceptionFormatter.getSerializable(bundle, "user_choice", DialogChoice.class);
				// A missing choice is treated as Cancelled, so the isPositive check below never
				// sees null.
				if (dialogChoice == null) {
					dialogChoice = DialogChoice.Cancelled;
				}
				CallHistoryContract$Action data = (CallHistoryContract$Action) ExceptionFormatter.getParcelable(bundle, "data", Parcelable.class);
				// The confirmed action comes back in the result bundle under "data". Without it,
				// nothing is pushed to purgeSource, even after a positive answer.
				if (dialogChoice.isPositive() && data != null) {
					fragment.purgeSource.onNext(data);
					return;
				}
				return;
            case 1:
                CallHistoryFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                DialogChoice dialogChoice2 = (DialogChoice) ExceptionFormatter.getSerializable(bundle, "user_choice", DialogChoice.class);
                if (dialogChoice2 == null) {
                    dialogChoice2 = DialogChoice.Cancelled;
                }
                // The data entry is read and discarded; only the answer matters here.
                ExceptionFormatter.getParcelable(bundle, "data", Parcelable.class);
                if (dialogChoice2.isPositive()) {
                    fragment2.selectionSource.onNext(Unit.INSTANCE);
                    return;
                }
                return;
            default:
                CallHistoryFragment fragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                // getBoolean returns false for a missing key, so a result without "changed" causes
                // no reload.
                if (bundle.getBoolean("changed")) {
                    fragment3.dataSource.onNext(Unit.INSTANCE);
	                return;
                }
                return;
		}
	}
}
