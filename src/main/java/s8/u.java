package s8;

import app.conference.ScheduleAction;
import app.core2.LogLevel;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.conference.ScheduleViewModel;

/**
 * The schedule view model copy's consumer (as app.dispatch3.CallbackAdapter 17 serves the used
 * one): 24 logs each schedule action the form is opened with.
 */
public final class u implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final Object target;

    public u(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 24: {
                ScheduleAction scheduleAction = (ScheduleAction) obj;
                ScheduleViewModel scheduleViewModel = (ScheduleViewModel) this.target;
                Logger logger = scheduleViewModel.log;
                LogLevel logLevel = LogLevel.Verbose;
                if (logger.minLevel.compareTo(logLevel) <= 0) {
                    logger.writer.write(logLevel, scheduleViewModel.getName(), "args - " + scheduleAction);
                }
                return;
            }
            default:
                throw new AssertionError(this.kind);
        }
    }
}
