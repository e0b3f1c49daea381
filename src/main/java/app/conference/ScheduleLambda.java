/*
 * Holds four one-argument callbacks for the schedule fragment, chosen by kind. Kind 0 reacts to a
 * participant list by signalling the view model and refreshing the desktop. Kinds 1 and 2 take a
 * selected date as a Long and push it to the start or end date subject. Any other kind leaves the
 * schedule screen.
 */
package app.conference;

import androidx.navigation.fragment.FragmentKt;

import app.common.PickerDate;
import app.core2.DesktopRefreshable;
import app.core2.LogLevel;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.conference.ScheduleFragment;
import com.telvafen.sipphone.hms.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScheduleLambda extends Lambda implements Function1 {
    public final int kind;
    public final ScheduleFragment fragment;

    public ScheduleLambda(ScheduleFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                // The list's contents are ignored; only the fact that one arrived matters.
                Intrinsics.checkNotNullParameter((List) o, "it");
                ScheduleFragment fragment = this.fragment;
                ScheduleViewModel viewModel = fragment.getViewModel();
                Unit unit = Unit.INSTANCE;
                viewModel.participantsSubject.onNext(unit);
                DesktopRefreshable.refreshDesktop(fragment.getDesktopRefreshable());
                return unit;
            }
            case 1: {
                Long startDate = (Long) o;
                ScheduleFragment fragment = this.fragment;
                Logger logger = fragment.getLogger();
                LogLevel level = LogLevel.Verbose;
                // Logs only when the logger's level is ordered at or before Verbose, so the
                // message string is built only when it will be written.
                if (logger.level.compareTo(level) <= 0) {
                    String message = "Selected startDate - " + startDate;
                    logger.compositeSink.log(level, fragment.logTag, message);
                }
                ScheduleViewModel viewModel = fragment.getViewModel();
                // A null selection fails here, before anything reaches the view model.
                Intrinsics.checkNotNull(startDate);
                long value = startDate;
                viewModel.startDateSubject.accept(new PickerDate(value));
                return Unit.INSTANCE;
            }
            case 2: {
                Long endDate = (Long) o;
                ScheduleViewModel viewModel = this.fragment.getViewModel();
                Intrinsics.checkNotNull(endDate);
                long value = endDate;
                viewModel.endDateSubject.accept(new PickerDate(value));
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((Unit) o, "it");
                // popBackStack with inclusive true removes scheduleFragment too, not just the
                // screens above it.
                FragmentKt.findNavController(this.fragment).popBackStack(R.id.scheduleFragment, true);
                return Unit.INSTANCE;
            }
        }
    }
}
