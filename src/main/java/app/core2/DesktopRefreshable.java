/*
 * Lets a refreshable trigger a desktop refresh; the static helper casts its argument to
 * DesktopFragmented, so other implementations would fail the cast.
 */
package app.core2;

import com.telvafen.sipphone.DesktopFragmented;

public abstract interface DesktopRefreshable
{
  public static void refreshDesktop(DesktopRefreshable refreshable)
  {
    ((DesktopFragmented)refreshable).refresh("");
  }
}
