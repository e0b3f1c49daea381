/*
 * Collects RxJava functions and lookup helpers for forwarding profiles. Each instance's caseId
 * selects what the one-argument apply does. Case 0 logs a throwable and returns it, while every
 * other value, including IDENTITY's 2, maps a MyExtensionInfo to its allow-edit-forwarding-rules
 * flag. The four-argument apply ignores caseId and packs four destination states into a Quadruple.
 * The static helpers find enum entries by code, alias or lower-case name, statusLabel builds a
 * status's display label from them, and NAMES and icons list the standard profile names and their
 * icons.
 */
package app.forwarding;

import android.util.Log;

import com.telvafen.myphone.proto.MyExtensionInfo;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationState;

import app.core2.AppLog;
import app.core2.LogLevel;

import app.imaging.Quadruple;

import bg.ExceptionFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import fwprofile.FwProfileField;

public final class ProfileFunctions implements io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.Function4 {

    public static final ProfileFunctions ERROR_LOGGER = new ProfileFunctions(0);
    public static final ProfileFunctions INFO_MAPPER = new ProfileFunctions(1);
    public static final ProfileFunctions IDENTITY = new ProfileFunctions(2);
    /**
     * Alias of ERROR_LOGGER: the same instance.
     */
    public static final ProfileFunctions ERROR_MAPPER = ERROR_LOGGER;
    /** The lower-case profile names, in the order the status list shows them. */
    public static final java.util.List<String> NAMES = java.util.Arrays.asList("available", "away", "out of office", "custom 1", "custom 2");
    /** The status icon of each lower-case profile name. */
    public static final java.util.Map<String, Integer> icons = new java.util.HashMap<>();

    static {
        // Keys are the same lower-case strings as NAMES, so any NAMES entry can be looked up here
        // directly.
        icons.put("available", com.telvafen.sipphone.hms.R.drawable.ic_status_available);
        icons.put("away", com.telvafen.sipphone.hms.R.drawable.ic_status_away);
        icons.put("out of office", com.telvafen.sipphone.hms.R.drawable.ic_status_out_of_office);
        icons.put("custom 1", com.telvafen.sipphone.hms.R.drawable.ic_status_available_2);
        icons.put("custom 2", com.telvafen.sipphone.hms.R.drawable.ic_status_out_of_office_2);
    }
    public final int caseId;

    public ProfileFunctions(int n10) {
        this.caseId = n10;
    }

    /**
     * Returns the first FwProfileField whose code equals the argument, or null for a null argument
     * or no match. Calling equals on the argument keeps an entry with a null code from throwing.
     */
    public static FwProfileField findByCode(String string) {
        Object result = null;
        if (string == null) {
            return null;
        }
        kotlin.enums.EnumEntries entries = FwProfileField.ENTRIES;
        b0.n_2 iterator = new b0.n_2(8, entries);
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (string.equals(((FwProfileField) next).code)) {
                result = next;
                break;
            }
        }
        return (FwProfileField) result;
    }

    /**
     * Returns the first ProfilePreferenceKey whose alias equals the argument, or null for a null
     * argument or no match.
     */
    public static ProfilePreferenceKey findByAlias(String string) {
        Object result = null;
        if (string == null) {
            return null;
        }
        kotlin.enums.EnumEntries entries = ProfilePreferenceKey.ENTRIES;
        b0.n_2 iterator = new b0.n_2(8, entries);
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((ProfilePreferenceKey) next).alias.equals(string)) {
                result = next;
                break;
            }
        }
        return (ProfilePreferenceKey) result;
    }

    /**
     * Lower-cases with Locale.ROOT so the result does not vary with the device language, then
     * returns the first entry whose value equals it, or null when none does. A null argument
     * throws at toLowerCase. Example: Away and AWAY both compare as away.
     */
    public static ProfileContact findByLowerCaseName(String string) {
        String lowerCase = string.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        kotlin.enums.EnumEntries entries = ProfileContact.ENTRIES;
        b0.n_2 iterator = new b0.n_2(8, entries);
        while (true) {
            Object object;
            if (iterator.hasNext()) {
                object = iterator.next();
                if (!((ProfileContact) object).value.equals(lowerCase)) {
                    continue;
                }
            } else {
                object = null;
            }
            return (ProfileContact) object;
        }
    }

    public static ProfileContact fromName(String name) {
        return findByLowerCaseName(name);
    }

    /**
     * The label a status shows: the profile's own custom name when it has one, otherwise the
     * name the system parameters give the two custom profiles, or the localized standard name.
     */
    public static String statusLabel(android.content.Context context, com.telvafen.myphone.proto.ResponseSystemParameters parameters, String name, String customName) {
        // An empty string counts as having no custom name.
        if (customName != null && customName.length() > 0) {
            return customName;
        }
        ProfileContact type = findByLowerCaseName(name);
        String label = null;
        if (type == ProfileContact.Available) {
            label = context.getString(com.telvafen.sipphone.hms.R.string.pref_cf_availabe);
        } else if (type == ProfileContact.Away) {
            label = context.getString(com.telvafen.sipphone.hms.R.string.pref_cf_away);
        } else if (type == ProfileContact.OutOfOffice) {
            label = context.getString(com.telvafen.sipphone.hms.R.string.pref_fw_out_of_office);
        } else if (type == ProfileContact.CustomAvailable) {
            // The two custom types take their names from the system parameters rather than from
            // string resources.
            label = parameters.getCustom1Name();
        } else if (type == ProfileContact.CustomAway) {
            label = parameters.getCustom2Name();
        }
        // An unknown type, or a null or empty label, falls back to the name exactly as passed,
        // without lower-casing.
        return label == null || label.length() == 0 ? name : label;
    }

    @Override
    public Object apply(Object object) {
        switch (this.caseId) {
            case 0: {
                Throwable error = (Throwable) object;
                Intrinsics.checkNotNullParameter(error, "err");
                Logger unusedLogger = AppLog.logger;
                String tag = EditFwProfilePresenter.TAG;
                LogLevel level = LogLevel.Error;
                // AppLog.level is checked first. With no logger set, the message goes to
                // android.util.Log at priority 6, which is Log.ERROR; otherwise the logger's own
                // level is checked as well.
                if (AppLog.level.compareTo(level) <= 0) {
                    Logger logger = AppLog.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(level) <= 0) {
                            String message = ExceptionFormatter.format(error, "failed to update fwProfile", false);
                            logger.compositeSink.log(level, tag, message);
                        }
                    } else {
                        Log.println(6, tag, ExceptionFormatter.format(error, "failed to update fwProfile", false));
                    }
                }
                // The throwable comes back unchanged, so the function can log inside an
                // error-mapping step without altering the error.
                return error;
            }
            default: {
                MyExtensionInfo info = (MyExtensionInfo) object;
                Intrinsics.checkNotNullParameter(info, "it");
                return info.getAllowEditFwRules();
            }
        }
    }

    @Override
    public Object apply(Object object, Object object2, Object object3, Object object4) {
        ForwardDestinationState first = (ForwardDestinationState) object;
        ForwardDestinationState second = (ForwardDestinationState) object2;
        ForwardDestinationState third = (ForwardDestinationState) object3;
        ForwardDestinationState fourth = (ForwardDestinationState) object4;
        Intrinsics.checkNotNullParameter(first, "a");
        Intrinsics.checkNotNullParameter(second, "b");
        Intrinsics.checkNotNullParameter(third, "c");
        Intrinsics.checkNotNullParameter(fourth, "d");
        return new Quadruple(first, second, third, fourth);
    }
}
