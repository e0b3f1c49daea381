/*
 * Supplies app identity strings built from a Context, each computed on first read through a
 * kotlin.Lazy. Five of the Lazy fields wrap a ResourceStringSupplier whose kind number picks the
 * string. The versioned name and user agent suppliers both read versionLong, so the long version
 * resource feeds them. getVersion and getUserAgent only unwrap two of those values.
 */
package app.core2;

import android.content.Context;

public final class AppInfo {
    public final String appLabel;
    public final Context context;
    public final kotlin.Lazy callHistoryAction;
    public final kotlin.Lazy chatAction;
    public final kotlin.Lazy userAgent;
    public final kotlin.Lazy versionLong;
    public final kotlin.Lazy versionedName;
    public final kotlin.Lazy deviceId;

    public AppInfo(final Context context) {
        this.context = context;
        this.callHistoryAction = android.support.v4.media.session.i.v(new ResourceStringSupplier(this, 0));
        this.chatAction = android.support.v4.media.session.i.v(new ResourceStringSupplier(this, 1));
        // Kind 4 falls to the supplier's default branch, which reads R.string.app_version_long.
        this.versionLong = android.support.v4.media.session.i.v(new ResourceStringSupplier(this, 4));
        this.appLabel = "SipDialer for Android";
        this.versionedName = android.support.v4.media.session.i.v(new ResourceStringSupplier(this, 2));
        this.userAgent = android.support.v4.media.session.i.v(new ResourceStringSupplier(this, 3));
        // kotlin.LazyKt.lazy uses synchronized mode, so the android_id lookup runs at most once;
        // the lambda reads the constructor parameter, not the field.
        this.deviceId = kotlin.LazyKt.lazy(() -> android.provider.Settings.Secure.getString(context.getContentResolver(), "android_id"));
    }

    public final String getVersion() {
        return (String) this.versionLong.getValue();
    }

    /** Pairs the latest values of both streams; nothing comes until each has emitted once. */
    public static io.reactivex.rxjava3.core.Observable pairWith(io.reactivex.rxjava3.core.Observable first, io.reactivex.rxjava3.core.Observable second) {
        return io.reactivex.rxjava3.core.Observable.combineLatest(first, second, kotlin.Pair::new);
    }

    public final String getUserAgent() {
        return (String) this.userAgent.getValue();
    }
}
