/*
 * Builds log text for a throwable and gathers thin static wrappers over Android, androidx and
 * Kotlin helpers. format does the work, and the five differently named methods below it forward
 * their arguments to it unchanged, so a change to format reaches every caller. Most other methods
 * delegate to one library call. The Serializable lookup chooses its path by SDK level, and toHtml
 * numbers and escapes the items of a sequence. No state is kept between calls.
 */
package app.errors;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.os.BundleCompat;
import androidx.core.text.HtmlCompat;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Optional;

import kotlin.ResultKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.sequences.Sequence;

/**
 * Static helpers: log text of a failure ("message - error", or "message" and the stack trace),
 * and the small compat and Kotlin helpers the minifier merged in with it.
 */
public class ExceptionFormatter {

    /** The message, then either the error with its causes or the whole stack trace. */
    public static String format(Throwable error, String message, boolean withStackTrace) {
        // The message always comes first, even when it is empty.
        StringBuilder sb = new StringBuilder(message);
        if (withStackTrace) {
            StringWriter trace = new StringWriter();
            PrintWriter writer = new PrintWriter(trace);
            // printStackTrace also writes the error's causes, so this branch needs no loop of its
            // own.
            error.printStackTrace(writer);
            writer.flush();
            sb.append('\n').append(trace);
        } else {
            sb.append(" - ").append(error);
            // Follows the cause chain and stops on null or when a cause points back to the top
            // error. Example: an IOException "x" caused by a SocketTimeoutException "y" gives "msg
            // - java.io.IOException: x, caused by java.net.SocketTimeoutException: y".
            for (Throwable cause = error.getCause(); cause != null && cause != error; cause = cause.getCause()) {
                sb.append(", caused by ").append(cause);
                // A cause that returns itself as its cause is appended once, and then the walk
                // stops.
                if (cause.getCause() == cause) break;
            }
        }
        return sb.toString();
    }

    public static String describe(Throwable error, String message, boolean withStackTrace) {
        return format(error, message, withStackTrace);
    }

    public static String formatException(Throwable error, String message, boolean withStackTrace) {
        return format(error, message, withStackTrace);
    }

    public static String formatExceptionNoStack(Throwable error, String message, boolean withStackTrace) {
        return format(error, message, withStackTrace);
    }

    public static String formatError(Throwable error, String message, boolean withStackTrace) {
        return format(error, message, withStackTrace);
    }

    public static String formatMessage(Throwable error, String message, boolean withStackTrace) {
        return format(error, message, withStackTrace);
    }

    public static Object createFailure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static Object orNull(Optional optional) {
        // An empty Optional gives null.
        return optional.orElse(null);
    }

    public static <T> T getParcelableCompat(Bundle bundle, String key, Class<T> cls) {
        return BundleCompat.getParcelable(bundle, key, cls);
    }

    public static <T> T getParcelable(Bundle bundle, String key, Class<T> cls) {
        return BundleCompat.getParcelable(bundle, key, cls);
    }

    public static <T extends Serializable> T getSerializableCompat(Bundle bundle, String key, Class<T> cls) {
        // From API 34 the typed lookup is used. Older levels read the value untyped and return
        // null when it is missing or of another class. For example, a String stored under the key
        // and asked for as an Integer gives null.
        if (Build.VERSION.SDK_INT >= 34) {
            return bundle.getSerializable(key, cls);
        }
        Serializable value = bundle.getSerializable(key);
        return cls.isInstance(value) ? cls.cast(value) : null;
    }

    public static <T extends Serializable> T getSerializable(Bundle bundle, String key, Class<T> cls) {
        return getSerializableCompat(bundle, key, cls);
    }

    public static String htmlToText(String html) {
        // Legacy mode parses the HTML, and toString keeps only the text, without markup.
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
    }

    public static long copy(InputStream input, OutputStream output, int bufferSize) {
        // Returns the number of bytes copied.
        return ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        // The null passes no cancellation signal to the query.
        return DBUtil.query(db, query, maybeCopy, null);
    }

    public static Class toJavaClass(KClass cls) {
        return JvmClassMappingKt.getJavaClass(cls);
    }

    /** The steps as numbered lines of HTML text ("1. first<br>2. second"). */
    public static String toHtml(Sequence steps) {
        StringBuilder html = new StringBuilder();
        int number = 0;
        // The number starts at 0, so "<br>" only goes between entries, and an empty sequence gives
        // an empty string. Each item goes through String.valueOf and is then HTML-escaped, so a
        // null item shows as "null" and "a<b" becomes "a&lt;b".
        for (Iterator it = steps.iterator(); it.hasNext(); ) {
            if (number > 0) {
                html.append("<br>");
            }
            html.append(++number).append(". ").append(TextUtils.htmlEncode(String.valueOf(it.next())));
        }
        return html.toString();
    }
}
