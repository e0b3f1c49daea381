/*
 * Holds one service-name constant built by concatenating a prefix with "DesktopService".
 */
package app.core2;

public abstract class DesktopServiceNames {
    public static final String desktopService = "3CXPhone.".concat("DesktopService");
}
