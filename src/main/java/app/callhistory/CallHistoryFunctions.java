package app.callhistory;

import app.myphone.MyPhoneState;

import com.telvafen.myphone.proto.MyExtensionInfo;
import com.telvafen.widget.SearchLayoutView;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;

/** The call history view model's stream functions, merged into one class by kind. */
public final class CallHistoryFunctions implements Function, Predicate, BiFunction {
    /** A next-page request (Unit, query) passes only while no search text is set: a search has no more pages. */
    public static final CallHistoryFunctions SEARCH_CHECK = new CallHistoryFunctions(0);
    public static final CallHistoryFunctions SEARCH_RESULT = new CallHistoryFunctions(1);
    /** A new active profile starts the list over. */
    public static final CallHistoryFunctions PROFILE_CHANGE = new CallHistoryFunctions(2);
    /** A refresh starts the list over too, so its new calls show from the top. */
    public static final CallHistoryFunctions REFRESH_REQUEST = new CallHistoryFunctions(3);
    /** The own extension's info of each connection state. */
    public static final CallHistoryFunctions CONNECTION_SOURCE = new CallHistoryFunctions(4);
    /** (previous, current) info: passes when the missed-call count changed. */
    public static final CallHistoryFunctions CONNECTION_CHECK = new CallHistoryFunctions(5);
    public static final CallHistoryFunctions CONNECTION_STATE = new CallHistoryFunctions(6);
    public static final CallHistoryFunctions CONNECTION_STATUS = new CallHistoryFunctions(7);
    public static final CallHistoryFunctions REFRESH_STATUS = new CallHistoryFunctions(8);
    /** (previous query, current query) moved on by each new query. */
    public static final CallHistoryFunctions QUERY_PAIR = new CallHistoryFunctions(9);
    /** (list data, query pair) to (the list data's rows that match the query, whether it follows a new search). */
    public static final CallHistoryFunctions CALL_STATE = new CallHistoryFunctions(10);

    public final int kind;

    private CallHistoryFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        Pair pair = (Pair) value;
        if (kind == 0) {
            return ((String) pair.getSecond()).length() == 0;
        }
        return ((MyExtensionInfo) pair.getFirst()).getMissedCallsCount() != ((MyExtensionInfo) pair.getSecond()).getMissedCallsCount();
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 1:
            case 7:
            case 8:
                return Unit.INSTANCE;
            case 2:
                return ContactsFilter.Wipe;
            case 3:
                return ContactsFilter.Wipe;
            case 4:
                return ((MyPhoneState) value).extensionInfoSubject;
            case 6:
                return ((Pair) value).getSecond();
            default: {
                // The rows whose name or number holds the search text (ignoring case); none of them: the empty search result.
                Pair pair = (Pair) value;
                Pair queries = (Pair) pair.getSecond();
                CallHistoryListData data = (CallHistoryListData) pair.getFirst();
                String query = ((String) queries.getSecond()).trim();
                if (query.length() > 0 && !data.items.isEmpty()) {
                    List rows = new ArrayList();
                    for (Object row : data.items) {
                        CallHistoryPresentationItem item = ((CallHistoryListItem) row).item;
                        if (StringsKt.contains(item.displayName, query, true) || StringsKt.contains(item.partyNumber, query, true)) {
                            rows.add(row);
                        }
                    }
                    data = new CallHistoryListData(rows, rows.isEmpty() ? SearchLayoutView.ViewMode.EmptySearchResultMessage : data.viewMode, data.isChatEnabled, data.isSmsEnabled);
                }
                return new Pair(data, !queries.getFirst().equals(queries.getSecond()));
            }
        }
    }

    @Override
    public final Object apply(Object previous, Object query) {
        return new Pair(((Pair) previous).getSecond(), query);
    }
}
