/*
 * Runs one file step chosen by kind for an owner. Kind 1 wraps a file for the notification as a
 * Preview with a FileProvider Uri and a MIME type. Any other kind throws an AssertionError.
 */
package app.imaging;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.notification.Preview;
import app.notification.ProfileNotificationDataProvider;

import java.io.File;
import java.util.concurrent.Callable;

/** File steps with an owner; kind 1 offers a downloaded picture to the notification as a shared content Uri. */
public final class FileFunction implements Callable {
    public final Object owner;
    public final int kind;
    public final File file;

    public FileFunction(Object owner, int kind, File file) {
        this.owner = owner;
        this.kind = kind;
        this.file = file;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 1: {
                // Kind 1 requires the owner to be a ProfileNotificationDataProvider.
                Context context = ((ProfileNotificationDataProvider) owner).context;
                // The authority is the app's package name; FileProvider throws
                // IllegalArgumentException for a file outside its configured paths.
                Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName(), file);
                String mimeType = IntentUtilsKt.getMimeTypeFromName(file.getName());
                return new Preview(uri, mimeType != null ? mimeType : "image/*");
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
