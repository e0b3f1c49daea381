/*
 * Marker interface with no members for implementers to provide.
 */
package app.core2;

public interface ProvisionMarker {
}
