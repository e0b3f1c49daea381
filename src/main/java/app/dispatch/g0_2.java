package app.dispatch;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** The open-helper callback (schema version, create and upgrade) the database helper hands on to. */
public abstract class g0_2 extends SupportSQLiteOpenHelper.Callback {
    protected g0_2(int version) {
        super(version);
    }
}
