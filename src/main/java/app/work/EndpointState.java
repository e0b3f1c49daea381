package app.work;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** The shared delete statements of the system-id table (merged; kind 2 by work id, 3 by work id and generation). */
public final class EndpointState extends SharedSQLiteStatement {
    public final int kind;

    public EndpointState(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (this.kind) {
            case 2:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 3:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            default:
                throw new AssertionError(this.kind);
        }
    }
}
