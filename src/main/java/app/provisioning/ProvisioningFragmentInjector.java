package app.provisioning;

/** An injector or entry-point interface of FragmentHost; no members. */
public interface ProvisioningFragmentInjector {
}
