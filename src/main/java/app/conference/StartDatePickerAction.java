/*
 * Opens a date picker for a schedule's start date, given the current start time as a Calendar
 * through an Rx function call. A point-forward validator limits the choices, and the given time is
 * preselected. A confirmed date goes to a ScheduleLambda of kind 1 wrapped in a KindedFunction of
 * kind 0. The result is what WorkUtils.showForResult returns for the picker under the tag
 * "startDatePicker". It differs from the end-date action only in its input, the kinds and the tag.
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

   public final class StartDatePickerAction implements io.reactivex.rxjava3.functions.Function {
     public final ScheduleFragment fragment;

     public StartDatePickerAction(ScheduleFragment fragment) {
       this.fragment = fragment;
     }

     @Override
     public final Object apply(Object value) {
       Calendar startTime = (Calendar) value;
       le.h_2.e(startTime, "startTime");

       CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
       // The lower bound is taken when the picker is built, so a dialog left open past midnight
       // still allows the earlier day.
       DateValidatorPointForward pointForward = DateValidatorPointForward.now();
       Objects.requireNonNull(pointForward, "validator cannot be null");
       builder.setValidator(pointForward);
       CalendarConstraints constraints = builder.build();

       MaterialDatePicker.Builder datePickerBuilder = MaterialDatePicker.Builder.datePicker();

       datePickerBuilder.setCalendarConstraints(constraints);
       // The preselected day is the start time in epoch milliseconds.
       datePickerBuilder.setSelection(startTime.getTimeInMillis());
       MaterialDatePicker datePicker = datePickerBuilder.build();

       KindedFunction onDateSelected = new KindedFunction(new ScheduleLambda(this.fragment, 1), 0);

       // Only a positive-button confirmation reaches the schedule lambda; cancelling changes
       // nothing.
       datePicker.addOnPositiveButtonClickListener(onDateSelected);

       FragmentManager fragmentManager = this.fragment.getParentFragmentManager(); le.h_2.d(fragmentManager, "getParentFragmentManager(...)");
       return WorkUtils.showForResult(datePicker, fragmentManager, "startDatePicker");
     }
   }
