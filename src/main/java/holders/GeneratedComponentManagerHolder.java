package holders;

/** Hilt's GeneratedComponentManager as Hilt_SpeedDialWidgetService names it: get() returns the component. */
public interface GeneratedComponentManagerHolder {
    Object get();
}
