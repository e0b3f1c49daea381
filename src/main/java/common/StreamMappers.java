package common;

import app.callhistory.CallHistoryFunctions;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

/** The call history view model's mappers under the names its second copy uses. */
public final class StreamMappers {
    public static final CallHistoryFunctions QUERY_RESULTS = CallHistoryFunctions.SEARCH_RESULT;
    /** A new active profile starts the list over. */
    public static final CallHistoryFunctions PROFILE_REFRESH = CallHistoryFunctions.PROFILE_CHANGE;
    /** The own extension's info of each connection state. */
    public static final CallHistoryFunctions HISTORY_ENTRIES = CallHistoryFunctions.CONNECTION_SOURCE;
    public static final CallHistoryFunctions HISTORY_ITEMS = CallHistoryFunctions.CONNECTION_STATE;
    public static final CallHistoryFunctions LIST_STATE = CallHistoryFunctions.CONNECTION_STATUS;
    public static final CallHistoryFunctions REFRESH_STATE = CallHistoryFunctions.REFRESH_STATUS;
    /** (list data, search text) to (list data, whether a search is set). */
    public static final Function HEADER_STATE = value -> new Pair(((Pair) value).getFirst(), ((String) ((Pair) value).getSecond()).length() > 0);

    private StreamMappers() {
    }
}
