/*
 * Holds small mapping steps for the ringtone streams, chosen by a kind number and shared as four
 * static instances. It also finds a ringtone option by name. Kind 0 wraps a Uri in an Optional,
 * and kind 1 turns a boolean into a RingerMode. Kinds 2 and 3 map the contents of an Optional
 * through ConvertFunction 2 or 3, and an empty Optional stays empty.
 */
package ringtone;

import android.net.Uri;

import java.util.Iterator;

import java.util.List;

import app.calls.ConvertFunction;

import java.util.Optional;

import le.h_2;

import io.reactivex.rxjava3.functions.Function;

public final class RingtoneConverter implements Function {

    public final int kind;
    public static final RingtoneConverter optionalUri = new RingtoneConverter(0);
    public static final RingtoneConverter ringerModeConverter = new RingtoneConverter(1);
    public static final RingtoneConverter optionalRingtoneName = new RingtoneConverter(2);
    public static final RingtoneConverter optionalPrefValue = new RingtoneConverter(3);


    public RingtoneConverter(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                h_2.e(uri, "it");
                return Optional.of(uri);
            case 1:
                return ((Boolean) obj).booleanValue() ? RingerMode.Tcx : RingerMode.System;
            case 2:
                Optional optional = (Optional) obj;
                h_2.e(optional, "optRingtonePref");
                return optional.map(new ConvertFunction(2));
            // Every kind other than 0, 1 and 2 takes this branch, not only 3.
            default:
                Optional optional2 = (Optional) obj;
                h_2.e(optional2, "pref");
                return optional2.map(new ConvertFunction(3));
        }
    }

    /**
     * Returns the first entry of RingtoneOption.OPTIONS whose name equals the argument, ignoring
     * case, so "ABC" matches an option named "abc". It returns null for a null name or when
     * nothing matches.
     */
    public static RingtoneOption findByName(String str) {
        RingtoneOption ringtoneOption = null;
        if (str == null) {
            return null;
        }
        List options = RingtoneOption.OPTIONS;
        // getClass() is called only so that a null list fails here, before iteration.
        options.getClass();
        Iterator iterator = options.iterator();
        while (iterator.hasNext()) {
            RingtoneOption ringtoneOption2 = (RingtoneOption) iterator.next();
            if (ringtoneOption2.name.equalsIgnoreCase(str)) {
                ringtoneOption = ringtoneOption2;
                break;
            }
        }
        return ringtoneOption;
    }
}
