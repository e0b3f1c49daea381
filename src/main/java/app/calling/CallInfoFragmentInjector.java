package app.calling;

/** An injector or entry-point interface of FragmentHost; no members. */
public interface CallInfoFragmentInjector {
}
