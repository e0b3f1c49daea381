/*
 * Adapts a FontLoadCallback result to a Closeables listener for a TextAppearance, recording the
 * outcome on the appearance before forwarding it.
 */
package ui.font;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearance;

import common.Closeables;

import fontcompat.FontLoadCallback;

public final class TextAppearanceFontCallback extends FontLoadCallback {
   public final Closeables delegate;
   public final TextAppearance textAppearance;

   public TextAppearanceFontCallback(TextAppearance textAppearance, Closeables delegate) {
      this.textAppearance = textAppearance;
      this.delegate = delegate;
   }

   @Override
   public final void onLoadFailed(int reason) {
      // m is set to true on both outcomes before the delegate hears of the result.
      this.textAppearance.m = true;
      this.delegate.onFontFailed(reason);
   }

   @Override
   public final void onLoaded(Typeface font) {
      TextAppearance appearance = this.textAppearance;
      // The delegate receives the font restyled with the appearance's c style value, not the raw
      // loaded one, and always with synchronous false.
      appearance.n = Typeface.create(font, appearance.c);
      appearance.m = true;
      font = appearance.n;
      this.delegate.onFontReady(font, false);
   }
}
