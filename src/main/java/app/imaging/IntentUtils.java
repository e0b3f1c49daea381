package app.imaging;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Intents the screens start. */
public final class IntentUtils {
    private IntentUtils() {
    }

    /** Opens the system screen with this app's details, where its permissions are set. */
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
