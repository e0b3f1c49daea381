/*
 * Reactive mapping step whose behavior depends on kind. Kind 0 takes a pair of previous and
 * current DebounceInput and returns a Single of the current notification info, held back on the
 * main thread when one of three transitions is detected and emitted directly otherwise. Any other
 * kind turns a list of calls into an Observable of their combined per-call states, suppressing
 * consecutive duplicates. The previous input may be null on the first emission, and the checks
 * below treat that as an initial state.
 */
package app.callnotification;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.notification.CallNotificationData;

import app.calls.Call2;
import app.calls.CallConnection;

import app.core2.LogLevel;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import id.l0_2;
import id.y0_2;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import le.Intrinsics;

public final class NotificationDelayFunction implements io.reactivex.rxjava3.functions.Function {
  public final int kind;
  public final SipServiceController service;

  public NotificationDelayFunction(SipServiceController sipServiceController, int index) {
    this.kind = index;
    this.service = sipServiceController;
  }

  @Override
  public Object apply(Object object) {
    switch (kind) {
      case 0: {
        kotlin.Pair pair = (kotlin.Pair) object;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        DebounceInput previous = (DebounceInput) pair.getFirst();
        DebounceInput current = (DebounceInput) pair.getSecond();
        CallNotificationInfo previousInfo = previous != null ? previous.info : null;
        CallNotificationInfo currentInfo = current.info;
        CallNotificationData currentNotificationData = currentInfo.callData;
        boolean keepAlive = currentInfo.keepAlive;
        // Decide whether the new notification state is emitted right away or held back
        boolean needDelay = previousInfo != null && previousInfo.keepAlive && previousInfo.callData != null && keepAlive && currentNotificationData == null;
        boolean previousHasNotification = previousInfo != null && !previousInfo.keepAlive;
        // True on the very first emission, or when the previous state had keep-alive off and no
        // call; it only leads to a delay if the current state keeps alive with no call.
        boolean needInitialDelay = previousInfo == null || (previousHasNotification && previousInfo.callData == null);
        boolean needInitialDelay2 = needInitialDelay && keepAlive && currentNotificationData == null;
        boolean previousRinging = previous != null && previous.isRinging;
        boolean previousTalking = previous != null && previous.info.isTalking;
        boolean previousConferenceCallsAppeared = (previous != null ? previous.callsNumber : 0) > 1;
        // For example, previously two calls with one ringing and one talking, now still two calls
        // ringing but none talking, sets this flag.
        boolean currentTalking = current.isRinging && previousRinging && previousTalking && !currentInfo.isTalking && previousConferenceCallsAppeared && current.callsNumber > 1;
        SipServiceController sipServiceController = this.service;
        Logger logger = sipServiceController.log;
        LogLevel level = LogLevel.Debug;
        if (needDelay || needInitialDelay2 || currentTalking) {
          if (logger.level.compareTo(level) <= 0) {
            logger.compositeSink.log(level, SipServiceController.TAG, "Delay notification - needDelay=" + needDelay + ", needInitialDelay=" + needInitialDelay2 + ", needRingingNotificationDelay=" + currentTalking);
          }
          io.reactivex.rxjava3.core.Single source = io.reactivex.rxjava3.core.Single.just(currentInfo);
          TimeUnit unit = TimeUnit.SECONDS;
          // The provider is only checked for null; the main-thread scheduler is taken directly.
          sipServiceController.schedulerProvider.getClass();
          io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
          Objects.requireNonNull(unit, "unit is null");
          // Wraps the single with the seconds unit, the main-thread scheduler and the argument 2,
          // so the value is emitted from there instead of immediately.
          return new ed.y_2(source, unit, scheduler, 2);
        }
        if (logger.level.compareTo(level) <= 0) {
          logger.compositeSink.log(level, SipServiceController.TAG, "No delay");
        }
        return io.reactivex.rxjava3.core.Single.just(currentInfo);
      }
      default: {
        List calls = (List) object;
        Intrinsics.checkNotNullParameter(calls, "calls");
        // Handled up front because combineLatest over an empty source list completes without
        // emitting, which would leave downstream without an empty state.
        if (calls.isEmpty()) return Observable.just(kotlin.collections.EmptyList.INSTANCE);
        Iterable callIterable = (Iterable) calls;
        ArrayList combinedStates = new ArrayList(yd.o_2.L(callIterable, 10));
        Iterator callIterator = callIterable.iterator();
        while (callIterator.hasNext()) {
          Call2 call = (Call2) callIterator.next();
          this.service.getClass();
          // Every Call2 is cast to CallConnection; any other implementation throws
          // ClassCastException here.
          CallConnection callConnection = (CallConnection) call;
          ObservableRefCount rejectStream = callConnection.rejectStream;
          Observable statusFlag = callConnection.observeStatus().map(Mapper.extractFlag);
          // Each call contributes one stream built from five sources: rejection, state, activity,
          // hold and the status flag, mapped through Mapper.combine.
          combinedStates.add(((Observable) com.bumptech.glide.d_2.j(rejectStream, callConnection.stateStream, callConnection.callActive, callConnection.heldStream, statusFlag)).map(Mapper.combine));
        }
        // combineLatest emits only after every call's stream has produced a value, then again on
        // each change of any of them.
        Observable combined = Observable.combineLatest(combinedStates, new Mapper(7));
        return new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(combined, bd.f_2.a, bd.f_2.h);
      }
    }
  }
}
