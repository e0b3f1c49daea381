/*
 * Zero-argument function that reads its owner adapter's viewportSize at call time. Indexes 0, 2
 * and 3 return the width as a boxed Integer, and index 1 or any other index returns the Size
 * itself. Before viewportSize is set, every index fails the same way.
 */
package app.chat;

import android.util.Size;
import le.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewportSizeProvider extends Lambda implements Function0 {
  public final int index;
  public final ChatAdapter owner;

  public ViewportSizeProvider(ChatAdapter owner, int index) {
    super(0);
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    switch (index) {
      case 0:
        Size size = owner.viewportSize;
        if (size != null) {
          return size.getWidth();
        }
        // Throws through Intrinsics while viewportSize is still null, so the throw null after it
        // is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewportSize");
        throw null;
      case 1:
        Size size2 = owner.viewportSize;
        if (size2 != null) {
          return size2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewportSize");
        throw null;
      case 2:
        Size size3 = owner.viewportSize;
        if (size3 != null) {
          return size3.getWidth();
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewportSize");
        throw null;
      case 3:
        Size size4 = owner.viewportSize;
        if (size4 != null) {
          return size4.getWidth();
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewportSize");
        throw null;
      default:
        Size size5 = owner.viewportSize;
        if (size5 != null) {
          return size5;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewportSize");
        throw null;
    }
  }
}
