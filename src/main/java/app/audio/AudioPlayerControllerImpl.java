/*
 * Plays one audio item at a time and ties playback to recording and app visibility. The
 * currentPlayer subject holds the current PlaybackItem as an Optional, and requests carries the
 * PlayAction values that play emits. The constructor merges those requests with a pause stream,
 * built from the recording controller's pause state and the app's state flow, and combines the
 * result with currentPlayer. It subscribes once and keeps the handle in disposable. play tells any
 * playing item to stop before it publishes the new request and item. release disposes the
 * subscription, stops the playing item and then shuts down the ExoAudioPlayer; after that, play
 * only reports an assertion failure.
 */
package app.audio;

import android.net.Uri;
import android.util.Log;

import com.telvafen.audio.AudioPlayerController;
import com.telvafen.sipphone.Logger;
import com.telvafen.util.asserts.Asserts;

import app.core2.AppLog;
import app.core2.LifecycleVisibilityTracker;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.dispatch5.Dispatcher;
import app.profiles.DispatchFunction;
import app.recording.RecordController;
import app.recording.RecordController2;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

public final class AudioPlayerControllerImpl implements AudioPlayerController {
   public static final String TAG = "Softdial.".concat("AudioPlayerControllerImpl");
   public final ExoAudioPlayer playerHolder;
   public final Logger logger;
   public final RecordController recordController;
   public final Asserts asserts;
   /**
    * Starts as an empty Optional, so every subscriber gets a value at once and getValue is set
    * before the first play.
    */
   public final io.reactivex.rxjava3.subjects.BehaviorSubject currentPlayer;
   public final io.reactivex.rxjava3.subjects.BehaviorSubject requests;
   public final io.reactivex.rxjava3.subjects.BehaviorSubject subject;
   public final io.reactivex.rxjava3.disposables.Disposable disposable;

   public AudioPlayerControllerImpl(ExoAudioPlayer playerHolder, Logger log, RecordController recordController, Asserts asserts, LifecycleVisibilityTracker appStateHandler) {
      le.h_2.e(log, "log");
      le.h_2.e(recordController, "recordController");
      le.h_2.e(asserts, "asserts");
      le.h_2.e(appStateHandler, "appStateHandler");
      this.playerHolder = playerHolder;
      this.logger = log;
      this.recordController = recordController;
      this.asserts = asserts;
      this.currentPlayer = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(Optional.empty());
      this.requests = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
      // Refers to the same subject instance as requests, so emissions on one are emissions on the
      // other.
      this.subject = this.requests;
      Observable visibility = appStateHandler.stateFlow.filter(PlaybackFunctions.NOT_BOOLEAN);
      // The recordController passed in must really be a RecordController2, or this cast throws and
      // construction fails.
      RecordController2 recordController2 = (RecordController2) recordController;
      // Pause triggers come from two sources: recording pause values that pass IDENTITY_BOOLEAN
      // and app states that pass NOT_BOOLEAN.
      Observable pauseState = Observable.merge(recordController2.pauseState.filter(PlaybackFunctions.IDENTITY_BOOLEAN), visibility);
      PlaybackRouter pauseRouter = new PlaybackRouter(this, 5);
      io.reactivex.rxjava3.core.Observable requestsWithPlayer = a.a_2.I(Observable.merge(new hd.i(pauseState, pauseRouter, 2), this.requests), this.currentPlayer);
      PlaybackRouter requestRouter = new PlaybackRouter(this, 0);
      // Its isDisposed flag is the only released marker: play and release both check it before
      // doing anything.
      this.disposable = a0.e_2.J(new hd.g_2(requestsWithPlayer, requestRouter, 1), new DispatchFunction(10, this), pd.b_2.a);
   }

