package app.selection;

/** An injector or entry-point interface of ComponentHolder2; no members. */
public interface SelectionEntryPoint {
}
