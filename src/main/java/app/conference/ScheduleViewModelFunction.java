/*
 * Adapts HoldData to RxJava's Function: the view model and kind go into one HoldData at
 * construction, and apply passes each value to it.
 */
package app.conference;

import conference.HoldData;

/** The form-reading functions of ScheduleViewModel, by kind (see HoldData). */
public final class ScheduleViewModelFunction implements io.reactivex.rxjava3.functions.Function {
    public final HoldData function;

    public ScheduleViewModelFunction(ScheduleViewModel viewModel, int kind) {
        this.function = new HoldData(viewModel, kind);
    }

    @Override
    public Object apply(Object value) {
        return function.apply(value);
    }
}
