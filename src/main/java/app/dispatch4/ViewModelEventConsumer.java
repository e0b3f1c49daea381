/*
 * Writes results into the view model's BehaviorSubject, chosen by kind. Kind 0 ignores its input
 * and publishes ClearEvent, kind 1 publishes an action, and any other kind publishes a throwable
 * as a failure. Every value is wrapped the same way, so readers can tell events from errors.
 */
package app.dispatch4;

import androidx.lifecycle.a1_2;

import app.errors.ErrorUtils;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelEventConsumer implements Consumer {

  public final a1_2 viewModel;
  public final int kind;

  public ViewModelEventConsumer(a1_2 viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object p0 /* Result */) {
    switch (kind) {
      case 0:
        xd.h_2 result = (xd.h_2) p0;
        io.reactivex.rxjava3.subjects.BehaviorSubject subject = (io.reactivex.rxjava3.subjects.BehaviorSubject) viewModel.d;
        // A BehaviorSubject replays its latest value to new subscribers, so this replaces the last
        // event with one that the consumers ignore.
        subject.onNext(new xd.h_2(ClearEvent.INSTANCE));
        break;
      case 1:
        KeypadViewModel action = (KeypadViewModel) p0;
        Intrinsics.checkNotNullParameter(action, "action");
        io.reactivex.rxjava3.subjects.BehaviorSubject subject2 = (io.reactivex.rxjava3.subjects.BehaviorSubject) viewModel.d;
        subject2.onNext(new xd.h_2(action));
        break;
      default:
        Throwable it = (Throwable) p0;
        Intrinsics.checkNotNullParameter(it, "err");
        io.reactivex.rxjava3.subjects.BehaviorSubject subject3 = (io.reactivex.rxjava3.subjects.BehaviorSubject) viewModel.d;
        kotlin.Result.Failure failure = ErrorUtils.createFailure(it);
        subject3.onNext(new xd.h_2(failure));
        break;
    }
  }
}
