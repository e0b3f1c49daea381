/*
 * Holds one shared constant: an android Size of zero width and height.
 */
package app.chat;

import android.util.Size;

public abstract class ViewportDefaults {
  public static final Size ZERO_SIZE = new Size(0, 0);
}
