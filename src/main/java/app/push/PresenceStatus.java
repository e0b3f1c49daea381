/*
 * Holds presence-status lookup data and text helpers. The five canonical labels are lower-cased at
 * class load and used as keys in the icon and color maps. iconIds and colorIds list the same
 * resources in label order, so index i in labels, lowerLabels, iconIds and colorIds describes one
 * status. statusLabel turns a raw status into display text, and two helpers format a bridged
 * number and a display name.
 */
package app.push;

import com.telvafen.myphone.proto.MyExtensionInfo;
import com.telvafen.myphone.proto.ResponseSystemParametersOrBuilder;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.hms.R;

import java.util.HashMap;
import java.util.Locale;

import le.Intrinsics;

import text.StringUtils;

import app.text2.StringsKt;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public abstract class PresenceStatus {

    public static final String[] labels;
    public static final String[] lowerLabels;
    public static final HashMap iconsByLabel;
    public static final HashMap colorsByLabel;
    public static final int[] iconIds;
    public static final int[] colorIds;

    public static final String withBridgeNumber(String str, String bridgeNumber) {
        Intrinsics.checkNotNullParameter(str, "number");
        Intrinsics.checkNotNullParameter(bridgeNumber, "bridgeNumber");
        // An empty bridge number returns the number unchanged; only a non-empty one is joined with
        // "@".
        return bridgeNumber.length() != 0 ? StringUtils.concat(str, "@", bridgeNumber) : str;
    }

    public static final String displayName(MyExtensionInfo myExtensionInfo, boolean z) {
        Intrinsics.checkNotNullParameter(myExtensionInfo, "<this>");
        // z puts the last name first; the trim drops the outer space left when one of the names is
        // empty.
        String str = z ? StringUtils.concat(myExtensionInfo.getLastName(), " ", myExtensionInfo.getFirstName()) : StringUtils.concat(myExtensionInfo.getFirstName(), " ", myExtensionInfo.getLastName());
        return StringsKt.trim((CharSequence) str).toString();
    }

    /**
     * str and str2 are not null-checked, so both must be non-null; a null str throws on the first
     * equalsIgnoreCase.
     */
    public static final String statusLabel(Hilt_App hilt_App, ResponseSystemParametersOrBuilder responseSystemParametersOrBuilder, String str, String str2) {
        Intrinsics.checkNotNullParameter(hilt_App, "context");
        Intrinsics.checkNotNullParameter(responseSystemParametersOrBuilder, "systemParams");
        // Matching is case-insensitive, so "away" and "AWAY" hit the same branch; "Out of Office"
        // maps to the presence_dnd string.
        if(str.equalsIgnoreCase("Available")) {
            String string = hilt_App.getString(R.string.pref_cf_availabe);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        if(str.equalsIgnoreCase("Away")) {
            String string2 = hilt_App.getString(R.string.pref_cf_away);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            return string2;
        }
        if(str.equalsIgnoreCase("Out of Office")) {
            String string3 = hilt_App.getString(R.string.presence_dnd);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            return string3;
        }
        // For a custom status a non-empty str2 wins, then the system's custom name; if both are
        // empty the raw status falls through to the final return.
        if(str.equalsIgnoreCase("Custom 1")) {
            if(str2.length() > 0) {
                return str2;
            }
            String custom1Name = responseSystemParametersOrBuilder.getCustom1Name();
            Intrinsics.checkNotNullExpressionValue(custom1Name, "getCustom1Name(...)");
            if(custom1Name.length() > 0) {
                String custom1Name2 = responseSystemParametersOrBuilder.getCustom1Name();
                Intrinsics.checkNotNullExpressionValue(custom1Name2, "getCustom1Name(...)");
                return custom1Name2;
            }
        } else if(str.equalsIgnoreCase("Custom 2")) {
            if(str2.length() > 0) {
                return str2;
            }
            String custom2Name = responseSystemParametersOrBuilder.getCustom2Name();
            Intrinsics.checkNotNullExpressionValue(custom2Name, "getCustom2Name(...)");
            if(custom2Name.length() > 0) {
                String custom2Name2 = responseSystemParametersOrBuilder.getCustom2Name();
                Intrinsics.checkNotNullExpressionValue(custom2Name2, "getCustom2Name(...)");
                return custom2Name2;
            }
        }
        // Unmatched statuses, and custom ones with no names at all, are returned exactly as given.
        return str;
    }

    static {
        String[] strArr = {"Available", "Away", "Out of Office", "Custom 1", "Custom 2"};
        labels = strArr;

        // One capacity from mapCapacity(5) serves both maps, sized so five entries fit without a
        // resize.
        int capacity = MapsKt.mapCapacity(5);
        String[] strArr2 = new String[5];
        for(int i = 0; i < 5; i++) {
            // Locale.ROOT keeps the keys independent of the device locale; under a Turkish locale
            // "I" would otherwise not lower to "i".
            String lowerCase = strArr[i].toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            strArr2[i] = lowerCase;
        }
        lowerLabels = strArr2;
        // Keys are literal lower-case labels matching lowerLabels, so callers must look up by the
        // lower-cased form: "away" finds the icon, "Away" finds nothing.
        Pair pair2 = new Pair("available", Integer.valueOf(R.drawable.ic_status_available));
        Pair pair22 = new Pair("away", Integer.valueOf(R.drawable.ic_status_away));
        Pair pair23 = new Pair("out of office", Integer.valueOf(R.drawable.ic_status_out_of_office));
        Pair pair24 = new Pair("custom 1", Integer.valueOf(R.drawable.ic_status_available_2));
        Pair pair25 = new Pair("custom 2", Integer.valueOf(R.drawable.ic_status_out_of_office_2));
        HashMap hashMap = new HashMap(capacity);
        MapsKt.putAll(hashMap, new Pair[]{pair2, pair22, pair23, pair24, pair25});
        iconsByLabel = hashMap;
        Pair pair26 = new Pair("available", Integer.valueOf(R.color.green));
        Pair pair27 = new Pair("away", Integer.valueOf(R.color.dark_orange));
        Pair pair28 = new Pair("out of office", Integer.valueOf(R.color.rose));
        Pair pair29 = new Pair("custom 1", Integer.valueOf(R.color.light_green));
        Pair pair210 = new Pair("custom 2", Integer.valueOf(R.color.light_rose));
        HashMap hashMap2 = new HashMap(capacity);
        MapsKt.putAll(hashMap2, new Pair[]{pair26, pair27, pair28, pair29, pair210});
        colorsByLabel = hashMap2;
        // Parallel to labels by index; adding a status means extending labels, both maps and both
        // arrays together.
        iconIds = new int[]{R.drawable.ic_status_available, R.drawable.ic_status_away, R.drawable.ic_status_out_of_office, R.drawable.ic_status_available_2, R.drawable.ic_status_out_of_office_2};
        colorIds = new int[]{R.color.green, R.color.dark_orange, R.color.rose, R.color.light_green, R.color.light_rose};
    }
}
