package app.support;

/**
 * Outlined string joins of AppUtils.
 */
public abstract class StringUtils {
    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
