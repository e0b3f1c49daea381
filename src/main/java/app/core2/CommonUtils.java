package app.core2;

/** Another name for app.util.CommonUtils. */
public abstract class CommonUtils extends app.util.CommonUtils {
    public static String appendAndBuild(StringBuilder sb, int i, String str) {
        return ValueUtils.appendAndBuild(sb, i, str);
    }
}
