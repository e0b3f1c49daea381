/*
 * Kotlin one-argument function for the schedule list fragment, whose type picks the handling: 0
 * forwards a list to the view model's searchTriggers, 1 forwards a query string to queryInput, and
 * any other type reports a delete outcome. Each branch returns Unit.
 */
package app.conference;

import kotlin.Result.Failure;
import kotlin.Unit;

import app.core2.BaseFragment;
import app.core2.LogLevel;
import errors.ExceptionFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.imaging.UiUtils;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.conference.ScheduleListFragment;
import com.telvafen.sipphone.hms.R;

import java.util.List;

public final class ScheduleListHandler extends Lambda implements Function1 {
    public final int type;
    public final ScheduleListFragment fragment;

    public ScheduleListHandler(ScheduleListFragment scheduleListFragment, int type) {
        super(1);
        this.type = type;
        this.fragment = scheduleListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0: {
                List items = (List) obj;
                this.fragment.getViewModel().searchTriggers.onNext(items);
                return Unit.INSTANCE;
            }
            case 1: {
                String s = (String) obj;
                this.fragment.getViewModel().queryInput.onNext(s);
                return Unit.INSTANCE;
            }
            default: {
                // The outcome is the argument's value field; a Failure value means the delete
                // failed.
                Object value = ((xd.h_2) obj).value;
                boolean failed = value instanceof Failure;
                BaseFragment baseFragment = this.fragment;
                // A Failure value skips the success toast.
                if (!failed) {
                    UiUtils.toastFragmentResource(baseFragment, R.string.scheduled_conf_deleted);
                }
                Throwable error = xd.h_2.exceptionOrNull(value);
                // An error is logged at Error level when the logger allows it, and is then shown
                // to the user in the fragment.
                if (error != null) {
                    Logger log = baseFragment.getLog();
                    LogLevel level = LogLevel.Error;
                    if (log.level.compareTo(level) <= 0) {
                        String text = ExceptionFormatter.format(error, "delete meeting error", false);
                        log.compositeSink.write(level, baseFragment.logTag, text);
                    }
                    UiUtils.showFragmentError(baseFragment, error, false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
