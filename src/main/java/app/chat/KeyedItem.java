/*
 * Base class that makes every concrete subclass supply its own hashCode.
 */
package app.chat;

public abstract class KeyedItem {
    @Override // java.lang.Object
    public abstract int hashCode();
}
