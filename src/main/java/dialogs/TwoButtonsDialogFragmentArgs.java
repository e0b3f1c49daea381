/*
 * Holds the navigation arguments of a two-button confirmation dialog in a string-keyed map and
 * converts them from and to an Android Bundle. fromBundle requires a non-null requestKey. It
 * defaults title to R.string.confirm_action, message to R.string.empty, text and html to empty
 * strings, positiveBtn to R.string.yes, negativeBtn to R.string.no and data to null. toBundle
 * mirrors those defaults, except that an absent requestKey is left out. equals and hashCode cover
 * all eight arguments.
 */
package dialogs;

import android.os.Bundle;
import android.os.Parcelable;

import com.telvafen.sipphone.hms.R;

import app.core2.ValueUtils;

import java.io.Serializable;
import java.util.HashMap;

public final class TwoButtonsDialogFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Keys are requestKey, title, message, text, html, positiveBtn, negativeBtn and data; ints are
     * stored boxed, and data is a Parcelable that may be null.
     */
    public final HashMap arguments;

    public TwoButtonsDialogFragmentArgs() {
        HashMap map = new HashMap();
        arguments = map;
    }

    /**
     * Copies the caller's map, so its later changes do not reach this instance. Nothing is
     * validated or defaulted, so a missing int key surfaces later as a NullPointerException in its
     * getter.
     */
    public TwoButtonsDialogFragmentArgs(HashMap arguments) {
        HashMap map = new HashMap();
        this.arguments = map;
        map.putAll(arguments);
    }

    public static TwoButtonsDialogFragmentArgs fromBundle(Bundle bundle) {
        TwoButtonsDialogFragmentArgs __result = new TwoButtonsDialogFragmentArgs();
        Class __clz = TwoButtonsDialogFragmentArgs.class;
        // requestKey is the only argument without a fallback.
        if(!ValueUtils.hasBundleKey(bundle, "requestKey", __clz)) {
            throw new IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue");
        }
        String requestKey = bundle.getString("requestKey");
        if(requestKey == null) {
            throw new IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.");
        } else {
            __result.arguments.put("requestKey", requestKey);
            if(bundle.containsKey("title")) {
                // Bundle.getInt yields 0 when the stored value is not an int, so a wrongly typed
                // title becomes resource id 0.
                __result.arguments.put("title", bundle.getInt("title"));
            } else {
                __result.arguments.put("title", R.string.confirm_action);
            }
            if(bundle.containsKey("message")) {
                __result.arguments.put("message", bundle.getInt("message"));
            } else {
                __result.arguments.put("message", R.string.empty);
            }
            // text and html reject an explicit null but turn an absent key into an empty string.
            if(bundle.containsKey("text")) {
                String text = bundle.getString("text");
                if(text == null) {
                    throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
                } else {
                    __result.arguments.put("text", text);
                }
            } else {
                __result.arguments.put("text", "");
            }
            if(bundle.containsKey("html")) {
                String html = bundle.getString("html");
                if(html == null) {
                    throw new IllegalArgumentException("Argument \"html\" is marked as non-null but was passed a null value.");
                } else {
                    __result.arguments.put("html", html);
                }
            } else {
                __result.arguments.put("html", "");
            }
            if(bundle.containsKey("positiveBtn")) {
                __result.arguments.put("positiveBtn", bundle.getInt("positiveBtn"));
            } else {
                __result.arguments.put("positiveBtn", R.string.yes);
            }
            if(bundle.containsKey("negativeBtn")) {
                __result.arguments.put("negativeBtn", bundle.getInt("negativeBtn"));
            } else {
                __result.arguments.put("negativeBtn", R.string.no);
            }
            // The stored value is cast to Parcelable, so a non-Parcelable value throws
            // ClassCastException, while a present null passes through. An absent key is still
            // stored with null, so containsKey("data") is true on every instance built here.
            if(bundle.containsKey("data")) {
                if(Parcelable.class.isAssignableFrom(Parcelable.class) || Serializable.class.isAssignableFrom(Parcelable.class)) {
                    Parcelable data = (Parcelable) bundle.get("data");
                    __result.arguments.put("data", data);
                } else {
                    throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.arguments.put("data", null);
            }
            return __result;
        }
    }

    /**
     * Returns null both when data was stored as null and when the key is absent.
     */
    public Parcelable getData() {
        return (Parcelable)arguments.get("data");
    }

    public String getHtml() {
        return (String)arguments.get("html");
    }

    /**
     * The int getters unbox the stored Integer and throw NullPointerException when their key is
     * absent.
     */
    public int getMessage() {
        return ((Integer)arguments.get("message")).intValue();
    }

    public int getNegativeBtn() {
        return ((Integer)arguments.get("negativeBtn")).intValue();
    }

    public int getPositiveBtn() {
        return ((Integer)arguments.get("positiveBtn")).intValue();
    }

    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        if(object == null || getClass() != object.getClass()) {
            return false;
        }
        // Each argument is checked twice: first that both maps or neither hold the key, then that
        // the values match, with strings and data compared by equals and ints by ==.
        TwoButtonsDialogFragmentArgs that = (TwoButtonsDialogFragmentArgs) object;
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
        if(arguments.containsKey("text") != that.arguments.containsKey("text")) {
            return false;
        }
        if(getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        if(arguments.containsKey("html") != that.arguments.containsKey("html")) {
            return false;
        }
        if(getHtml() != null ? !getHtml().equals(that.getHtml()) : that.getHtml() != null) {
            return false;
        }
        if(arguments.containsKey("positiveBtn") != that.arguments.containsKey("positiveBtn")) {
            return false;
        }
        if(getPositiveBtn() != that.getPositiveBtn()) {
            return false;
        }
        if(arguments.containsKey("negativeBtn") != that.arguments.containsKey("negativeBtn")) {
            return false;
        }
        if(getNegativeBtn() != that.getNegativeBtn()) {
            return false;
        }
        if(arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        // Parcelable data is compared with its own equals, which is reference identity unless its
        // class overrides it.
        if(getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        return true;
    }

    public String getRequestKey() {
        return (String)arguments.get("requestKey");
    }

    public String getText() {
        return (String)arguments.get("text");
    }

    public int getTitle() {
        return ((Integer)arguments.get("title")).intValue();
    }

    /**
     * Folds the eight values in equals order, multiplying by 31 before each and counting null
     * strings and null data as 0.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getRequestKey() != null ? getRequestKey().hashCode() : 0);
        result = 31 * result + getTitle();
        result = 31 * result + getMessage();
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + (getHtml() != null ? getHtml().hashCode() : 0);
        result = 31 * result + getPositiveBtn();
        result = 31 * result + getNegativeBtn();
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        return result;
    }

    /**
     * Writes every key except requestKey, which is written only when present, and absent ints fall
     * back to the fromBundle ids. Example: a map-constructor instance holding only requestKey "k"
     * yields all eight keys. fromBundle then builds an instance holding eight keys, which is not
     * equal to the source because key presence differs.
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
            __result.putInt("title", R.string.confirm_action);
        }
        if(arguments.containsKey("message")) {
            int message = ((Integer)arguments.get("message")).intValue();
            __result.putInt("message", message);
        } else {
            __result.putInt("message", R.string.empty);
        }
        if(arguments.containsKey("text")) {
            String text = (String) arguments.get("text");
            __result.putString("text", text);
        } else {
            __result.putString("text", "");
        }
        if(arguments.containsKey("html")) {
            String html = (String) arguments.get("html");
            __result.putString("html", html);
        } else {
            __result.putString("html", "");
        }
        if(arguments.containsKey("positiveBtn")) {
            int positiveBtn = ((Integer)arguments.get("positiveBtn")).intValue();
            __result.putInt("positiveBtn", positiveBtn);
        } else {
            __result.putInt("positiveBtn", R.string.yes);
        }
        if(arguments.containsKey("negativeBtn")) {
            int negativeBtn = ((Integer)arguments.get("negativeBtn")).intValue();
            __result.putInt("negativeBtn", negativeBtn);
        } else {
            __result.putInt("negativeBtn", R.string.no);
        }
        if(arguments.containsKey("data")) {
            Parcelable data = (Parcelable) arguments.get("data");
            // A present data value, null or not, is written with putParcelable.
            if(Parcelable.class.isAssignableFrom(Parcelable.class) || data == null) {
                __result.putParcelable("data", (Parcelable)Parcelable.class.cast(data));
            } else if(Serializable.class.isAssignableFrom(Parcelable.class)) {
                __result.putSerializable("data", (Serializable)Serializable.class.cast(data));
            } else {
                throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Without a data key the Bundle still maps data to null, so fromBundle reads the key
            // back as present.
            __result.putSerializable("data", null);
        }
        return __result;
    }

    /**
     * Prints each argument through its getter, so it throws like them when an int key is missing.
     */
    public String toString() {
        return "TwoButtonsDialogFragmentArgs{"
            + "requestKey=" + getRequestKey()
            + ", title=" + getTitle()
            + ", message=" + getMessage()
            + ", text=" + getText()
            + ", html=" + getHtml()
            + ", positiveBtn=" + getPositiveBtn()
            + ", negativeBtn=" + getNegativeBtn()
            + ", data=" + getData()
            + "}";
    }

}
