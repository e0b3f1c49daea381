/*
 * Room insert adapter whose kind chooses both the SQL text and how an entity is bound to its
 * placeholders; a row with an existing key replaces the old one.
 */
package app.work;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.SystemIdInfo;

/**
 * WorkManager's DAO insertion adapters as the merged code names them (kind 1: Preference rows,
 * kind 4: SystemIdInfo rows); used only by library-copy cases.
 */
public final class DialerActionConsumer extends EntityInsertionAdapter<Object> {
    public final int kind;

    public DialerActionConsumer(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Any kind other than 1 or 4 fails here with the kind as the message.
        switch (this.kind) {
            case 1:
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
            default:
                throw new AssertionError(this.kind);
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        // Every kind but 1 is bound as SystemIdInfo.
        if (this.kind == 1) {
            Preference preference = (Preference) entity;
            statement.bindString(1, preference.getKey());
            // A null value is stored as SQL NULL in long_value instead of going to bindLong.
            if (preference.getValue() == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, preference.getValue());
            }
            return;
        }
        SystemIdInfo info = (SystemIdInfo) entity;
        // Placeholder indexes are 1-based and follow the column order of the insert text.
        if (info.workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, info.workSpecId);
        }
        statement.bindLong(2, info.getGeneration());
        statement.bindLong(3, info.systemId);
    }
}
