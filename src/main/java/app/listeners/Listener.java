package app.listeners;

/** A library listener type as the merged code names it (kept in the listener list of kind 6); used only by library-copy cases. */
public interface Listener {
}
