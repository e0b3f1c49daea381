package app.wizard;

/** An injector or entry-point interface of FragmentHost; no members. */
public interface WizardFragmentInjector {
}
