package extensions;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/** Kotlin extension functions the dialer calls statically: typed bundle reads and an error's log text. */
public final class Extensions {
    private Extensions() {
    }

    /** The serializable value of key, or null when it is absent or of another class. */
    public static Serializable getSerializableCompat(Bundle bundle, String key, Class cls) {
        if (Build.VERSION.SDK_INT >= 33) {
            return bundle.getSerializable(key, cls);
        }
        Serializable value = bundle.getSerializable(key);
        return cls.isInstance(value) ? value : null;
    }

    /** The parcelable value of key, or null when it is absent or of another class. */
    public static Parcelable getParcelableCompat(Bundle bundle, String key, Class cls) {
        if (Build.VERSION.SDK_INT >= 33) {
            return (Parcelable) bundle.getParcelable(key, cls);
        }
        Parcelable value = bundle.getParcelable(key);
        return cls.isInstance(value) ? value : null;
    }

    public static String describeError(Throwable error, String message, boolean withStackTrace) {
        return app.errors.ExceptionFormatter.format(error, message, withStackTrace);
    }
}
