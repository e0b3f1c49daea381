/*
 * Immutable state of a text input: hint resource id, current text and input type.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

public final class TextFieldState {
  public final int hintId;
  public final String text;
  public final InputType inputType;

  public TextFieldState(int hintId, String text, InputType inputType) {
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(inputType, "inputType");
    this.hintId = hintId;
    this.text = text;
    this.inputType = inputType;
  }

  /**
   * Copies only the hint id and input type into the returned object, where InputTextWatcher reads
   * them back; the text is checked for null but not stored there.
   */
  public final com.google.android.material.bottomsheet.c_2 createBottomSheet() {
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(inputType, "inputType");
    com.google.android.material.bottomsheet.c_2 sheet = new com.google.android.material.bottomsheet.c_2(13, false);
    sheet.b = hintId;
    sheet.c = inputType;
    return sheet;
  }
}
