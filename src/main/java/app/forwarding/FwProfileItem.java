/*
 * Shared id, name and type view that EditFwProfileEvents checks before casting.
 */
package app.forwarding;

public interface FwProfileItem {
    public abstract ProfileContact getType();

    public abstract String getName();

    public abstract int getId();
}
