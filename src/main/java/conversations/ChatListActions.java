package conversations;

import android.util.Log;

import app.callbacks.ResultMapper;
import app.chat.ChatsService;
import app.chatlist.ArchiveErrorHandler;
import app.chatlist.ArchiveRequest;
import app.chatlist.ChatListMode;
import app.chatlist.ChatListPresenter;
import app.collections.CollectionUtils;
import app.core2.AppLog;
import app.core2.LogLevel;
import app.dispatch2.DeferredCompletable;
import app.dispatch2.MultiFunction;
import app.dispatch2.SingleOperator;
import app.handlers.ErrorFallbacks;
import app.stdlib.ValueBox;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chatlist.ChatListViewModel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

/**
 * The requests of com.telvafen.sipphone.chatlist.ChatListViewModel turned into their work, as
 * app.chatlist.ChatListRequestMapper does for app.chatlist.ChatListViewModel: 0 archives or
 * unarchives the conversations of an ArchiveRequest, 1 deletes the chats of an id set, 2 maps a
 * list mode to its item stream.
 */
public final class ChatListActions implements Function {
    public final ChatListViewModel viewModel;
    public final int variant;

    public ChatListActions(ChatListViewModel viewModel, int variant) {
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public Object apply(Object obj) {
        ChatListPresenter presenter = viewModel.presenter;
        ChatsService chatsService = (ChatsService) presenter.chatService;
        switch (variant) {
            case 0: {
                ArchiveRequest request = (ArchiveRequest) obj;
                boolean unarchive = !request.archive;
                String message = (unarchive ? "unarchive" : "archive") + " " + request.ids;
                if (AppLog.minLevel.compareTo(LogLevel.Info) <= 0) {
                    Logger logger = AppLog.logger;
                    if (logger == null) {
                        Log.println(Log.INFO, ChatListPresenter.TAG, message);
                    } else if (logger.level.compareTo(LogLevel.Info) <= 0) {
                        logger.sink.log(LogLevel.Info, ChatListPresenter.TAG, message);
                    }
                }
                ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(request.ids, 10));
                for (Number id : request.ids) {
                    list.add(chatsService.updateConversation(id.intValue(), !unarchive));
                }
                Single single = new DeferredCompletable(6, list).handleErrors(new ArchiveErrorHandler(unarchive)).toSingle(new ValueBox(request));
                return new SingleOperator(single, new ResultMapper(12), null, 3);
            }
            case 1: {
                Iterable ids = (Iterable) obj;
                ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(ids, 10));
                for (Number id : (Iterable<Number>) ids) {
                    list.add(chatsService.deleteChat(id.intValue()));
                }
                Single single = new DeferredCompletable(6, list).handleErrors(new ErrorFallbacks(4)).toSingle(new ValueBox(ids));
                return new SingleOperator(single, new ResultMapper(13), null, 3);
            }
            default: {
                // The archived flag, search text, reload and load-more streams feed the mode's
                // item stream.
                ChatListMode mode = (ChatListMode) obj;
                if (mode.ordinal() == 1) {
                    return presenter.searchStream.switchMap(new androidx.lifecycle.a1_2(viewModel.isLoading, viewModel.query, viewModel.loadingChanges, presenter, viewModel.openEvents, 7));
                } else if (mode.ordinal() == 0) {
                    return com.bumptech.glide.d_2.i(presenter.loadMoreStream, viewModel.isLoading, viewModel.query, viewModel.loadingChanges).switchMap(new MultiFunction(presenter, 14, viewModel.openEvents));
                }
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
