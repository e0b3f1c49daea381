package speeddial;

/** Updates the speed-dial widgets (WidgetUpdater). */
public interface WidgetUpdaterContract {
}
