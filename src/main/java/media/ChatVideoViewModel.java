package media;

import androidx.media3.exoplayer.ExoPlayer;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import app.callhistory.DependencyProvider;
import app.core2.LifecycleVisibilityTracker;
import app.events.ActionConsumer;

import fd.e0_2;
import fd.g0_2;
import fd.n0_2;
import fd.u_2;

import id.i1_2;
import id.q1_2;
import id.w_2;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

/**
 * Its disposables and player are torn down by ChatMediaViewModel.onCleared, not by this class.
 */
public final class ChatVideoViewModel implements KeypadViewModel {

  public static final String TAG = "Voxa.".concat("ChatVideoViewModel");
  public final MediaPlayerFactory playerFactory;
  public final Logger log;
  public final ad.e_2 disposables;
  public final td.c_2 playerSubject;
  public final n0_2 playbackEvents;
  public final kotlin.Lazy playerLazy;
  public final vd.b_2 playerStateSubject;
  public final i1_2 playerStream;

  public ChatVideoViewModel(MediaPlayerFactory mediaPlayerFactory, Logger logger, SchedulerProvider schedulerProvider, LifecycleVisibilityTracker lifecycleVisibilityTracker) {
    Intrinsics.checkNotNullParameter(mediaPlayerFactory, "playerFactory");
    Intrinsics.checkNotNullParameter(logger, "log");
    Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
    Intrinsics.checkNotNullParameter(lifecycleVisibilityTracker, "appStateHandler");
    this.playerFactory = mediaPlayerFactory;
    this.log = logger;
    this.disposables = new ad.e_2(1);
    this.playerSubject = new td.c_2();
    // Player errors from playerSubject pass through u_2 and are then handed to e0_2 with the main
    // scheduler and the default buffer size.
    g0_2 playerErrors = new u_2(playerSubject, 3).f();
    wc.p_2 mainScheduler = vc.b_2.a();
    int bufferSize = wc.e_2.a;
    bd.f_2.a(bufferSize, "bufferSize");
    this.playbackEvents = new e0_2(playerErrors, mainScheduler, bufferSize, 0).h();
    this.playerLazy = android.support.v4.media.session.i.v(new DependencyProvider(24, this));
    // Seeded with Optional.empty(), so the state starts with no player.
    this.playerStateSubject = vd.b_2.X(Optional.empty());
    x7.e_2 keySelector = bd.f_2.a;
    // Uses the same key selector and comparer as ChatMediaViewModel's state streams.
    q1_2 sharedState = new w_2(this.playerStateSubject, keySelector, bd.f_2.h, 0).F();
    this.playerStream = new i1_2(sharedState);
    ActionConsumer actionConsumer = new ActionConsumer(29, this);
    ba.e_2 onError = bd.f_2.e;
    bd.b_2 onComplete = bd.f_2.c;
    // Both subscriptions are held in disposables; ChatMediaViewModel.onCleared calls d() on them.
    w.j.C(this.disposables, lifecycleVisibilityTracker.stateFlow.K(actionConsumer, onError, onComplete));
    w.j.C(this.disposables, this.playbackEvents.n());
  }

  public final ExoPlayer getPlayer() {
    // ChatMediaViewModel casts this result to f2.c0_2 and calls w0 on it when cleared.
    return (ExoPlayer) this.playerLazy.getValue();
  }
}
