/*
 * Single-method callback interface that hands a selected date over as a Calendar.
 */
package app.common;

import java.util.Calendar;

public interface DateSelectListener {
  public abstract void onDateSelected(Calendar calendar);
}
