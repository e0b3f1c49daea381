/*
 * Empty abstract subclass of com.bumptech.glide.c_2, used as an AccessibilityActionCompat
 * targetType.
 */
package accessibility.compat;

public abstract class RangeActionType extends com.bumptech.glide.c_2 {
}
