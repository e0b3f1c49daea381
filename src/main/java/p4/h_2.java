package p4;

import android.content.Context;

import app.dispatch.g0_2;

/** The framework open-helper settings: context, name, callback, no-backup dir, data loss on recovery, WAL. */
public final class h_2 {
    public final Context a;
    public final String b;
    public final g0_2 c;
    public final boolean d;
    public final boolean e;
    public boolean g;

    public h_2(Context context, String name, g0_2 callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.a = context;
        this.b = name;
        this.c = callback;
        this.d = useNoBackupDirectory;
        this.e = allowDataLossOnRecovery;
    }
}
