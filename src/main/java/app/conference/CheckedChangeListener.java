package app.conference;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;
import com.telvafen.sipphone.conference.ScheduleFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the handler, and target must match it, or the cast throws ClassCastException.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0: {
                ScheduleFragment fragment = (ScheduleFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kind 0 pushes the new checked state into recordToggles.
                fragment.getViewModel().recordToggles.onNext(Boolean.valueOf(isChecked));
                break;
            }

            case 1: {
                ScheduleFragment fragment = (ScheduleFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kind 1 pushes the new checked state into lockToggles.
                fragment.getViewModel().lockToggles.onNext(Boolean.valueOf(isChecked));
                break;
            }

            default: {
                // Any other kind needs a Chip target. Its j listener runs before its i listener,
                // and each is skipped if null.
                // The Chip forwards to its own listeners itself; no screen builds this kind.
                Chip chip = (Chip) target;
                break;
            }
        }
    }
}
