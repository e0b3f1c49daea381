/*
 * Builds the Kotlin callbacks that CallHistoryViewModel passes into its streams, with type
 * selecting one. Type 0 logs a failed persistent items stream and returns Unit. Any other type
 * turns a page request into the reactive work that loads the next page of call history. That work
 * reads the view model's loading flag and pageIndex at call time, and relies on CallHistoryLogger
 * and CallHistoryPageMapper for error logging and retry.
 */
package app.callhistory;

import app.callaudio.PageLoader;

import app.util.CommonUtils;

import app.core2.LogLevel;

import app.dispatch.ExceptionFormatter;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.callhistory.CallHistoryDependenciesImpl;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DatabaseMigrations extends Lambda implements Function1 {

    public final CallHistoryViewModel owner;
    public final int type;

    public DatabaseMigrations(CallHistoryViewModel callHistoryViewModel, int i) {
        super(1);
        this.type = i;
        this.owner = callHistoryViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                Logger logger = this.owner.log;
                if (logger.minLevel.compareTo(LogLevel.Error) <= 0) {
                    String formatMessage = ExceptionFormatter.formatMessage(th, "persistent items stream failed", true);
                    logger.sink.log(LogLevel.Error, CallHistoryViewModel.TAG, formatMessage);
                }
                return Unit.INSTANCE;
            default:
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit, "it");
                CallHistoryViewModel callHistoryViewModel = this.owner;
                io.reactivex.rxjava3.core.Maybe completable;
                // While loading is true, the request is answered with gd.f_2.a and no new page is
                // fetched, so a trigger arriving mid-load starts no second fetch.
                if (callHistoryViewModel.loading) {
                    completable = gd.f_2.a;
                } else {
                    // pageIndex is read once here, so the page number is fixed for this request
                    // even if the field changes before the work runs. limit is passed alongside it
                    // to PageLoader.
                    int pageIndex = callHistoryViewModel.pageIndex;
                    CallHistoryDependenciesImpl callHistoryDependenciesImpl = (CallHistoryDependenciesImpl) callHistoryViewModel.presenter;
                    QualityReportMapper qualityReportMapper = (QualityReportMapper) callHistoryDependenciesImpl.callHistoryService;
                    id.l0_2 controllerUpdates = CommonUtils.observeController(qualityReportMapper.controller);
                    io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle firstUpdate = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(controllerUpdates, 0L, null);
                    PageLoader pageLoader = new PageLoader(qualityReportMapper, callHistoryViewModel.limit, pageIndex, 4);
                    // firstUpdate and the PageLoader are combined by jd.g_2. The outcome is then
                    // observed on the main thread and mapped by PageResultMapper.
                    io.reactivex.rxjava3.core.Single pageRequest = new jd.g_2(firstUpdate, pageLoader, 0);
                    qualityReportMapper.schedulers.getClass();
                    io.reactivex.rxjava3.core.Single page = pageRequest.observeOn(AndroidSchedulers.mainThread()).map(new PageResultMapper(callHistoryDependenciesImpl, 0));
                    CallHistoryLogger errorLogger = new CallHistoryLogger(callHistoryViewModel, 1);
                    // CallHistoryLogger type 1 is attached through jd.d_2. CallHistoryPageMapper
                    // type 1 resubscribes after each error once the controller stream emits.
                    io.reactivex.rxjava3.core.Single retried = new jd.d_2(page, errorLogger, 1).retryWhen(new CallHistoryPageMapper(callHistoryViewModel, 1));
                    x7.e_2 action = bd.f_2.g;
                    completable = new gd.h_2(retried, action, 1);
                }
                return completable;
        }
    }
}
