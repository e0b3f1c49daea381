package common;

import app.callhistory.CallHistoryFunctions;

/** The call history view model's filters under the names its second copy uses. */
public final class StreamFilters {
    /** A next-page request (Unit, query) passes only while no search text is set. */
    public static final CallHistoryFunctions QUERY_FILTER = CallHistoryFunctions.SEARCH_CHECK;
    /** (previous, current) extension info: passes when the missed-call count changed. */
    public static final CallHistoryFunctions HISTORY_FILTER = CallHistoryFunctions.CONNECTION_CHECK;

    private StreamFilters() {
    }
}
