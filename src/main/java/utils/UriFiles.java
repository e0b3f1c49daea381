package utils;

import android.content.Context;
import android.net.Uri;

import app.imaging.IntentUtilsKt;
import io.reactivex.rxjava3.core.Single;

/** Reads a picked file's name, size and type (IntentUtilsKt.getFileInfoAsync). */
public final class UriFiles {
    private UriFiles() {
    }

    public static Single readInfo(Context context, Uri uri) {
        return IntentUtilsKt.getFileInfoAsync(context, uri);
    }
}
