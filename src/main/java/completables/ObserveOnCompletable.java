package completables;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;

/** The name one caller uses for ed.m_2 (completables moved to a scheduler). */
public final class ObserveOnCompletable extends ed.m_2 {
    public ObserveOnCompletable(CompletableSource source, Scheduler scheduler, int kind) {
        super(source, scheduler, kind);
    }
}