   /**
    * The debug line is logged when this method runs, not when the returned value is later used.
    * The result pairs a single value read from the recording controller's pause state with a
    * router built in mode 6.
    */
   public static final ed.b_2 resumeIfNoRecording(AudioPlayerControllerImpl controller) {
      LogLevel debug = LogLevel.Debug;
      Logger logger = controller.logger;
      // Logs only when the logger's level is at or below Debug in LogLevel order; this test
      // repeats before each log call in the file.
      if (logger.level.compareTo(debug) <= 0) {
         String tag = TAG;
         logger.compositeSink.log(debug, tag, "resume (if no recording)");
      }

      io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount pauseState = ((RecordController2) controller.recordController).pauseState;
      io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle pauseStateValue = ValueUtils.wrapObservable(pauseState, pauseState);
      PlaybackRouter router = new PlaybackRouter(controller, 6);
      return new ed.b_2(pauseStateValue, 5, router);
   }

   @Override
   public final Observable observeState(KeypadViewModel tag) {
      le.h_2.e(tag, "tag");
      Dispatcher dispatcher = new Dispatcher(5, tag);
      Observable playerState = this.currentPlayer.map(dispatcher);
      // Maps currentPlayer to a per-tag state and drops consecutive repeats, so observers of one
      // tag are not notified again when the player changes but their mapped state does not.
      return new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(playerState, bd.f_2.a, PlaybackFunctions.NEGATE_BOOLEAN);
   }

   @Override
   public final void play(Uri uri, KeypadViewModel tag, long initialPosition) {
      le.h_2.e(uri, "uri");
      le.h_2.e(tag, "tag");
      LogLevel debug = LogLevel.Debug;
      Logger logger = this.logger;
      if (logger.level.compareTo(debug) <= 0) {
         logger.compositeSink.log(debug, TAG, "play `" + uri + "`");
      }

      // After release, the call ends here and no subject is touched.
      if (this.disposable.isDisposed()) {
         this.asserts.assertFailure(TAG, "using the audio controller after it was already released");
         return;
      }

      // getValue can be null on a BehaviorSubject, hence the check. Pushing false into the old
      // item's playing subject tells it to stop before the new item replaces it.
      Optional current = (Optional) this.currentPlayer.getValue();
      if (current != null) {
         PlaybackItem item = (PlaybackItem) (current.isPresent() ? current.get() : null);
         if (item != null && item.isPlaying()) {
            item.playing.onNext(Boolean.FALSE);
         }
      }

      // The request is published before the new item becomes the current player.
      PlayAction playAction = new PlayAction(uri);
      this.requests.onNext(playAction);
      this.currentPlayer.onNext(Optional.of(new PlaybackItem(this, tag, uri, initialPosition)));
   }

   @Override
   public final void release() {
      Logger logger = this.logger;
      // A second release only logs a warning, so the player is never closed or released twice.
      if (this.disposable.isDisposed()) {
         LogLevel warning = LogLevel.Warning;
         if (logger.level.compareTo(warning) <= 0) {
            logger.compositeSink.log(warning, TAG, "attempt to release an already destroyed audio controller");
         }
         return;
      }

      LogLevel debug = LogLevel.Debug;
      if (logger.level.compareTo(debug) <= 0) {
         logger.compositeSink.log(debug, TAG, "clear");
      }

      // Disposed first, so no more requests or pause triggers are routed while the player is torn
      // down.
      this.disposable.dispose();
      Optional current = (Optional) this.currentPlayer.getValue();
      if (current != null) {
         PlaybackItem item = (PlaybackItem) (current.isPresent() ? current.get() : null);
         if (item != null && item.isPlaying()) {
            item.playing.onNext(Boolean.FALSE);
         }
      }

      ExoAudioPlayer playerHolder = this.playerHolder;
      // Uses AppLog's logger when one is set; otherwise it falls back to android.util.Log at
      // priority 3, which is Log.DEBUG.
      if (AppLog.level.compareTo(debug) <= 0) {
         Logger appLogger = AppLog.logger;
         String playerTag = playerHolder.tag;
         if (appLogger != null) {
            if (appLogger.level.compareTo(debug) <= 0) {
               appLogger.compositeSink.log(debug, playerTag, "close and release");
            }
         } else {
            Log.println(3, playerTag, "close and release");
         }
      }

      // Completing the three subjects after release ends every subscription to the player's state,
      // playing and position streams.
      playerHolder.close();
      playerHolder.player.release();
      playerHolder.stateSubject.onComplete();
      playerHolder.playingSubject.onComplete();
      playerHolder.positionSubject.onComplete();
   }
}
