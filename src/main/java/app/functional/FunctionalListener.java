package app.functional;

/** Marker of the service component; an injector interface with no reader in the tree. */
public interface FunctionalListener {
}
