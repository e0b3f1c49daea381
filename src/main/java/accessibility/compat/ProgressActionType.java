/*
 * Empty abstract subclass of com.bumptech.glide.c_2, used as SET_PROGRESS's targetType.
 */
package accessibility.compat;

public abstract class ProgressActionType extends com.bumptech.glide.c_2 {
}
