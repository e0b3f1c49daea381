/*
 * Returns the app's directory for files kept out of backup, through a shared singleton; the Kotlin
 * checks throw if the context or the directory is null.
 */
package app.scheduler;

import android.content.Context;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class NoBackupDirs {

    public static final NoBackupDirs INSTANCE = new NoBackupDirs();

    public final File getNoBackupDir(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final File noBackupFilesDir = context.getNoBackupFilesDir();
        Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
        return noBackupFilesDir;
    }
}
