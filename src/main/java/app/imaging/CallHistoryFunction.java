package app.imaging;

import androidx.recyclerview.widget.DiffUtil;

import app.callhistory.CallHistoryAdapter;
import app.callhistory.CallHistoryListData;

import java.util.concurrent.Callable;

/**
 * Background calculations of the call history list the minifier merged; the class id picks one.
 * 2: the diff from the adapter's current rows to the rows of the new list data, matched by id.
 */
public final class CallHistoryFunction implements Callable {
    public final Object owner;
    public final int classId;
    public final Object argument;

    public CallHistoryFunction(Object owner, int classId, Object argument) {
        this.owner = owner;
        this.classId = classId;
        this.argument = argument;
    }

    @Override
    public Object call() {
        switch (classId) {
            default: {
                CallHistoryAdapter adapter = (CallHistoryAdapter) owner;
                CallHistoryListData data = (CallHistoryListData) argument;
                return DiffUtil.calculateDiff(new ContactDiffCallback(0, adapter.state.items, data.items));
            }
        }
    }
}
