/*
 * Owns the chat video player and its error stream. Errors accepted into playerSubject flow as a
 * Flowable that drops under backpressure, are observed on the main thread, and are published. The
 * constructor connects that publication at once. The ExoPlayer is created lazily. A
 * BehaviorSubject starting at Optional.empty() feeds a distinct, replay-1, refcounted
 * playerStream. Tracker state changes go to an ActionConsumer bound to this model.
 * ChatMediaViewModel.onCleared clears this model's subscriptions and releases the player.
 */
package media;

import com.google.android.exoplayer2.ExoPlayer;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import app.callhistory.DependencyProvider;
import app.core2.LifecycleVisibilityTracker;
import app.events.ActionConsumer;

import io.reactivex.rxjava3.observables.ConnectableObservable;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class ChatVideoViewModel implements KeypadViewModel {

  public static final String TAG = "Voxa.".concat("ChatVideoViewModel");
  public final MediaPlayerFactory playerFactory;
  public final Logger log;
  public final disposables.CompositeDisposable disposables;
  /**
   * VideoPlayerErrorListener accepts each player error into this relay.
   */
  public final com.jakewharton.rxrelay3.PublishRelay playerSubject;
  public final ConnectableObservable playbackEvents;
  public final kotlin.Lazy playerLazy;
  public final io.reactivex.rxjava3.subjects.BehaviorSubject playerStateSubject;
  public final ObservableRefCount playerStream;

  public ChatVideoViewModel(MediaPlayerFactory mediaPlayerFactory, Logger logger, SchedulerProvider schedulerProvider, LifecycleVisibilityTracker lifecycleVisibilityTracker) {
    Intrinsics.checkNotNullParameter(mediaPlayerFactory, "playerFactory");
    Intrinsics.checkNotNullParameter(logger, "log");
    Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
    Intrinsics.checkNotNullParameter(lifecycleVisibilityTracker, "appStateHandler");
    this.playerFactory = mediaPlayerFactory;
    this.log = logger;
    this.disposables = new disposables.CompositeDisposable(1);
    this.playerSubject = com.jakewharton.rxrelay3.PublishRelay.create();
    // With DROP, errors arriving while the main-thread observer is still behind are discarded
    // rather than queued.
    io.reactivex.rxjava3.core.Flowable playerErrors = playerSubject.toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.DROP);
    io.reactivex.rxjava3.core.Scheduler mainScheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
    int bufferSize = io.reactivex.rxjava3.core.Flowable.bufferSize();
    // Throws if the default buffer size is not positive, before it is used below.
    io.reactivex.rxjava3.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
    // The false turns off error delay, so a failure in this chain is delivered as soon as it
    // reaches observeOn.
    this.playbackEvents = playerErrors.observeOn(mainScheduler, false, bufferSize).toObservable().publish();
    this.playerLazy = android.support.v4.media.session.i.v(new DependencyProvider(24, this));
    // Starting at Optional.empty() means every subscriber gets a value immediately, even before
    // any player state is pushed.
    this.playerStateSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(Optional.empty());
    x7.e_2 keySelector = bd.f_2.a;
    // Equal consecutive states are dropped, and the last one is replayed to late subscribers
    // through the refcounted stream.
    ConnectableObservable sharedState = new ObservableDistinctUntilChanged(this.playerStateSubject, keySelector, bd.f_2.h).replay(1);
    this.playerStream = new ObservableRefCount(sharedState);
    ActionConsumer actionConsumer = new ActionConsumer(29, this);
    io.reactivex.rxjava3.functions.Consumer onError = bd.f_2.e;
    io.reactivex.rxjava3.functions.Action onComplete = bd.f_2.c;
    w.j.C(this.disposables, lifecycleVisibilityTracker.stateFlow.subscribe(actionConsumer, onError, onComplete));
    // Connecting here starts the error flow now; errors emitted while no one subscribes to
    // playbackEvents are not buffered.
    w.j.C(this.disposables, this.playbackEvents.connect());
  }

  /**
   * The first call creates the player. Releasing during clearing calls this, so a player is built
   * then if none existed.
   */
  public final ExoPlayer getPlayer() {
    return (ExoPlayer) this.playerLazy.getValue();
  }
}
