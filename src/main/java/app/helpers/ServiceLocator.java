package app.helpers;

/** Another name for locator.ServiceLocator. */
public final class ServiceLocator extends locator.ServiceLocator {
}
