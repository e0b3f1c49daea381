/*
 * TextWatcher that, on every text change, builds a new TextFieldState with the new text and passes
 * it to the StatusConsumer; the other two callbacks do nothing.
 */
package app.common;

import android.text.Editable;
import android.text.TextWatcher;

import app.state.StatusConsumer;

public final class InputTextWatcher implements TextWatcher {
  public final StatusConsumer callback;
  public final TextFieldState state;

  public InputTextWatcher(StatusConsumer callback, TextFieldState state) {
    this.callback = callback;
    this.state = state;
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i9, int i10, int i11) {
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i9, int i10, int i11) {
    // The hint id and input type are read back out of the object that createBottomSheet filled, so
    // only the text differs from the previous state.
    com.google.android.material.bottomsheet.c_2 sheet = this.state.createBottomSheet();
    String text = String.valueOf(charSequence);
    CommonUtils inputType = (CommonUtils)sheet.c;
    int hintId = sheet.b;
    TextFieldState updated = new TextFieldState(hintId, text, inputType);
    callback.update(updated);
  }
}
