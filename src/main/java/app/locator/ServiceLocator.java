package app.locator;

/** Another name for locator.ServiceLocator; also holds the application context, set by App at start. */
public class ServiceLocator extends locator.ServiceLocator {
    public static android.content.Context context;
}
