/*
 * Empty interface that declares no methods or constants.
 */
package app.chat;

public interface Marker {}
