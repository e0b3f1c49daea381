/*
 * Holds a message, its title resource and a dismissable flag that is always true.
 */
package app.common;

import com.telvafen.sipphone.hms.R;

import kotlin.jvm.internal.Intrinsics;

public final class MessageParams {
  public final String message;
  public final int titleRes;
  public final boolean dismissable;

  public MessageParams(String str, int i9, int i10) {
    Intrinsics.checkNotNullParameter(str, "message");
    // Bit 2 of i10 replaces i9 with R.string.warning; for example, i10 = 2 gives the warning
    // title.
    i9 = (i10 & 2) != 0 ? R.string.warning : i9;
    this.message = str;
    this.titleRes = i9;
    this.dismissable = true;
  }
}
