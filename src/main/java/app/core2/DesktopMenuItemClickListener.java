/*
 * Menu click listener for the desktop screen that turns a click into a Unit event on one of two
 * desktop streams, chosen by kind.
 */
package app.core2;

import android.view.MenuItem;

import com.telvafen.sipphone.DesktopFragmented;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DesktopMenuItemClickListener
  implements MenuItem.OnMenuItemClickListener
{
  public final int kind;
  public final DesktopFragmented desktop;

  public DesktopMenuItemClickListener(DesktopFragmented desktop, int kind)
  {
    this.kind = kind;
    this.desktop = desktop;
  }
  
  @Override
  public final boolean onMenuItemClick(MenuItem item)
  {
    Unit unit = Unit.INSTANCE;
    DesktopFragmented desktop = this.desktop;
    // Kind 0 toggles silent mode and every other kind emits on menuItemClicks. Both branches
    // return true, so the click is consumed and no further handling runs.
    switch (this.kind)
    {
    case 0:
      {
        int requestCode = DesktopFragmented.REQUEST_CODE_NONE;
        Intrinsics.checkNotNullParameter(desktop, "this$0");
        Intrinsics.checkNotNullParameter(item, "it");
        desktop.silentModeToggles.onNext(unit);
        return true;
      }
    default:
      {
        int requestCode = DesktopFragmented.REQUEST_CODE_NONE;
        Intrinsics.checkNotNullParameter(desktop, "this$0");
        Intrinsics.checkNotNullParameter(item, "it");
        desktop.menuItemClicks.onNext(unit);
        return true;
      }
    }
  }
}
