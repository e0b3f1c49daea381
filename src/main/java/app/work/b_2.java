/*
 * Room insertion adapter for WorkManager's Dependency rows. Each row links a work item to the work
 * it waits for, and bind sets the two ids in column order.
 */
package app.work;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.Dependency;

/** The insertion adapter of the work database's dependency table (class id 0). */
public final class b_2 extends EntityInsertionAdapter<Dependency> {
    public final int classId;

    public b_2(RoomDatabase database, int classId) {
        super(database);
        this.classId = classId;
    }

    @Override
    protected String createQuery() {
        // With OR IGNORE, a row that breaks a table constraint is skipped without an error.
        return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Dependency dependency) {
        // Index 1 is the dependent work's id and index 2 its prerequisite's id, matching the
        // column list.
        statement.bindString(1, dependency.getWorkSpecId());
        statement.bindString(2, dependency.getPrerequisiteId());
    }
}
