/*
 * Navigation arguments for an audio player dialog, kept as six named entries in a HashMap.
 * fromBundle fills the map by checking each required key in turn. It throws
 * IllegalArgumentException on the first missing key, or on a null title, details or downloadType,
 * so a returned instance holds all six keys. Typed getters cast the stored objects back, and
 * equals, hashCode and toString are all built from those getters.
 */
package app.audio;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import app.core2.ValueUtils;
import androidx.navigation.NavArgs;

import com.telvafen.sipphone.util.DownloadableItemType;

import java.io.Serializable;
import java.util.HashMap;

public final class AudioPlayerDialogArgs implements NavArgs {

    /**
     * Keys are the argument names, and values are String, Uri, Integer or DownloadableItemType
     * depending on the key; the getters depend on that pairing when they cast.
     */
    public final HashMap<String, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static AudioPlayerDialogArgs fromBundle(Bundle bundle) {
        AudioPlayerDialogArgs args = new AudioPlayerDialogArgs();


        // Checks run in a fixed order (title, details, contentUri, pictureResId, downloadType,
        // downloadId), so when several keys are missing the exception names the earliest one in
        // this order.
        if (!ValueUtils.hasBundleKey(bundle, "title", AudioPlayerDialogArgs.class)) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        } else {
            String title = bundle.getString("title");
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            } else {
                args.values.put("title", title);
            }
        }


        if (!bundle.containsKey("details")) {
            throw new IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue");
        } else {
            String details = bundle.getString("details");
            if (details == null) {
                throw new IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.");
            } else {
                args.values.put("details", details);
            }
        }


        if (!bundle.containsKey("contentUri")) {
            throw new IllegalArgumentException("Required argument \"contentUri\" is missing and does not have an android:defaultValue");
        } else {
            // Uri implements Parcelable, so this branch is always the one taken for Uri, and the
            // UnsupportedOperationException path is not reached.
            if (Parcelable.class.isAssignableFrom(Uri.class) || (Serializable.class.isAssignableFrom(Uri.class))) {
                // Unlike the other object arguments, this one has no null check: a key that is
                // present with a null value is stored as null, and getContentUri then returns
                // null.
                Uri contentUri = (Uri) bundle.get("contentUri");
                args.values.put("contentUri", contentUri);
            } else {
                throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }


        if (!bundle.containsKey("pictureResId")) {
            throw new IllegalArgumentException("Required argument \"pictureResId\" is missing and does not have an android:defaultValue");
        } else {
            // containsKey was checked above, so the key exists, but Bundle.getInt still yields 0
            // if the stored value is not an int.
            int pictureResId = bundle.getInt("pictureResId");
            args.values.put("pictureResId", (int) pictureResId);
        }


        if (!bundle.containsKey("downloadType")) {
            throw new IllegalArgumentException("Required argument \"downloadType\" is missing and does not have an android:defaultValue");
        } else {
            if (Parcelable.class.isAssignableFrom(DownloadableItemType.class) || (Serializable.class.isAssignableFrom(DownloadableItemType.class))) {
                // If a value of another type is stored under this key, the cast throws
                // ClassCastException rather than IllegalArgumentException.
                DownloadableItemType downloadType = (DownloadableItemType) bundle.get("downloadType");
                if (downloadType == null) {
                    throw new IllegalArgumentException("Argument \"downloadType\" is marked as non-null but was passed a null value.");
                } else {
                    args.values.put("downloadType", downloadType);
                }
            } else {
                throw new UnsupportedOperationException(DownloadableItemType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }


        if (!bundle.containsKey("downloadId")) {
            throw new IllegalArgumentException("Required argument \"downloadId\" is missing and does not have an android:defaultValue");
        } else {
            int downloadId = bundle.getInt("downloadId");
            args.values.put("downloadId", (int) downloadId);
        }
        return args;
    }


    public Uri getContentUri() {
        return (Uri) values.get("contentUri");
    }


    public String getDetails() {
        return (String) values.get("details");
    }


    /**
     * Unboxes the stored Integer, so the key must be present (fromBundle guarantees this);
     * otherwise the unboxing throws NullPointerException.
     */
    public int getDownloadId() {
        return (int) values.get("downloadId");
    }


    public DownloadableItemType getDownloadType() {
        return (DownloadableItemType) values.get("downloadType");
    }


    public int getPictureResId() {
        return (int) values.get("pictureResId");
    }


    public String getTitle() {
        return (String) values.get("title");
    }


    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AudioPlayerDialogArgs that = (AudioPlayerDialogArgs) object;
        // For each argument, key presence is compared before the value, so an absent key and a key
        // mapped to null count as different.
        if (values.containsKey("title") != that.values.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (values.containsKey("details") != that.values.containsKey("details")) {
            return false;
        }
        if (getDetails() != null ? !getDetails().equals(that.getDetails()) : that.getDetails() != null) {
            return false;
        }
        if (values.containsKey("contentUri") != that.values.containsKey("contentUri")) {
            return false;
        }
        if (getContentUri() != null ? !getContentUri().equals(that.getContentUri()) : that.getContentUri() != null) {
            return false;
        }
        if (values.containsKey("pictureResId") != that.values.containsKey("pictureResId")) {
            return false;
        }
        // Compared as ints after unboxing, so this step needs both maps to hold the key.
        if (getPictureResId() != that.getPictureResId()) {
            return false;
        }
        if (values.containsKey("downloadType") != that.values.containsKey("downloadType")) {
            return false;
        }
        if (getDownloadType() != null ? !getDownloadType().equals(that.getDownloadType()) : that.getDownloadType() != null) {
            return false;
        }
        if (values.containsKey("downloadId") != that.values.containsKey("downloadId")) {
            return false;
        }
        if (getDownloadId() != that.getDownloadId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same six values as equals, in the same order, and counts a null object as 0; if
        // every object is null and both ints are 0, the result is 31^6 = 887503681.
        int result = 1;
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getDetails() != null ? getDetails().hashCode() : 0);
        result = 31 * result + (getContentUri() != null ? getContentUri().hashCode() : 0);
        result = 31 * result + getPictureResId();
        result = 31 * result + (getDownloadType() != null ? getDownloadType().hashCode() : 0);
        result = 31 * result + getDownloadId();
        return result;
    }

    @Override
    public String toString() {
        // Lists the six arguments in declaration order through the getters, so, like the getters,
        // it needs both int keys to be present.
        return "AudioPlayerDialogArgs{" +
                "title=" + getTitle() +
                ", details=" + getDetails() +
                ", contentUri=" + getContentUri() +
                ", pictureResId=" + getPictureResId() +
                ", downloadType=" + getDownloadType() +
                ", downloadId=" + getDownloadId() +
                "}";
    }


}
