/*
 * Font-load result handler that, unless cancelled, hands the resulting typeface to the material
 * helper held by holder.target. It passes the loaded font on success and the stored fallback
 * typeface on failure.
 */
package ui.font;

import android.graphics.Typeface;

import app.binding.Dispatcher;

import common.Closeables;

public final class FontApplyCallback extends Closeables {
   /**
    * Once set, both callbacks return without touching the helper.
    */
   public boolean cancelled;
   public final Dispatcher holder;
   public final Typeface typeface;

   public FontApplyCallback(Dispatcher holder, Typeface typeface) {
      this.typeface = typeface;
      this.holder = holder;
   }

   // On failure the stored typeface is applied instead.
   @Override
   public final void onFontFailed(int reason) {
      if(!this.cancelled) {
         com.google.android.material.internal.b_2 helper = (com.google.android.material.internal.b_2)this.holder.target;
         // h(false) is called only when j accepts the typeface and returns true.
         if(helper.j(this.typeface)) {
            helper.h(false);
         }
      }

   }

   @Override
   public final void onFontReady(Typeface font, boolean synchronous) {
      if(!this.cancelled) {
         com.google.android.material.internal.b_2 helper = (com.google.android.material.internal.b_2)this.holder.target;
         if(helper.j(font)) {
            helper.h(false);
         }
      }

   }
}
