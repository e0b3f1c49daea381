package app.compat;

import android.content.Intent;
import android.os.Parcelable;

import androidx.core.content.IntentCompat;

/** Typed Parcelable extras on every API level (IntentCompat), under the name the services use. */
public final class IntentExtras {
    private IntentExtras() {
    }

    public static <T extends Parcelable> T getParcelable(Intent intent, String name, Class<T> type) {
        return IntentCompat.getParcelableExtra(intent, name, type);
    }
}
