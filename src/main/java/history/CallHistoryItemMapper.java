/*
 * Maps the call history screen's stream values by kind into the Rx sources the fragment subscribes
 * to. A scroll event becomes a Maybe of the last visible position, and a purge or delete action
 * becomes a Completable that sends a delete request. A history item becomes a Maybe that opens its
 * chat. Request errors are shown on the fragment, then turned into plain completion by
 * onErrorComplete.
 */
package history;

import android.support.v4.media.session.i;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callhistory.CallHistoryPresentationItem;
import app.calls.DispatchRunnable;
import app.chat.ChatsService;
import com.telvafen.widget.UserImageData;

import com.jakewharton.rxbinding4.recyclerview.RecyclerViewScrollEvent;
import com.telvafen.myphone.proto.DeleteHistoryType;
import com.telvafen.myphone.proto.RequestDeleteCallHistory;
import com.telvafen.myphone.proto.RequestDeleteCallHistoryKt;
import com.telvafen.sipphone.callhistory.CallHistoryContract$Action;
import com.telvafen.sipphone.callhistory.CallHistoryDependenciesImpl;
import com.telvafen.sipphone.callhistory.CallHistoryFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

/**
 * The call history screen's mappers, merged: 0 a list scroll to a next-page request, 1 a confirmed
 * purge to the deletion of the whole history, 2 a message-button click to the opened chat, 3 a
 * confirmed action (a delete) to its request.
 */
public final class CallHistoryItemMapper implements Function {
    public final CallHistoryFragment fragment;
    public final int kind;

    public CallHistoryItemMapper(CallHistoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0: {
                // Asks for the next page once the last visible row is within a page-end margin.
                RecyclerView list = ((RecyclerViewScrollEvent) obj).getView();
                LinearLayoutManager layoutManager = (LinearLayoutManager) list.getLayoutManager();
                int last = layoutManager.findLastVisibleItemPosition();
                // Example: with 50 rows, a last visible position of 42 or more (50 - 8) emits that
                // position, while 41 emits nothing.
                return last >= fragment.getAdapter().getItemCount() - 8 ? Maybe.just(last) : Maybe.empty();
            }
            case 1:
                // A purge passes no action, so no ids are added and the request's type covers the
                // whole history.
                return delete(DeleteHistoryType.DHT_All, null);
            case 2: {
                CallHistoryPresentationItem item = (CallHistoryPresentationItem) obj;
                ChatsService chats = (ChatsService) fragment.getViewModel().chatService;
                // The new conversation id arrives on the main thread and opens the chat with the
                // item's display name and an empty-circle avatar. A failure is shown and the Maybe
                // completes empty.
                return chats.createConversation(item.chatAddress, "").observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(id -> i.x(NavHostFragment.findNavController(fragment), ((Number) id).intValue(), item.displayName, UserImageData.EmptyCircle))
                        .doOnError(e -> fragment.showError((Throwable) e)).toMaybe().onErrorComplete();
            }
            default: {
                CallHistoryContract$Action action = (CallHistoryContract$Action) obj;
                // Only Delete actions send a request; any other action completes at once.
                if (!(action instanceof CallHistoryContract$Action.Delete)) {
                    return Completable.complete();
                }
                return delete(DeleteHistoryType.DHT_Selected, (CallHistoryContract$Action.Delete) action)
                        .doOnComplete(new DispatchRunnable(action, 11, fragment));
            }
        }
    }

    /**
     * Builds a delete-history request of the given type, sends it through the presenter's
     * controller and keeps only completion, on the main thread. On success the view model
     * refreshes; on failure the error is shown and swallowed.
     */
    private Completable delete(DeleteHistoryType type, CallHistoryContract$Action.Delete action) {
        RequestDeleteCallHistoryKt.Dsl dsl = new RequestDeleteCallHistoryKt.Dsl(RequestDeleteCallHistory.newBuilder());
        dsl.setType(type);
        if (action != null) {
            // Appends the id of the deleted entry to the request's id list.
            dsl.addIdList(dsl.getIdList(), action.getId());
        }
        CallHistoryDependenciesImpl presenter = (CallHistoryDependenciesImpl) fragment.getViewModel().presenter;
        return presenter.myPhoneController.sendRequest(dsl.build()).ignoreElement().observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> fragment.getViewModel().refresh())
                .doOnError(fragment::showError).onErrorComplete();
    }
}
