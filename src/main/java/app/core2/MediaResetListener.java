/*
 * On completion, resets the player captured at construction so it returns to the idle state and
 * can take a new source; a null captured player makes the check throw.
 */
package app.core2;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class MediaResetListener
  implements MediaPlayer.OnCompletionListener
{
  public final MediaPlayer mediaPlayer;

  public MediaResetListener(MediaPlayer mediaPlayer)
  {
    this.mediaPlayer = mediaPlayer;
  }
  
  @Override
  public final void onCompletion(MediaPlayer player)
  {
    MediaPlayer mediaPlayer = this.mediaPlayer;
    Intrinsics.checkNotNullParameter(mediaPlayer, "$mp");
    mediaPlayer.reset();
  }
}
