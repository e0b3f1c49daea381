/*
 * On playback completion, logs at debug level and resets the shared player TweeterPlayer.INSTANCE,
 * not necessarily the player passed in, returning it to the idle state.
 */
package app.core2;

import android.media.MediaPlayer;
import android.util.Log;

import com.telvafen.sipphone.Logger;

public final class MediaCompletionListener
  implements MediaPlayer.OnCompletionListener
{
  @Override
  public final void onCompletion(MediaPlayer player)
  {
    Logger logger = GlobalLogger.logger;
    LogLevel level = LogLevel.Debug;
    if (GlobalLogger.minLevel.compareTo(level) <= 0)
    {
      Logger current = GlobalLogger.logger;
      String tag = TweeterPlayer.TAG;
      if (current != null)
      {
        if (current.minLevel.compareTo(level) <= 0) {
          current.sink.write(level, tag, "media completed");
        }
      }
      else {
        // Priority 3 is Log.DEBUG, used when no logger is installed.
        Log.println(3, tag, "media completed");
      }
    }
    MediaPlayer mediaPlayer = TweeterPlayer.INSTANCE;
    // If no shared player exists yet, there is nothing to reset.
    if (mediaPlayer != null) {
      mediaPlayer.reset();
    }
  }
}
