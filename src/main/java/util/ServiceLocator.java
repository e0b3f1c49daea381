package util;

/** Another name for locator.ServiceLocator. */
public class ServiceLocator extends locator.ServiceLocator {
}
