package app.chat;

/**
 * Empty interface; it declares no methods for implementers to provide.
 */
public interface ChatMarker2 {
}
