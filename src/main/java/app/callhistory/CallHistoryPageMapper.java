/*
 * Supplies the mapping steps of CallHistoryViewModel's paging and filtering pipelines, with type
 * choosing the step. Types 0 and 1 form a retry policy: type 1 is a retryWhen handler that hands
 * each error to type 0, and type 0 waits on the controller. Type 2 joins a list of items with chat
 * and SMS state. The default switches a filter reload onto the active profile.
 */
package app.callhistory;

import app.chat.ChatsService;

import app.util.CommonUtils;

import app.dispatch2.MultiFunction;

import com.telvafen.sipphone.callhistory.CallHistoryDependenciesImpl;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class CallHistoryPageMapper implements Function {

    public final int type;
    public final CallHistoryViewModel owner;

    public CallHistoryPageMapper(CallHistoryViewModel callHistoryViewModel, int i) {
        this.type = i;
        this.owner = callHistoryViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        CallHistoryViewModel callHistoryViewModel = this.owner;
        switch (i) {
            case 0:
                // Each error is answered with the first item of the controller's update stream,
                // and when that Single succeeds, retryWhen resubscribes the failed request. If the
                // update stream completes empty, the Single fails with NoSuchElementException and
                // the retries end.
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                CallHistoryDependenciesImpl callHistoryDependenciesImpl = (CallHistoryDependenciesImpl) callHistoryViewModel.presenter;
                id.l0_2 controllerUpdates = CommonUtils.observeController(callHistoryDependenciesImpl.myPhoneController);
                return new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(controllerUpdates, 0L, null);
            case 1:
                Flowable errors = (Flowable) obj;
                Intrinsics.checkNotNullParameter(errors, "errors");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                callHistoryViewModel.schedulers.getClass();
                Scheduler mainThread = AndroidSchedulers.mainThread();
                Objects.requireNonNull(timeUnit, "unit is null");
                // Errors are moved to the main thread before each one is mapped, through
                // flatMapSingle, to a wait on the controller.
                Flowable delayedErrors = errors.observeOn(mainThread);
                return delayedErrors.flatMapSingle(new CallHistoryPageMapper(callHistoryViewModel, 0));
            case 2:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "items");
                io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged enabled = ((ChatsService) callHistoryViewModel.chatService).observeChats();
                io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged events = (io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged) callHistoryViewModel.smsDelegate.e;
                Intrinsics.checkNotNullParameter(events, "source2");
                // Combines the chat enabled state with the SMS enabled state and maps each combination
                // with InitialStateMapper over the given items.
                return Observable.combineLatest(enabled, events, pd.a_2.c).map(new InitialStateMapper(list));
            default:
                ContactsFilter contactsFilter = (ContactsFilter) obj;
                Intrinsics.checkNotNullParameter(contactsFilter, "reloadType");
                // switchMap drops the inner stream for the previous profile whenever the active
                // profile name changes, so only the latest profile's results flow. The filter is
                // captured inside the MultiFunction.
                return callHistoryViewModel.profileRegistry.activeProfileNameState.switchMap(new MultiFunction(callHistoryViewModel, 12, contactsFilter));
        }
    }
}
