package app.scheduler;

import app.worker.WorkLogger;

import kotlin.jvm.internal.Intrinsics;

public abstract class WorkDatabasePathHelper {


    /**
     * Tag used for logging by {@link WorkDatabasePathHelper}.
     */
    public static final String TAG;

    /**
     * Suffixes of the SQLite side files kept next to the database file.
     */
    public static final String[] DATABASE_SIDE_FILE_SUFFIXES;

    static {
        String tag = WorkLogger.tagWithPrefix("WrkDbPathHelper");
        // Throws if tagWithPrefix returns null, so TAG is never null once the class has loaded.
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WrkDbPathHelper\")");
        TAG = tag;
        DATABASE_SIDE_FILE_SUFFIXES = new String[]{"-journal", "-shm", "-wal"};
    }

}
