package app.utils;

import android.content.Context;

import com.google.common.math.IntMath;

import java.io.File;

/**
 * Static helpers of AppUtils: overflow-checked addition and the per-profile storage directory.
 */
public abstract class Closeables {
    public static int checkedAdd(int a, int b) {
        return IntMath.checkedAdd(a, b);
    }

    /** Each profile keeps its files (chats, voicemails, recordings) under files/profiles/GUID. */
    public static File getProfileDirectory(Context context, String profileGuid) {
        return new File(new File(context.getFilesDir(), "profiles"), profileGuid);
    }
}
