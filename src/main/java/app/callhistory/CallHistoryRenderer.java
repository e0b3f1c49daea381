/*
 * Turns each emitted pair of call history list data and a boolean flag into a Completable that
 * brings the call history screen up to date. It logs the item count and view mode, stops the
 * pull-to-refresh indicator and sets the search layout's view mode. Unless the mode is Progress,
 * it then hands the data to the fragment's adapter. The adapter either swaps its state at once or
 * gets the new state computed on the computation scheduler and applied on the main thread.
 */
package app.callhistory;

import android.util.Log;

import androidx.lifecycle.a1_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.UpdateCompletedAction;
import app.core2.ValueUtils;
import app.imaging.CallHistoryFunction;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.callhistory.CallHistoryFragment;
import com.telvafen.widget.SearchLayoutView;

import id.y0_2;

import le.Intrinsics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import kotlin.Pair;

import io.reactivex.rxjava3.functions.Function;

public final class CallHistoryRenderer implements Function {
    public final CallHistoryFragment fragment;

    public CallHistoryRenderer(CallHistoryFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public final Object apply(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.e(pair, "data");
        CallHistoryListData callHistoryListData = (CallHistoryListData) pair.getFirst();
        boolean booleanValue = (Boolean) pair.getSecond();
        Logger logger = AppLog.logger;
        CallHistoryFragment callHistoryFragment = fragment;
        String str = callHistoryFragment.tag;
        LogLevel logLevel = LogLevel.Debug;
        // Logging is gated twice. The global AppLog level must not come after Debug in LogLevel's
        // order, and if a logger is installed its own level is checked too. With no logger, the
        // same message goes to Android's log at priority 3, which is DEBUG.
        if (AppLog.level.compareTo(logLevel) <= 0) {
            Logger logger2 = AppLog.logger;
            if (logger2 != null) {
                if (logger2.level.compareTo(logLevel) <= 0) {
                    StringBuilder m = ValueUtils.newBuilderWithParts(callHistoryListData.items.size(), "setData - itemsCount=", ", viewMode=");
                    m.append(callHistoryListData.viewMode);
                    String sb = m.toString();
                    logger2.compositeSink.log(logLevel, str, sb);
                }
            } else {
                StringBuilder m2 = ValueUtils.newBuilderWithParts(callHistoryListData.items.size(), "setData - itemsCount=", ", viewMode=");
                m2.append(callHistoryListData.viewMode);
                Log.println(3, str, m2.toString());
            }
        }
        a1_2 binding = callHistoryFragment.binding;
        Intrinsics.checkNotNull(binding);
        ((SwipeRefreshLayout) binding.e).setRefreshing(false);
        a1_2 binding2 = callHistoryFragment.binding;
        Intrinsics.checkNotNull(binding2);
        ((SearchLayoutView) binding2.d).setViewMode(callHistoryListData.viewMode);
        Completable completable = ed.j.b;
        // In Progress mode the adapter keeps its current state, and the initial completable is
        // returned with no completion action attached.
        if (callHistoryListData.viewMode != SearchLayoutView.ViewMode.Progress) {
            CallHistoryAdapter adapter = callHistoryFragment.getAdapter();
            boolean isChatEnabled = adapter.state.isChatEnabled;
            // A changed chat flag replaces the adapter state synchronously and rebinds every row,
            // skipping the background path below.
            if (callHistoryListData.isChatEnabled != isChatEnabled) {
                adapter.state = callHistoryListData;
                adapter.notifyDataSetChanged();
            } else {
                // Same chat mode: compute the update off the main thread, then apply it on the main thread
                CallHistoryFunction function = new CallHistoryFunction(adapter, 2, callHistoryListData);
                Single single = new y0_2(4, function);
                Single observed = single.subscribeOn(SchedulerProvider.computationScheduler()).observeOn(AndroidSchedulers.mainThread());
                AdapterStateConsumer adapterStateConsumer = new AdapterStateConsumer(adapter, callHistoryListData);
                jd.d_2 applied = new jd.d_2(observed, adapterStateConsumer, 3);
                completable = new ed.f_2(5, applied);
            }
            // Both branches get UpdateCompletedAction, which receives the pair's boolean flag and
            // the fragment once the adapter update completes.
            completable = completable.doOnComplete(new UpdateCompletedAction(booleanValue, callHistoryFragment));
        }
        return completable;
    }
}
