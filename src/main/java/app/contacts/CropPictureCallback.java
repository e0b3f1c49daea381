/*
 * Activity-result callback tied to an AddContactFragment; it launches the fragment's
 * cameraLauncher with the returned Uri. A null Uri logs "cropPicture - no uri" at Error and
 * returns. An exception from the launch is logged at Error and not rethrown. Equality and hash go
 * through a function reference to the fragment's cropPicture(Uri), so two callbacks for the same
 * fragment compare equal.
 */
package app.contacts;

import android.net.Uri;

import app.core2.LogLevel;
import bg.ExceptionFormatter;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.AddContactFragment;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Function;

public final class CropPictureCallback implements androidx.activity.result.ActivityResultCallback, FunctionAdapter {
    public final AddContactFragment fragment;

    public CropPictureCallback(AddContactFragment addContactFragment) {
        this.fragment = addContactFragment;
    }

    @Override
    public final Function getFunctionDelegate() {
        // A new reference is built on each call, so equals and hashCode depend on the reference's
        // value equality, not on identity.
        return new FunctionReferenceImpl(1, this.fragment, AddContactFragment.class, "cropPicture", "cropPicture(Landroid/net/Uri;)V", 0);
    }

    @Override
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        AddContactFragment addContactFragment = this.fragment;
        String tag = addContactFragment.tag;
        if (uri == null) {
            Logger logger = addContactFragment.getLog();
            LogLevel level = LogLevel.Error;
            if (logger.level.compareTo(level) <= 0) {
                logger.compositeSink.write(level, tag, "cropPicture - no uri");
            }
            return;
        }
        try {
            addContactFragment.cameraLauncher.launch(uri);
        } catch (Exception exception) {
            Logger logger = addContactFragment.getLog();
            LogLevel level = LogLevel.Error;
            if (logger.level.compareTo(level) <= 0) {
                String message = ExceptionFormatter.format(exception, "failed to open cropper", false);
                logger.compositeSink.write(level, tag, message);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean a;
        // Any object that is both an ActivityResultCallback and a FunctionAdapter with an equal
        // delegate counts as equal.
        if ((obj instanceof androidx.activity.result.ActivityResultCallback) && (obj instanceof FunctionAdapter)) {
            a = getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
        } else {
            a = false;
        }
        return a;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
