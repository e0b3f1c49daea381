/*
 * Acts as several Rx mapping functions over one VideoFragment, chosen by kind. Kind 0 maps a Pair
 * of flag and call, building a stream on the call's state only when the flag is true. Kind 1 maps
 * a trigger to a short Boolean sequence. Kind 2 and the default combine the call with its status
 * stream and the fragment's screen-share results.
 */
package app.core2;

import com.telvafen.sipphone.VideoFragment;
import com.telvafen.sipphone.dialer.CallStateConsumer;

import app.calls.Call2;
import app.calls.CallConnection;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VideoFragmentMapper implements Function {
    public final int kind;
    public final VideoFragment receiver;

    public VideoFragmentMapper(VideoFragment videoFragment, int i) {
        this.kind = i;
        this.receiver = videoFragment;
    }

    @Override
    public final Object apply(Object obj) {
        io.reactivex.rxjava3.core.Completable completable;
        VideoFragment videoFragment = this.receiver;
        switch (this.kind) {
            case 0:
                Pair pair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair2, "<name for destructuring parameter 0>");
                Boolean bool = (Boolean) pair2.getFirst();
                Call2 call2 = (Call2) pair2.getSecond();
                Intrinsics.checkNotNull(bool);
                // A true flag builds the per-call stream from the call's state stream, filtered by
                // heldStateSupplier, and a CallStateConsumer for that call.
                if (bool.booleanValue()) {
                    Intrinsics.checkNotNull(call2);
                    // Throws NullPointerException if the mapper was built without a fragment.
                    videoFragment.getClass();
                    CallConnection callConnection = (CallConnection) call2;
                    return new gd.p_2(new gd.t(new id.e0_2(callConnection.stateStream.filter(ProfileStreamOperators.heldStateSupplier)), new CallStateConsumer(call2, 3), bd.f_2.d, bd.f_2.c));
                }
                completable = ed.j.b;
                return completable;
            case 1:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // With a pending call the result emits false once. Otherwise it emits true and, 8
                // seconds later on the main thread, the timer tick mapped by booleanFalseSupplier;
                // concat subscribes to the timer only after the first value completes.
                if (videoFragment.hasPendingCall) {
                    return Observable.just(Boolean.valueOf(false));
                }
                return Observable.concat(Observable.just(Boolean.valueOf(true)), Observable.timer(8, TimeUnit.SECONDS, io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).map(ProfileStreamOperators.booleanFalseSupplier));
            case 2:
                Call2 call22 = (Call2) obj;
                Intrinsics.checkNotNullParameter(call22, "call");
                io.reactivex.rxjava3.core.Observable callSource = Observable.just(call22);
                hd.a_2 statusSource = ((CallConnection) call22).statusObservable();
                io.reactivex.rxjava3.subjects.BehaviorSubject state = videoFragment.state;
                Intrinsics.checkNotNullParameter(state, "source1");
                io.reactivex.rxjava3.subjects.BehaviorSubject screenShareResult = videoFragment.screenShareResultSubject;
                Intrinsics.checkNotNullParameter(screenShareResult, "source2");
                // combineLatest waits until the call, its status and the
                // fragment-state/screen-share pair have each emitted, then re-emits on any change.
                return Observable.combineLatest(callSource, statusSource, Observable.combineLatest(state, screenShareResult, pd.a_2.c), pd.a_2.d);
            default:
                Call2 call23 = (Call2) obj;
                Intrinsics.checkNotNullParameter(call23, "call");
                io.reactivex.rxjava3.core.Observable callSource2 = Observable.just(call23);
                hd.a_2 statusSource2 = ((CallConnection) call23).statusObservable();
                // Unlike kind 2, this leaves out the fragment state and passes only screen-share
                // results that satisfy presentOptionalTest, so nothing is emitted before such a
                // result arrives.
                Observable presentResults = videoFragment.screenShareResultSubject.filter(ProfileStreamOperators.presentOptionalTest);
                return Observable.combineLatest(callSource2, statusSource2, presentResults, pd.a_2.d);
        }
    }
}
