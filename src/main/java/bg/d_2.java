package bg;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Result;

/** ExceptionFormatter's helpers under the minified names some callers use. */
public final class d_2 extends app.errors.ExceptionFormatter {
    private d_2() {
    }

    /** htmlToText(html). */
    public static String u(String html) {
        return htmlToText(html);
    }

    /** format(error, message, withStackTrace). */
    public static String z(Throwable error, String message, boolean withStackTrace) {
        return format(error, message, withStackTrace);
    }

    /** copy(input, output, bufferSize). */
    public static long f(InputStream input, OutputStream output, int bufferSize) {
        return copy(input, output, bufferSize);
    }

    /** Kotlin's Result.failure(error). */
    public static Result.Failure h(Throwable error) {
        return (Result.Failure) createFailure(error);
    }

    /** Room's query(db, query, maybeCopy). */
    public static Cursor B(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return query(db, query, maybeCopy);
    }
}
