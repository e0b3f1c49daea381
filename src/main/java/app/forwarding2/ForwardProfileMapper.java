/*
 * Mapping stages of the forwarding-profile stream built by ForwardProfileRepo, with `kind`
 * choosing the stage. Kind 0 turns a navigation destination into whether a forwarding screen is
 * shown. Kind 1 switches on that flag between loading profiles and a single empty list. Kind 1
 * builds the loading path from new kind 3 and kind 2 mappers: the controller's status events
 * become Pairs through ForwardProfileFilter, and each Pair's profiles go through the repo's
 * profileLoader.
 */
package app.forwarding2;

import android.util.Log;

import androidx.appcompat.app.q0_2;

import app.core2.AppLog;
import app.core2.DestinationInfo;
import app.core2.LogLevel;
import app.core2.ValueUtils;

import app.util.CommonUtils;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;

import app.dispatch2.w_2;
import app.dispatch2.y_2;

import hd.i;

import id.l0_2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import q.a_2;

import kotlin.Pair;

import kotlin.collections.EmptyList;

public final class ForwardProfileMapper implements Function {
    public final int kind;

    public final ForwardProfileRepo repo;

    public ForwardProfileMapper(ForwardProfileRepo forwardProfileRepo, int kind) {
        this.kind = kind;
        this.repo = forwardProfileRepo;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        ForwardProfileRepo forwardProfileRepo = this.repo;
        switch (this.kind) {
            case 0:
                DestinationInfo destinationInfo = (DestinationInfo) obj;
                int destinationId = destinationInfo.destinationId;
                // Only these five destinations switch loading on, so a new forwarding screen needs
                // its id here or its profiles will not load.
                return Boolean.valueOf(destinationId == R.id.changeProfileStatusFragment || destinationId == R.id.forward_destination_fragment || destinationId == R.id.editAvailableFwProfileFragment || destinationId == R.id.editAwayFwProfileFragment || destinationId == R.id.selectFwExtensionFragment);
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Logger logger = AppLog.logger;
                String str = ForwardProfileRepo.logTag;
                LogLevel debug = LogLevel.Debug;
                // The same two-level gate as ForwardErrorLogger, at Debug level, with Log priority
                // 3 as the fallback when no Logger is installed.
                if (AppLog.level.compareTo(debug) <= 0) {
                    Logger logger2 = AppLog.logger;
                    if (logger2 != null) {
                        if (logger2.level.compareTo(debug) <= 0) {
                            String concatBoolean = ValueUtils.concatBoolean("load forward profiles: ", booleanValue);
                            logger2.compositeSink.log(debug, str, concatBoolean);
                        }
                    } else {
                        Log.println(3, str, "load forward profiles: " + booleanValue);
                    }
                }
                Observable observable;
                if (booleanValue) {
                    // Each new session state switchMaps to a fresh status-event stream, which
                    // drops the previous one, and each event is mapped into a (profiles,
                    // hasMobile) Pair.
                    Observable profiles = CommonUtils.observeSessionState(forwardProfileRepo.controller).switchMap(new ForwardProfileMapper(forwardProfileRepo, 3)).map(ForwardProfileFilter.extensionMapper);
                    ForwardProfileMapper pairMapper = new ForwardProfileMapper(forwardProfileRepo, 2);
                    // Each Pair is handed to kind 2, and results that are empty lists are filtered
                    // out.
                    observable = new i(profiles, pairMapper, 3).filter(ForwardProfileFilter.emptyListFilter);
                } else {
                    // Leaving the forwarding screens emits one empty list, and the switchMap in
                    // the caller disposes the loading pipeline.
                    observable = Observable.just(EmptyList.INSTANCE);
                }
                return observable;
            case 2:
                Pair pair = (Pair) obj;
                List list = (List) pair.getFirst();
                boolean booleanValue2 = ((Boolean) pair.getSecond()).booleanValue();
                Observable from = Observable.fromIterable((Iterable) list);
                // The selector wraps the repo's profileLoader with this Pair's mobile-number flag,
                // so every profile in the list is loaded with the same flag.
                q0_2 selector = new q0_2(forwardProfileRepo.profileLoader, booleanValue2, 6);
                l0_2 selected = new l0_2(from, selector, 2);
                // Checks the fixed capacity hint of 16 before the collecting stage is built.
                bd.AppSchedulers.verifyPositive(16, "capacityHint");
                id.f_2 collected = new id.f_2(selected);
                // The collected stage is given logCriticalError, which expects a Throwable.
                jd.d_2 logged = new jd.d_2(collected, ForwardErrorLogger.logCriticalError, 1);
                a_2 supplier = new a_2(20);
                return new y_2(logged, supplier, null, 3);
            default:
                // Kind 3 and any other kind return the controller's status-event stream.
                return CommonUtils.observeStatusEvents(forwardProfileRepo.controller);
        }
    }
}
