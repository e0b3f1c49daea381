/*
 * Value pair of a bottom inset height and a keyboard-shown flag, with equality, hashing and text
 * form over both fields.
 */
package app.core2;

public final class BottomInsets {
    public final int height;
    public final boolean isKeyboardShown;

    public BottomInsets(final int height, final boolean isKeyboardShown) {
        this.height = height;
        this.isKeyboardShown = isKeyboardShown;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof BottomInsets) {
                final BottomInsets bottomInsets = (BottomInsets) o;
                return height == bottomInsets.height && isKeyboardShown == bottomInsets.isKeyboardShown;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * hash(height) + hash(flag); e.g. height 10 and false give 310 + 1237 = 1547.
        final int value0 = Integer.hashCode(height) * 31;
        return Boolean.hashCode(isKeyboardShown) + value0;
    }

    @Override
    public final String toString() {
        return "BottomInsets(height=" + height + ", isKeyboardShown=" + isKeyboardShown + ")";
    }
}
