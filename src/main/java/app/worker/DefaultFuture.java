/*
 * A final ClickHandler subclass with no members of its own.
 */
package app.worker;

public final class DefaultFuture extends ClickHandler {
}
