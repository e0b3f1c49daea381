/*
 * Holds the navigation arguments of a one-button dialog in a string-keyed map and converts them
 * from and to an Android Bundle. fromBundle requires a non-null requestKey. It defaults title,
 * message and btn to R.string.warning, R.string.empty and R.string.ok, and rawText to an empty
 * string. toBundle writes the same defaults for missing keys but leaves requestKey out when it is
 * absent. The getters, equals, hashCode and toString all read the map.
 */
package dialogs;

import android.os.Bundle;

import com.telvafen.sipphone.hms.R;

import app.core2.ValueUtils;

import java.util.HashMap;

public final class OneButtonDialogFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Keys are requestKey, title, message, rawText and btn; int values are stored boxed as
     * Integer.
     */
    public final HashMap arguments;

    public OneButtonDialogFragmentArgs() {
        HashMap map = new HashMap();
        arguments = map;
    }

    /**
     * Copies the given map, so later changes to the caller's map do not reach this instance;
     * nothing is checked or defaulted here.
     */
    public OneButtonDialogFragmentArgs(HashMap arguments) {
        HashMap map = new HashMap();
        this.arguments = map;
        map.putAll(arguments);
    }

    public static OneButtonDialogFragmentArgs fromBundle(Bundle bundle) {
        OneButtonDialogFragmentArgs __result = new OneButtonDialogFragmentArgs();
        Class __clz = OneButtonDialogFragmentArgs.class;
        // Only requestKey is mandatory; every other argument has a fallback below.
        if(!ValueUtils.hasBundleKey(bundle, "requestKey", __clz)) {
            throw new IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue");
        }
        String requestKey = bundle.getString("requestKey");
        if(requestKey == null) {
            throw new IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("requestKey", requestKey);
        if(bundle.containsKey("title")) {
            // Bundle.getInt returns 0 when the value under the key is not an int, so a wrongly
            // typed title becomes resource id 0.
            __result.arguments.put("title", bundle.getInt("title"));
        } else {
            __result.arguments.put("title", R.string.warning);
        }
        if(bundle.containsKey("message")) {
            __result.arguments.put("message", bundle.getInt("message"));
        } else {
            __result.arguments.put("message", R.string.empty);
        }
        // A rawText key present with a null value is rejected, while an absent key becomes an
        // empty string.
        if(bundle.containsKey("rawText")) {
            String rawText = bundle.getString("rawText");
            if(rawText == null) {
                throw new IllegalArgumentException("Argument \"rawText\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("rawText", rawText);
            }
        } else {
            __result.arguments.put("rawText", "");
        }
        if(bundle.containsKey("btn")) {
            __result.arguments.put("btn", bundle.getInt("btn"));
        } else {
            __result.arguments.put("btn", R.string.ok);
        }
        return __result;
    }

    /**
     * Unboxes the stored Integer, so it throws NullPointerException when btn is absent, as on a
     * no-argument instance; the other int getters behave the same way.
     */
    public int getBtn() {
        return ((Integer)arguments.get("btn")).intValue();
    }

    public int getMessage() {
        return ((Integer)arguments.get("message")).intValue();
    }

    public String getRawText() {
        return (String)arguments.get("rawText");
    }

    public String getRequestKey() {
        return (String)arguments.get("requestKey");
    }

    public int getTitle() {
        return ((Integer)arguments.get("title")).intValue();
    }

    /**
     * Equal only when each key is present in both maps or in neither and the values match, strings
     * by equals and ints by ==.
     */
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        if(object == null || getClass() != object.getClass()) {
            return false;
        }
        OneButtonDialogFragmentArgs that = (OneButtonDialogFragmentArgs) object;
        if(arguments.containsKey("requestKey") != that.arguments.containsKey("requestKey")) {
            return false;
        }
        if(getRequestKey() != null ? !getRequestKey().equals(that.getRequestKey()) : that.getRequestKey() != null) {
            return false;
        }
        if(arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if(getTitle() != that.getTitle()) {
            return false;
        }
        if(arguments.containsKey("message") != that.arguments.containsKey("message")) {
            return false;
        }
        if(getMessage() != that.getMessage()) {
            return false;
        }
        if(arguments.containsKey("rawText") != that.arguments.containsKey("rawText")) {
            return false;
        }
        if(getRawText() != null ? !getRawText().equals(that.getRawText()) : that.getRawText() != null) {
            return false;
        }
        if(arguments.containsKey("btn") != that.arguments.containsKey("btn")) {
            return false;
        }
        if(getBtn() != that.getBtn()) {
            return false;
        }
        return true;
    }

    /**
     * Example: arguments holding only requestKey "k" give a Bundle with all five keys, using the
     * fallback ids and an empty rawText. fromBundle reads that back into an instance holding all
     * five keys, which does not equal the source because key presence differs.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if(arguments.containsKey("requestKey")) {
            String requestKey = (String) arguments.get("requestKey");
            __result.putString("requestKey", requestKey);
        }
        if(arguments.containsKey("title")) {
            int title = ((Integer)arguments.get("title")).intValue();
            __result.putInt("title", title);
        } else {
            __result.putInt("title", R.string.warning);
        }
        if(arguments.containsKey("message")) {
            int message = ((Integer)arguments.get("message")).intValue();
            __result.putInt("message", message);
        } else {
            __result.putInt("message", R.string.empty);
        }
        if(arguments.containsKey("rawText")) {
            String rawText = (String) arguments.get("rawText");
            __result.putString("rawText", rawText);
        } else {
            __result.putString("rawText", "");
        }
        if(arguments.containsKey("btn")) {
            int btn = ((Integer)arguments.get("btn")).intValue();
            __result.putInt("btn", btn);
        } else {
            __result.putInt("btn", R.string.ok);
        }
        return __result;
    }

    /**
     * Folds the five values in equals order, multiplying by 31 before each and counting null
     * strings as 0; like the getters, it throws when an int key is missing.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getRequestKey() != null ? getRequestKey().hashCode() : 0);
        result = 31 * result + getTitle();
        result = 31 * result + getMessage();
        result = 31 * result + (getRawText() != null ? getRawText().hashCode() : 0);
        result = 31 * result + getBtn();
        return result;
    }

    public String toString() {
        return "OneButtonDialogFragmentArgs{"
            + "requestKey=" + getRequestKey()
            + ", title=" + getTitle()
            + ", message=" + getMessage()
            + ", rawText=" + getRawText()
            + ", btn=" + getBtn()
            + "}";
    }

}
