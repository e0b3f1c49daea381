/*
 * Opens a date picker for a schedule's end date when a ScheduleFormState arrives through an Rx
 * function call. The picker is limited by a point-forward validator and preselects the form's
 * current end time. A confirmed date goes to a ScheduleLambda of kind 2, wrapped in a
 * KindedFunction of kind 1. The method returns whatever WorkUtils.showForResult gives for the
 * picker shown under the tag "endDatePicker".
 */
package app.conference;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.SingleDateSelector;
import com.telvafen.sipphone.conference.ScheduleFragment;

import app.worker.WorkUtils;

import java.util.Calendar;
import java.util.Objects;

   public final class EndDatePickerAction implements io.reactivex.rxjava3.functions.Function {
     public final ScheduleFragment fragment;

     public EndDatePickerAction(ScheduleFragment fragment) {
       this.fragment = fragment;
     }

     @Override
     public final Object apply(Object value) {
       ScheduleFormState formState = (ScheduleFormState) value;

       le.h_2.e(formState, "schedule");
       CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
       // now() captures the current instant when the picker is built, so the earliest allowed date
       // is fixed then, not when the user confirms.
       DateValidatorPointForward pointForward = DateValidatorPointForward.now();
       Objects.requireNonNull(pointForward, "validator cannot be null");
       builder.setValidator(pointForward);
       CalendarConstraints calendarConstraints = builder.build();

       MaterialDatePicker.Builder datePickerBuilder = MaterialDatePicker.Builder.datePicker();

       datePickerBuilder.setCalendarConstraints(calendarConstraints);
       // The preselected day comes from the end time's calendar as epoch milliseconds. Changing
       // the form's endAt before this call changes the highlighted date.
       Calendar c = formState.endAt.calendarTime().calendar;
       datePickerBuilder.setSelection(c.getTimeInMillis());
       MaterialDatePicker datePicker = datePickerBuilder.build();

       KindedFunction onDateSelected = new KindedFunction(new ScheduleLambda(this.fragment, 2), 1);

       // The listener fires only on the positive button, so dismissing or cancelling the picker
       // leaves the schedule unchanged.
       datePicker.addOnPositiveButtonClickListener(onDateSelected);

       FragmentManager fragmentManager = this.fragment.getParentFragmentManager(); le.h_2.d(fragmentManager, "getParentFragmentManager(...)");
       return WorkUtils.showForResult(datePicker, fragmentManager, "endDatePicker");
     }
   }
