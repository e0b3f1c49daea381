package history;

import app.callaudio.PageLoader;
import app.callhistory.CallHistoryListData;
import app.callhistory.CallHistoryListItem;
import app.callhistory.CallHistoryPresentation;
import app.callhistory.CallHistoryPresentationItem;
import app.callhistory.CombineFunction;
import app.callhistory.ContactsFilter;
import app.callhistory.InitialStateMapper;
import app.callhistory.PageResultMapper;
import app.callhistory.QualityReportMapper;
import app.chat.ChatsService;
import app.core2.BatchIntersectionMapper;
import app.core2.LogLevel;
import app.dispatch.ExceptionFormatter;
import app.util.CommonUtils;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.callhistory.CallHistoryDependenciesImpl;
import com.telvafen.sipphone.callhistory.CallHistoryViewModel;
import com.telvafen.sipphone.util.images.DrawableEntity;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Functions of {@link CallHistoryViewModel}; kind 3 turns a reload (Wipe or Refresh) into the list
 * states of the active profile: the call history page by page, as the list asks for more, each row
 * with the presence of its extension, together with the chat and SMS state.
 */
public final class CallHistoryMapper implements Function {
    public final CallHistoryViewModel viewModel;
    public final int kind;

    public CallHistoryMapper(CallHistoryViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object reload) {
        return viewModel.profileRegistry.activeProfileNameState.switchMap(profile -> listStates((ContactsFilter) reload, (Optional) profile));
    }

    private Observable listStates(ContactsFilter reload, Optional profile) {
        if (!profile.isPresent()) {
            return Observable.just(CallHistoryListData.NO_PROFILE_MESSAGE);
        }
        boolean[] firstPage = {true};
        Observable states = Observable.concat(Observable.just(Unit.INSTANCE), viewModel.items)
                .switchMapMaybe(request -> nextPage())
                .concatMapSingle(page -> Single.just(append(firstPage, (CallHistoryPresentation) page)))
                .switchMap(items -> rows((List) items))
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap(rows -> Observable.combineLatest(((ChatsService) viewModel.chatService).observeChats(), viewModel.smsPresenter.smsEvents(), Pair::new)
                        .map(new InitialStateMapper((List) rows)))
                .startWithItem(CallHistoryListData.PROGRESS);
        // Only a new profile shows the empty list first; a refresh keeps the old one until then.
        return reload == ContactsFilter.Wipe ? states.startWithItem(CallHistoryListData.MAIN) : states;
    }

    /** The next page, none while one is loading or all are loaded; a failure waits for the connection and tries again. */
    private Maybe nextPage() {
        if (viewModel.isRefreshing) {
            return Maybe.empty();
        }
        CallHistoryDependenciesImpl dependencies = (CallHistoryDependenciesImpl) viewModel.presenter;
        QualityReportMapper service = dependencies.callHistoryService;
        Single connected = CommonUtils.observeController(service.controller).firstOrError();
        return connected.flatMap(new PageLoader(service, viewModel.pageSize, viewModel.refreshCount, 4))
                .observeOn(AndroidSchedulers.mainThread())
                .map(new PageResultMapper(dependencies, 0))
                .doOnError(error -> log((Throwable) error, "failed to get a page of call history"))
                .retryWhen(errors -> ((io.reactivex.rxjava3.core.Flowable) errors).observeOn(AndroidSchedulers.mainThread()).flatMapSingle(error -> CommonUtils.observeController(service.controller).firstOrError()))
                .onErrorComplete();
    }

    /** A loaded page joins the list: the first page of a reload replaces it, later ones append. */
    private ArrayList append(boolean[] firstPage, CallHistoryPresentation page) {
        if (firstPage[0]) {
            firstPage[0] = false;
            viewModel.pendingItems.clear();
        }
        viewModel.pendingItems.addAll(page.items);
        viewModel.refreshCount++;
        viewModel.isRefreshing = page.isAllLoaded;
        return new ArrayList(viewModel.pendingItems);
    }

    /** The rows of the items: those with an extension follow its presence. */
    private Observable rows(List items) {
        if (items.isEmpty()) {
            return Observable.just(kotlin.collections.EmptyList.INSTANCE);
        }
        ArrayList sources = new ArrayList();
        for (Object value : items) {
            CallHistoryPresentationItem item = (CallHistoryPresentationItem) value;
            sources.add(item.extension.length() > 0
                    ? viewModel.presenceService.watchMember(item.extension, item.bridgeNumber).map(new BatchIntersectionMapper(21, item))
                    : Observable.just(new CallHistoryListItem(item, DrawableEntity.Empty.INSTANCE)));
        }
        return Observable.combineLatest(sources, CombineFunction.INSTANCE);
    }

    private void log(Throwable error, String message) {
        Logger log = viewModel.log;
        if (log.minLevel.compareTo(LogLevel.Error) <= 0) {
            log.sink.log(LogLevel.Error, CallHistoryViewModel.TAG, ExceptionFormatter.formatMessage(error, message, false));
        }
    }
}
