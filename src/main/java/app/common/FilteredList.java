package app.common;

/** The device orientation a screen can follow (OrientationService). */
public interface FilteredList {
    boolean isOrientationDetectable();
}
