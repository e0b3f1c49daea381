package app.common;

import app.jvminternal.NullChecks;

public final class TextFieldState {
  public final int hintId;
  public final String text;
  public final CommonUtils inputType;

  public TextFieldState(int hintId, String text, CommonUtils inputType) {
    NullChecks.checkParam(text, "text");
    NullChecks.checkParam(inputType, "inputType");
    this.hintId = hintId;
    this.text = text;
    this.inputType = inputType;
  }

  /**
   * Copies only hintId and inputType into a new sheet. text is not carried, so callers must supply
   * it again.
   */
  public final com.google.android.material.bottomsheet.c_2 createBottomSheet() {
    NullChecks.checkParam(text, "text");
    NullChecks.checkParam(inputType, "inputType");
    com.google.android.material.bottomsheet.c_2 sheet = new com.google.android.material.bottomsheet.c_2(13, false);
    sheet.b = hintId;
    sheet.c = inputType;
    return sheet;
  }
}
