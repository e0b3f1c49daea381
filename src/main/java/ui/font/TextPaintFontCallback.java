/*
 * Listener that, when a font is ready, first applies it to a TextPaint through the
 * TextAppearance's g with the stored context. It then forwards the font and its synchronous flag
 * to the delegate; failures pass straight through.
 */
package ui.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;

import common.Closeables;

public final class TextPaintFontCallback extends Closeables {
   public final Context context;
   public final Closeables delegate;
   public final TextPaint paint;
   public final TextAppearance textAppearance;

   public TextPaintFontCallback(TextAppearance textAppearance, Context context, TextPaint paint, Closeables delegate) {
      this.textAppearance = textAppearance;
      this.context = context;
      this.paint = paint;
      this.delegate = delegate;
   }

   @Override
   public final void onFontFailed(int reason) {
      this.delegate.onFontFailed(reason);
   }

   @Override
   public final void onFontReady(Typeface font, boolean synchronous) {
      TextPaint textPaint = this.paint;
      TextAppearance appearance = this.textAppearance;
      // g runs before the delegate is notified, so whatever it changes on the paint is already in
      // place when the delegate runs.
      appearance.g(this.context, textPaint, font);
      this.delegate.onFontReady(font, synchronous);
   }
}
