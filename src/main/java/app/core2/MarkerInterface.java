/*
 * Declares an empty interface; implementing it adds no methods or behaviour.
 */
package app.core2;

public interface MarkerInterface {
}
