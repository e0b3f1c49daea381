/*
 * Filters file names for listing, ignoring the directory argument. Kind 0 accepts names that start
 * with "profile." and end with ".xml"; any other kind accepts names ending with ".log". Both
 * checks are case-sensitive.
 */
package app.core2;

import com.telvafen.sipphone.ProfileRegistry;

import java.io.File;
import java.io.FilenameFilter;

import ktjvm.Intrinsics;
import kotlin.text.StringsKt;

public final class ProfileLogFileFilter implements FilenameFilter {
    public final int kind;

    public ProfileLogFileFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean accept(File dir, String name) {
        switch (this.kind) {
            case 0:
                String str = ProfileRegistry.TAG;
                Intrinsics.b(name);
                return StringsKt.startsWith(name, "profile.", false) && StringsKt.endsWith(name, ".xml", false);
            default:
                Intrinsics.b(name);
                return StringsKt.endsWith(name, ".log", false);
        }
    }
}
