package app.locator;

/** Another name for locator.ServiceLocator. */
public class ServiceLocator extends locator.ServiceLocator {
}
