package pb;

/** Hilt's GeneratedComponentManager as Hilt_SipService names it: d() returns the component. */
public interface b_2 {
    Object d();
}
