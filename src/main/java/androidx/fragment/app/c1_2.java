package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Activity-result contracts the minifier merged into one class (and placed in this package); the
 * class id picks the contract: 1 GetContent, 2 TakePicture, 4 RequestPermission, 6 GetMultipleContents (a mime type to the picked Uris),
 * 7 the system ringtone picker, from the current ringtone's text to the picked one's ("" for none).
 */
public final class c1_2 extends ActivityResultContract {
    public final int classId;

    public c1_2(int classId) {
        this.classId = classId;
    }

    final ActivityResultContract contract() {
        switch (classId) {
            case 1:
                return new ActivityResultContracts.GetContent();
            case 2:
                return new ActivityResultContracts.TakePicture();
            case 4:
                return new ActivityResultContracts.RequestPermission();
            default:
                return new ActivityResultContracts.GetMultipleContents();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Intent createIntent(Context context, Object input) {
        if (classId == 7) {
            String current = (String) input;
            return new Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                    .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE)
                    .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, false)
                    .putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, current.length() > 0 ? Uri.parse(current) : null);
        }
        return contract().createIntent(context, input);
    }

    @SuppressWarnings("unchecked")
    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        return classId == 7 ? null : contract().getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (classId == 7) {
            Uri picked = resultCode == -1 && intent != null ? intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI) : null;
            return picked != null ? picked.toString() : "";
        }
        return contract().parseResult(resultCode, intent);
    }
}
