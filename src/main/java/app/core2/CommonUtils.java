/*
 * Adds a few static string and Rx helpers on top of app.util.CommonUtils, each passing straight
 * through to another call.
 */
package app.core2;

/** Another name for app.util.CommonUtils. */
public abstract class CommonUtils extends app.util.CommonUtils {
    public static String appendAndBuild(StringBuilder sb, int i, String str) {
        // Delegates unchanged, so the result is whatever ValueUtils builds from these three
        // arguments.
        return ValueUtils.appendAndBuild(sb, i, str);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** The single run on the io scheduler. */
    public static io.reactivex.rxjava3.core.Single toSingle(com.telvafen.sipphone.SchedulerProvider schedulers, io.reactivex.rxjava3.core.Single source) {
        // The schedulers argument is never read; io() is called statically on SchedulerProvider.
        return source.subscribeOn(com.telvafen.sipphone.SchedulerProvider.io());
    }
}
