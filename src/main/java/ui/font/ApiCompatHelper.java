/*
 * Static wrappers around newer platform text and image-decoding calls: building PrecomputedText
 * parameters from a paint, and setting an ImageDecoder's memory policy or allocator.
 */
package ui.font;

import android.graphics.ImageDecoder;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class ApiCompatHelper {
   public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
      return new PrecomputedText.Params.Builder(paint);
   }

   public static void buildParams(PrecomputedText.Params.Builder builder) {
      builder.build();
   }

   public static void setLowRamMemoryPolicy(ImageDecoder decoder) {
      decoder.setMemorySizePolicy(0);
   }

   public static void useHardwareAllocator(ImageDecoder decoder) {
      // 3 and 1 are the platform's ImageDecoder ALLOCATOR_HARDWARE and ALLOCATOR_SOFTWARE
      // constants.
      decoder.setAllocator(3);
   }

   public static void useSoftwareAllocator(ImageDecoder decoder) {
      decoder.setAllocator(1);
   }
}
