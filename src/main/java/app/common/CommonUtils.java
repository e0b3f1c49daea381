package app.common;

/** Another name for app.util.CommonUtils. */
public abstract class CommonUtils extends app.util.CommonUtils {
}
