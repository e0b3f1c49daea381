/*
 * Empty abstract subclass of com.bumptech.glide.c_2, used as an AccessibilityActionCompat
 * targetType.
 */
package accessibility.compat;

public abstract class ScrollToActionType extends com.bumptech.glide.c_2 {
}
