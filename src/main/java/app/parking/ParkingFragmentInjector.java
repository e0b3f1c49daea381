package app.parking;

/** An injector or entry-point interface of FragmentHost; no members. */
public interface ParkingFragmentInjector {
}
