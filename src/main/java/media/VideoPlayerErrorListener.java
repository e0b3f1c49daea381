/*
 * Reports errors from the chat video player. Each error is logged at Error level when the logger
 * allows it, then accepted into the view model's playerSubject, which feeds playbackEvents.
 */
package media;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;

import kotlin.jvm.internal.Intrinsics;


public final class VideoPlayerErrorListener implements Player.Listener {
  public final ChatVideoViewModel viewModel;

  public VideoPlayerErrorListener(ChatVideoViewModel chatVideoViewModel) {
    this.viewModel = chatVideoViewModel;
  }

  @Override
  public final void onPlayerError(PlaybackException exoPlaybackException) {
    Intrinsics.checkNotNullParameter(exoPlaybackException, "error");
    ChatVideoViewModel chatVideoViewModel = this.viewModel;
    Logger logger = chatVideoViewModel.log;
    String tag = ChatVideoViewModel.TAG;
    LogLevel logLevel = LogLevel.Error;
    // The message text is formatted only when the logger's level is Error or lower.
    if (logger.level.compareTo(logLevel) <= 0) {
      String message = bg.d_2.z(exoPlaybackException, "video player error", false);
      logger.compositeSink.log(logLevel, tag, message);
    }
    // The error is forwarded even when logging is off, so subscribers to playbackEvents see every
    // error.
    chatVideoViewModel.playerSubject.accept(exoPlaybackException);
  }
}
