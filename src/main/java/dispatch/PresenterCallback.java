package dispatch;

import app.conference.SchedulePresenter;
import app.conference.ScheduledConference;
import app.core.TaskCallable;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Schedule-screen step the minifier merged under a class id; 25 opens a running conference: the
 * present conference of the Optional becomes an edited form, filled as a schedule is filled.
 */
public final class PresenterCallback implements Function {
    public final int kind;
    public final SchedulePresenter presenter;

    public PresenterCallback(int kind, SchedulePresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 25:
            default: {
                ScheduledConference conference = (ScheduledConference) ((Optional) obj).get();
                return new id.y0_2(2, new TaskCallable(conference, conference.scheduleIdentity, presenter, 10));
            }
        }
    }
}
