package fragments;

/** A screen whose pages (child fragments) use the screen's injected services. */
public interface ComponentProvider {
}
