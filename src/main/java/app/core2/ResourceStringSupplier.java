/*
 * Computes one of AppInfo's lazy strings, chosen by kind. Kinds 0 and 1 use the package name with
 * an action suffix, kind 2 the label with the long version, and kind 3 the user agent text with
 * the Android release. Any other kind reads the app_version_long resource.
 */
package app.core2;

import android.os.Build;

import com.telvafen.sipphone.hms.R;

public final class ResourceStringSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AppInfo owner;

    public ResourceStringSupplier(AppInfo appInfo, int i) {
        super(0);
        this.kind = i;
        this.owner = appInfo;
    }

    @Override
    public final Object invoke() {
        AppInfo appInfo = this.owner;
        switch (this.kind) {
            case 0:
                return a2.e_2.f(appInfo.context.getPackageName(), ".packageName.ACTION_CALL_HISTORY_MESSAGE");
            case 1:
                return a2.e_2.f(appInfo.context.getPackageName(), ".ACTION_CHAT_MESSAGE");
            case 2:
                // Reading versionLong makes kinds 2 and 3 depend on the value of kind 4.
                return a2.e_2.g(appInfo.appLabel, " ", (String) appInfo.versionLong.getValue());
            case 3:
                // Build.VERSION.RELEASE is the device's Android release string.
                return a2.e_2.h("SipDialer/", (String) appInfo.versionLong.getValue(), " (Android ", Build.VERSION.RELEASE, "; Mobile)");
            default:
                // Default branch, reached by kind 4 as AppInfo uses it.
                String string = appInfo.context.getString(R.string.app_version_long);
                le.h_2.d(string, "getString(...)");
                return string;
        }
    }
}
