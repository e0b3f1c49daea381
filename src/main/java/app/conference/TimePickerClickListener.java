/*
 * Writes the time chosen in a MaterialTimePicker into the schedule view model when its positive
 * button is clicked. Kind 0 feeds the start subject, and any other kind feeds the end subject. The
 * same subjects take date selections as PickerDate, so date and time for each endpoint arrive on
 * one stream.
 */
package app.conference;

import android.view.View;

import app.common.PickerTime;
import com.telvafen.sipphone.conference.ScheduleFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TimePickerClickListener implements View.OnClickListener {
    public final int kind;
    public final ScheduleFragment fragment;
    public final com.google.android.material.timepicker.MaterialTimePicker timePicker;

    public TimePickerClickListener(ScheduleFragment fragment, com.google.android.material.timepicker.MaterialTimePicker timePicker, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.timePicker = timePicker;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // The hour and minute are read at click time, so the result is what the user last set,
            // not the preset values.
            case 0: {
                ScheduleFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                com.google.android.material.timepicker.MaterialTimePicker timePicker = this.timePicker;
                ScheduleViewModel viewModel = fragment.getViewModel();
                // The picker's 24-hour hour (0 to 23) and minute are passed through unchanged.
                PickerTime time = new PickerTime(timePicker.getHour(), timePicker.getMinute());
                viewModel.startDateSubject.accept(time);
                return;
            }
            // Every kind other than 0 goes to the end subject.
            default: {
                ScheduleFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                com.google.android.material.timepicker.MaterialTimePicker timePicker = this.timePicker;
                ScheduleViewModel viewModel = fragment.getViewModel();
                PickerTime time = new PickerTime(timePicker.getHour(), timePicker.getMinute());
                viewModel.endDateSubject.accept(time);
                return;
            }
        }
    }
}
