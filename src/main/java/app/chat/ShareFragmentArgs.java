/*
 * Typed navigation arguments for the share screen, read from a Bundle by fromBundle into a HashMap
 * holding a required text string and a required array of Uris. Both keys must be present and
 * non-null, otherwise fromBundle throws IllegalArgumentException naming the argument. The getters,
 * equals and hashCode read the same map, comparing and hashing the Uri array by content.
 */
package app.chat;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.core2.ValueUtils;

import java.util.Arrays;
import java.util.HashMap;

public final class ShareFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Checks text before uris, so a Bundle missing both reports only the text error.
     */
    public static ShareFragmentArgs fromBundle(Bundle bundle) {
        ShareFragmentArgs shareFragmentArgs = new ShareFragmentArgs();
        if (ValueUtils.hasBundleKey(bundle, "text", ShareFragmentArgs.class)) {
            String string = bundle.getString("text");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
            }
            shareFragmentArgs.arguments.put("text", string);
            if (bundle.containsKey("uris")) {
                Uri[] uriArr = null;
                // getParcelableArray returns Parcelable[], not Uri[], so the elements are copied
                // into a new Uri array; System.arraycopy checks each element's type and throws
                // ArrayStoreException for any entry that is not a Uri.
                Parcelable[] parcelableArray = bundle.getParcelableArray("uris");
                if (parcelableArray != null) {
                    uriArr = new Uri[parcelableArray.length];
                    System.arraycopy(parcelableArray, 0, uriArr, 0, parcelableArray.length);
                }
                // A uris key present with a null value leaves uriArr null and is rejected the same
                // way as a null text.
                if (uriArr != null) {
                    shareFragmentArgs.arguments.put("uris", uriArr);
                    return shareFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"uris\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"uris\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue");
    }

    public final String getText() {
        return (String) this.arguments.get("text");
    }

    public final Uri[] getUris() {
        return (Uri[]) this.arguments.get("uris");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ShareFragmentArgs shareFragmentArgs = (ShareFragmentArgs) obj;
        if (this.arguments.containsKey("text") != shareFragmentArgs.arguments.containsKey("text")) {
            return false;
        }
        if (getText() == null ? shareFragmentArgs.getText() != null : !getText().equals(shareFragmentArgs.getText())) {
            return false;
        }
        if (this.arguments.containsKey("uris") != shareFragmentArgs.arguments.containsKey("uris")) {
            return false;
        }
        // Arrays.equals compares the Uris element by element, and two null arrays count as equal.
        if (!Arrays.equals(getUris(), shareFragmentArgs.getUris())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (text hash or 0, plus 31) times 31, plus Arrays.hashCode of the Uris; a null
        // text and a null array give (0 + 31) * 31 + 0 = 961.
        return (((getText() != null ? getText().hashCode() : 0) + 31) * 31) + Arrays.hashCode(getUris());
    }

    @Override
    public final String toString() {
        return "ShareFragmentArgs{text=" + getText() + ", uris=" + getUris() + "}";
    }
}
