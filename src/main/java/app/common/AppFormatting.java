/*
 * Static helpers that turn raw values into display text. Contact name parts become a
 * DisplayNameInfo with a full name and uppercase initials, and a file name or URL becomes a
 * lowercase extension. A second count becomes a minutes-or-seconds label from string resources,
 * and byte or kilobyte counts become 1024-based size strings. The methods share no mutable state,
 * and the formatter fields are one object published under several names.
 */
package app.common;

import android.content.Context;

import app.strings.StringUtils;
import app.text2.TextFunctions;
import app.text2.Regex;

import com.telvafen.sipphone.hms.R;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class AppFormatting {
    /**
     * Every alias on the next line holds this same Lazy, so reading any of those names reads this
     * one object.
     */
    public static final Lazy formatterLazy = android.support.v4.media.session.i.v(SingletonSupplier.collatorProvider);
    // The names the callers read for formatterLazy.
    public static final Lazy formatter = formatterLazy, lazyFormatter = formatterLazy, sizeFormatter = formatterLazy, timeFormatter = formatterLazy;

    /**
     * Trims both parts and builds the full name as "first last", or the single non-empty part; z
     * flips the order to "last first". Initials take the first character of each trimmed part only
     * if it is a letter or digit, then uppercase with Locale.ROOT. Example: " ann " and "Lee" with
     * z false give "ann Lee" and "AL"; with z true they give "Lee ann" and "LA". A last name of
     * "(x)" adds no initial.
     */
    public static DisplayNameInfo buildContactLabel(String firstName, String lastName, String fallback, boolean z) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        String first = TextFunctions.trim(firstName).toString();
        String last = TextFunctions.trim(lastName).toString();
        String fullName = first.length() > 0 ? (last.length() > 0 ? StringUtils.concat(first, " ", last) : first) : last;
        if (z) {
            if (last.length() > 0) {
                fullName = first.length() > 0 ? StringUtils.concat(last, " ", first) : last;
            } else {
                fullName = first;
            }
        }
        // Both trimmed parts are empty, so the trimmed fallback fills the first-name and full-name
        // slots; a blank fallback yields four empty strings.
        if (fullName.length() == 0) {
            String trimmedFallback = TextFunctions.trim(fallback).toString();
            Regex pattern = NumberSanitizer.PATTERN;
            Intrinsics.checkNotNullParameter(trimmedFallback, "<this>");
            // Unlike the initials path, this avatar text is the first character as is, neither
            // uppercased nor filtered: "+15" gives "+".
            String avatarText = trimmedFallback.length() == 0 ? "" : String.valueOf(trimmedFallback.charAt(0));
            return new DisplayNameInfo(trimmedFallback, "", avatarText, trimmedFallback);
        }
        Character firstOrNull = TextFunctions.firstOrNull(first);
        String firstInitial = "";
        if (firstOrNull != null && Character.isLetterOrDigit(firstOrNull.charValue())) {
            firstInitial = firstOrNull.toString();
        }
        Character lastOrNull = TextFunctions.firstOrNull(last);
        String lastInitial = "";
        if (lastOrNull != null && Character.isLetterOrDigit(lastOrNull.charValue())) {
            lastInitial = lastOrNull.toString();
        }
        String upperCase = (z ? lastInitial.concat(firstInitial) : firstInitial.concat(lastInitial)).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return new DisplayNameInfo(first, last, upperCase, fullName);
    }

    /**
     * Drops everything from the first '?' and takes the text after the last '.'. It then cuts that
     * text at the first '%' and then at the first '/', and lowercases the result. Returns null
     * only when no '.' remains, while a name ending in '.' returns "". Example: "Report.PDF?v=2"
     * gives "pdf".
     */
    public static String fileExtension(String filenameValue) {
        Intrinsics.checkNotNullParameter(filenameValue, "filenameValue");
        if (TextFunctions.indexOf(filenameValue, "?", 0, false, 6) > -1) {
            filenameValue = filenameValue.substring(0, TextFunctions.indexOf(filenameValue, "?", 0, false, 6));
            Intrinsics.checkNotNullExpressionValue(filenameValue, "substring(...)");
        }
        int lastIndexOf = TextFunctions.lastIndexOf(6, filenameValue, ".");
        if (lastIndexOf != -1) {
            String substring = filenameValue.substring(TextFunctions.lastIndexOf(6, filenameValue, ".") + 1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            if (TextFunctions.indexOf(substring, "%", 0, false, 6) > -1) {
                substring = substring.substring(0, TextFunctions.indexOf(substring, "%", 0, false, 6));
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            }
            if (TextFunctions.indexOf(substring, "/", 0, false, 6) > -1) {
                substring = substring.substring(0, TextFunctions.indexOf(substring, "/", 0, false, 6));
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            }
            String extension = substring.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
            return extension;
        } else {
            return null;
        }
    }

    /**
     * Integer division truncates: 59 gives "59 " plus time_sec, while 125 gives "2 " plus
     * time_min, dropping the other 5 seconds.
     */
    public static String formatDuration(Context context, long seconds) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (seconds / ((long) 60) == 0) {
            return seconds + " " + context.getString(R.string.time_sec);
        }
        return (seconds / ((long) 60)) + " " + context.getString(R.string.time_min);
    }

    /**
     * The shifts divide by 1048576 and 1024 and truncate, so the largest unit with a non-zero
     * count wins. Example: 1572864 gives "1Mb", 1500 gives "1Kb" and 900 gives "900b". A negative
     * count passes neither test and prints as raw bytes.
     */
    public static String formatSize(long bytes) {
        long megabytes = bytes >> 20;
        if (megabytes > 0) {
            return megabytes + "Mb";
        }
        long kilobytes = bytes >> 10;
        if (kilobytes > 0) {
            return kilobytes + "Kb";
        }
        return bytes + "b";
    }

    /** The name some callers use for formatSize. */
    public static String formatFileSize(long bytes) {
        return formatSize(bytes);
    }

    /** The name some callers use for buildContactLabel. */
    public static DisplayNameInfo formatName(String firstName, String lastName, String fallback, boolean lastNameFirst) {
        return buildContactLabel(firstName, lastName, fallback, lastNameFirst);
    }

    /**
     * The input is already in kilobytes, so one shift by 10 reaches megabytes: 2048 gives "2Mb",
     * 1023 gives "1023Kb" and 0 gives "0Kb".
     */
    public static String formatSizeCoarse(long kilobytes) {
        long megabytes = kilobytes >> 10;
        if (megabytes > 0) {
            return megabytes + "Mb";
        }
        return kilobytes + "Kb";
    }
}
