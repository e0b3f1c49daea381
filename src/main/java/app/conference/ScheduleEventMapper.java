/*
 * Turns schedule-screen events into the work that opens a date or time picker, chosen by kind.
 * Kinds 1, 3, 4 and the default take a Unit trigger and read from the view model's
 * actionPublisher. Kinds 1 and 3 then chain into kinds 0 and 2, which build a 24-hour
 * MaterialTimePicker preset to the start or end time. That picker is shown under the parent
 * fragment manager with a listener that writes the chosen time back. Kind 4 and the default hand
 * off to the start-date and end-date picker actions instead.
 */
package app.conference;

import androidx.fragment.app.FragmentManager;

import app.worker.WorkUtils;
import com.telvafen.sipphone.conference.ScheduleFragment;

import io.reactivex.rxjava3.functions.Function;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleEventMapper implements Function {
    public final int kind;
    public final ScheduleFragment fragment;

    public ScheduleEventMapper(ScheduleFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.kind) {
            case 0: {
                // Kind 0 receives the start time as a Calendar, which is what kind 1's state
                // function must produce.
                Calendar calendar = (Calendar) o;
                Intrinsics.checkNotNullParameter(calendar, "startTime");
                com.google.android.material.timepicker.MaterialTimePicker.Builder builder = new com.google.android.material.timepicker.MaterialTimePicker.Builder();
                // HOUR_OF_DAY is 0 to 23, matching the 24-hour format, so 14:30 opens as 14:30
                // rather than 2:30.
                builder.setHour(calendar.get(Calendar.HOUR_OF_DAY));
                builder.setMinute(calendar.get(Calendar.MINUTE));
                builder.setTimeFormat(com.google.android.material.timepicker.TimeFormat.CLOCK_24H);
                com.google.android.material.timepicker.MaterialTimePicker timePicker = builder.build();
                ScheduleFragment fragment = this.fragment;
                // Listener kind 0 writes the picked time to the start-date subject.
                TimePickerClickListener listener = new TimePickerClickListener(fragment, timePicker, 0);
                timePicker.addOnPositiveButtonClickListener(listener);
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                return WorkUtils.showTimePicker(timePicker, parentFragmentManager, "startTimePicker");
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Unit) o, "it");
                ScheduleFragment fragment = this.fragment;
                ScheduleViewModel viewModel = fragment.getViewModel();
                io.reactivex.rxjava3.observables.ConnectableObservable actionPublisher = viewModel.actionPublisher;
                // The start paths pass actionPublisher through a state function (kind 9) before
                // the next step. The end paths take its first element directly, because kind 2
                // reads endAt from the form state itself.
                id.e0_2 first = new id.e0_2(actionPublisher);
                ScheduleViewModelFunction stateFunction = new ScheduleViewModelFunction(viewModel, 9);
                gd.k_2 mapped = new gd.k_2(first, stateFunction, 1);
                // Chains into kind 0, which opens the start-time picker.
                ScheduleEventMapper mapper = new ScheduleEventMapper(fragment, 0);
                return new ed.b_2(mapped, 4, mapper);
            }
            case 2: {
                ScheduleFormState schedule = (ScheduleFormState) o;
                Intrinsics.checkNotNullParameter(schedule, "schedule");
                // The end time comes from the form state's endAt field, not from a Calendar passed
                // in.
                Calendar calendar = schedule.endAt.getDateTime().calendar;
                Intrinsics.checkNotNullParameter(calendar, "<this>");
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                com.google.android.material.timepicker.MaterialTimePicker.Builder builder = new com.google.android.material.timepicker.MaterialTimePicker.Builder();
                builder.setHour(hour);
                builder.setMinute(minute);
                builder.setTimeFormat(com.google.android.material.timepicker.TimeFormat.CLOCK_24H);
                com.google.android.material.timepicker.MaterialTimePicker timePicker = builder.build();
                ScheduleFragment fragment = this.fragment;
                // Listener kind 1 sends the picked time to the end-date subject instead.
                TimePickerClickListener listener = new TimePickerClickListener(fragment, timePicker, 1);
                timePicker.addOnPositiveButtonClickListener(listener);
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                return WorkUtils.showTimePicker(timePicker, parentFragmentManager, "endTimePicker");
            }
            case 3: {
                Intrinsics.checkNotNullParameter((Unit) o, "it");
                ScheduleFragment fragment = this.fragment;
                io.reactivex.rxjava3.observables.ConnectableObservable actionPublisher = fragment.getViewModel().actionPublisher;
                // Takes only element 0 of actionPublisher, so each trigger opens at most one
                // picker.
                io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle first = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(actionPublisher, 0L, null);
                ScheduleEventMapper mapper = new ScheduleEventMapper(fragment, 2);
                return new ed.b_2(first, 5, mapper);
            }
            case 4: {
                Intrinsics.checkNotNullParameter((Unit) o, "it");
                ScheduleFragment fragment = this.fragment;
                ScheduleViewModel viewModel = fragment.getViewModel();
                io.reactivex.rxjava3.observables.ConnectableObservable actionPublisher = viewModel.actionPublisher;
                id.e0_2 first = new id.e0_2(actionPublisher);
                ScheduleViewModelFunction stateFunction = new ScheduleViewModelFunction(viewModel, 9);
                gd.k_2 mapped = new gd.k_2(first, stateFunction, 1);
                // Kind 4 uses the same state path as kind 1 but opens the start-date picker.
                StartDatePickerAction action = new StartDatePickerAction(fragment);
                return new ed.b_2(mapped, 4, action);
            }
            default: {
                // Every kind above 4 lands here and opens the end-date picker from the first
                // published form state.
                Intrinsics.checkNotNullParameter((Unit) o, "it");
                ScheduleFragment fragment = this.fragment;
                io.reactivex.rxjava3.observables.ConnectableObservable actionPublisher = fragment.getViewModel().actionPublisher;
                io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle first = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(actionPublisher, 0L, null);
                EndDatePickerAction action = new EndDatePickerAction(fragment);
                return new ed.b_2(first, 5, action);
            }
        }
    }
}
