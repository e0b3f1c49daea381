/*
 * Starts playback once asynchronous preparation finishes, using the player captured at
 * construction rather than the callback argument; a null captured player makes the check throw.
 */
package app.core2;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class MediaPreparedListener
  implements MediaPlayer.OnPreparedListener
{
  public final MediaPlayer mediaPlayer;

  public MediaPreparedListener(MediaPlayer mediaPlayer)
  {
    this.mediaPlayer = mediaPlayer;
  }
  
  @Override
  public final void onPrepared(MediaPlayer player)
  {
    MediaPlayer mediaPlayer = this.mediaPlayer;
    Intrinsics.checkNotNullParameter(mediaPlayer, "$mp");
    mediaPlayer.start();
  }
}
