/*
 * Copies text to the system clipboard, then confirms with a short toast and a vibration; both
 * confirmations run even when no clipboard service is available.
 */
package app.common;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.telvafen.sipphone.hms.R;

import app.imaging.UiUtils;
import app.notification.VibrationHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ClipboardCopier {
    public final Activity activity;
    public final VibrationHelper vibrator;

    public ClipboardCopier(Activity activity, VibrationHelper vibrationHelper) {
        Intrinsics.checkNotNullParameter(vibrationHelper, "vibrator");
        this.activity = activity;
        this.vibrator = vibrationHelper;
    }

    public final void copyToClipboard(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        Context activity = this.activity;
        ClipboardManager clipboardManager = androidx.core.content.ContextCompat.getSystemService(activity, ClipboardManager.class);
        // ContextCompat returns null when the service can't be obtained, so the copy is skipped
        // rather than throwing.
        if (clipboardManager != null) {
            // The clip gets a null label and carries the text as plain text.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, str));
        }
        String str2 = UiUtils.TAG;
        String string = activity.getApplicationContext().getString(R.string.copied_to_clipboard);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity.getApplicationContext(), string, 0).show();
        this.vibrator.vibrate();
    }
}
