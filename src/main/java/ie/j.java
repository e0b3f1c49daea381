/*
 * Static forwarders to kotlin.io file helpers.
 */
package ie;

import java.io.File;

import kotlin.io.FilesKt;

/** kotlin.io file helpers under the minifier's names. */
public final class j {
    private j() {
    }

    public static File x0(File source, File target, boolean overwrite) {
        // 8192 is the copy buffer size in bytes. With overwrite false, an existing target makes
        // copyTo throw.
        return FilesKt.copyTo(source, target, overwrite, 8192);
    }

    public static String z0(File file, File base) {
        return FilesKt.toRelativeString(file, base);
    }
}
