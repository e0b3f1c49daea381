/*
 * Carries the single callId argument to and from a Bundle, and compares instances by that
 * argument.
 */
package app.core2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

// Navigation arguments of videoFragment: the id of the call to show.
public final class VideoFragmentArgs implements NavArgs {
    /**
     * Holds at most the "callId" key; fromBundle always sets it, while a directly constructed
     * instance starts empty.
     */
    public final HashMap arguments = new HashMap();

    public static VideoFragmentArgs fromBundle(Bundle bundle) {
        VideoFragmentArgs args = new VideoFragmentArgs();
        // Sets the class loader before reading so values in the bundle can be unparcelled.
        bundle.setClassLoader(VideoFragmentArgs.class.getClassLoader());
        // A missing key and a null value are rejected separately, so getCallId on a fromBundle
        // result is never null.
        if (!bundle.containsKey("callId")) {
            throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
        }
        String callId = bundle.getString("callId");
        if (callId == null) {
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("callId", callId);
        return args;
    }

    public String getCallId() {
        return (String) arguments.get("callId");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // An empty instance yields an empty bundle, not a bundle with a null callId entry.
        if (arguments.containsKey("callId")) {
            bundle.putString("callId", (String) arguments.get("callId"));
        }
        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VideoFragmentArgs that = (VideoFragmentArgs) object;
        // Two instances match only when both have or both lack the key and their ids are equal;
        // two empty instances are equal.
        return arguments.containsKey("callId") == that.arguments.containsKey("callId")
                && (getCallId() == null ? that.getCallId() == null : getCallId().equals(that.getCallId()));
    }

    @Override
    public int hashCode() {
        // Mirrors equals: equal ids give equal hashes, and a null id gives 31.
        return 31 + (getCallId() != null ? getCallId().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VideoFragmentArgs{callId=" + getCallId() + "}";
    }
}
