/*
 * Kotlin one-argument function that pushes a ScheduleListResult into the schedule list fragment.
 * It logs the result at Debug level when the logger allows it, sets the search layout's view mode,
 * replaces the adapter's items with the result's list and refreshes the adapter, then returns
 * Unit.
 */
package app.conference;

import kotlin.Unit;
import app.binding.ListScreenBinding;
import app.core2.LogLevel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.conference.ScheduleListFragment;

import java.util.List;
import java.util.Objects;

public final class SetDataHandler extends Lambda implements Function1 {
    public final ScheduleListFragment fragment;

    public SetDataHandler(ScheduleListFragment scheduleListFragment) {
        super(1);
        this.fragment = scheduleListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ScheduleListResult scheduleListResult = (ScheduleListResult) obj;
        ScheduleListFragment scheduleListFragment = this.fragment;
        Logger log = scheduleListFragment.getLog();
        LogLevel level = LogLevel.Debug;
        if (log.level.compareTo(level) <= 0) {
            String text = "setData - " + scheduleListResult;
            log.compositeSink.write(level, scheduleListFragment.logTag, text);
        }
        ListScreenBinding binding = scheduleListFragment.binding;
        // A null binding, as when the view is gone, throws NullPointerException before the adapter
        // is touched.
        Objects.requireNonNull(binding);
        binding.searchLayout.setViewMode(scheduleListResult.viewMode);
        ScheduleListAdapter adapter = scheduleListFragment.adapter;
        List items = scheduleListResult.items;
        // The result's list reference is assigned as is, and refresh runs after it so the adapter
        // works from the new items.
        adapter.items = items;
        adapter.refresh();
        return Unit.INSTANCE;
    }
}
