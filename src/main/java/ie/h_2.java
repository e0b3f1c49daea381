/*
 * Configures a kotlin.io file tree walk once, at construction, and exposes its iterator as a
 * sequence.
 */
package ie;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;

/** kotlin.io.FileTreeWalk built with its direction, failure handler and depth. */
public final class h_2 implements kotlin.sequences.Sequence {
    public final FileTreeWalk walk;

    public h_2(File start, FileWalkDirection direction, Function2 onFail, int maxDepth) {
        FileTreeWalk w = FilesKt.walk(start, direction);
        // A null handler leaves the walk's default failure handling in place.
        if (onFail != null) {
            w = w.onFail(onFail);
        }
        // maxDepth is applied last, to the walk that already carries the handler.
        this.walk = w.maxDepth(maxDepth);
    }

    public final Iterator iterator() {
        return walk.iterator();
    }
}
