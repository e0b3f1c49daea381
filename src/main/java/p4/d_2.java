package p4;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/** Holds the wrapper of the open database, so each SQLiteDatabase is wrapped once. */
public final class d_2 {
    public FrameworkSQLiteDatabase a;

    public FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
        if (a == null || !a.isDelegate(db)) {
            a = new FrameworkSQLiteDatabase(db);
        }
        return a;
    }
}
