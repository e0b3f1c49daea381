package app.chat;

/**
 * Empty abstract base type; ScrollDownOrUpdateHint is the subclass in this package.
 */
public abstract class ListHint {
}
