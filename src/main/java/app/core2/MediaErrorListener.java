/*
 * Logs MediaPlayer errors along with their what and extra codes. Kind 0 logs at error level under
 * the ringer tag, and any other kind at warning level under the player tag. Both branches return
 * false, which under MediaPlayer's contract marks the error as unhandled, so the completion
 * listener is called next.
 */
package app.core2;

import android.media.MediaPlayer;
import android.util.Log;

import com.telvafen.sipphone.Logger;

import strings.StringFormat;

public final class MediaErrorListener
  implements MediaPlayer.OnErrorListener
{
  public final int kind;

  public MediaErrorListener(int kind)
  {
    this.kind = kind;
  }
  
  @Override
  public final boolean onError(MediaPlayer player,
      int what,
      int extra)
  {
    switch (kind)
    {
    case 0:
      {
        Logger logger = GlobalLogger.logger;
        LogLevel level = LogLevel.Error;
        // Two gates apply: the global minimum level, then the installed logger's own level;
        // without a logger, Android Log is used at priority 6, ERROR.
        if (GlobalLogger.minLevel.compareTo(level) <= 0)
        {
          Logger current = GlobalLogger.logger;
          String tag = RingerController.TAG;
          if (current != null)
          {
            if (current.minLevel.compareTo(level) <= 0) {
              String message = StringFormat.join("media error: ", what, "(", extra, ")");
              current.sink.write(level, tag, message);
            }
          }
          else {
            Log.println(6, tag, StringFormat.join("media error: ", what, "(", extra, ")"));
          }
        }
        return false;
      }
    default:
      {
        Logger logger = GlobalLogger.logger;
        LogLevel level = LogLevel.Warning;
        if (GlobalLogger.minLevel.compareTo(level) <= 0)
        {
          Logger current = GlobalLogger.logger;
          String tag = TweeterPlayer.TAG;
          if (current != null)
          {
            if (current.minLevel.compareTo(level) <= 0) {
              String message = StringFormat.join("media error: ", what, "(", extra, ")");
              current.sink.write(level, tag, message);
            }
          }
          else {
            // Priority 5 is Log.WARN, matching the warning level of this branch.
            Log.println(5, tag, StringFormat.join("media error: ", what, "(", extra, ")"));
          }
        }
        return false;
      }
    }
  }
}
