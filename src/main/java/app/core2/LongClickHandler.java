/*
 * Long-click listener shared by three screens, with kind deciding what target is and what happens.
 * Kind 0 emits on a desktop's long-click stream, kind 1 forwards a profile row's root view to its
 * handler, and any other kind opens the context menu on a profiles dialog's avatar. target must
 * have the type its kind expects, or the cast throws ClassCastException. Every branch returns
 * true, consuming the long click.
 */
package app.core2;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.profiles.ProfilesDialogFragment;

import app.binding.ChatItemViewHolder;
import app.profiles.ProfileViewHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LongClickHandler
  implements View.OnLongClickListener
{
  public final int kind;
  public final Object target;

  public LongClickHandler(int kind, Object target)
  {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final boolean onLongClick(View view)
  {
    Object target = this.target;
    switch (this.kind)
    {
    case 0:
      {
        int requestCode = DesktopFragmented.REQUEST_CODE_NONE;
        DesktopFragmented desktop = (DesktopFragmented) target;
        Intrinsics.checkNotNullParameter(desktop, "this$0");
        Unit unit = Unit.INSTANCE;
        desktop.longClicks.onNext(unit);
        return true;
      }
    case 1:
      {
        ProfileViewHolder holder = (ProfileViewHolder) target;
        RelativeLayout root = holder.binding.rootValue;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        holder.longClickHandler.invoke(root);
        return true;
      }
    default:
      {
        ProfilesDialogFragment fragment = (ProfilesDialogFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Activity activity = fragment.getActivity();
        // A fragment that is no longer attached has no activity; the click is still consumed but
        // nothing opens.
        if (activity != null) {
          ChatItemViewHolder binding = fragment.binding;
          // binding must be non-null here, or checkNotNull throws.
          Intrinsics.checkNotNull(binding);
          activity.openContextMenu((ConstraintLayout) binding.avatar);
        }
        return true;
      }
    }
  }
}
