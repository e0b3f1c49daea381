/*
 * Immutable settings for a yes/no dialog: request code, title, button texts, a tag and an optional
 * DialogButton listener, each also copied into a second set of field names.
 */
package app.common;

import com.telvafen.sipphone.hms.R;

public final class DialogOptions {
  public final int requestCode;
  public final int titleRes;
  public final int positiveButtonRes;
  public final int negativeButtonRes;
  public final Object tag;
  public final DialogButton listener;
  /** The same values as the yes/no prompt reads them: icon, title, button texts. */
  public final int icon, drawable, positiveText, negativeText;

  public DialogOptions(int i9, int i10, int i11, int i12, Object obj, DialogButton listener) {
    this.requestCode = i9;
    this.titleRes = i10;
    this.positiveButtonRes = i11;
    this.negativeButtonRes = i12;
    this.tag = obj;
    this.listener = listener;
    this.icon = i9;
    this.drawable = i10;
    this.positiveText = i11;
    this.negativeText = i12;
  }

  public DialogOptions(int i9, int i10, int i11, Object obj, int i12) {
    // Bit 2 of i12 picks R.string.confirm_action over i10, and the positive text is always
    // R.string.yes; for example, i12 = 2 gives the confirm title and i12 = 0 keeps i10.
    this(i9, (i12 & 2) != 0 ? R.string.confirm_action : i10, R.string.yes, i11, obj, null);
  }
}
