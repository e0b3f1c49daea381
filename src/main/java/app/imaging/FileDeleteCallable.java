/*
 * Work item that FileUtils runs on a scheduler, chosen by mode. Mode 0 deletes dir if it exists
 * and passes the android.support.v4.media.session.i.i check. Any other mode only returns that
 * check's result as a Boolean.
 */
package app.imaging;

import java.io.File;
import java.util.concurrent.Callable;

public final class FileDeleteCallable implements Callable {
    
    public final int mode;
    public final File dir;
    
    public FileDeleteCallable(File dir, int mode) {
        this.mode = mode;
        this.dir = dir;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                final File $dir = this.dir;
                le.h_2.e($dir, "$dir");
                final String tag = FileUtils.TAG;
                boolean deleted = true;
                // A directory that does not exist counts as done and yields true.
                if (!$dir.exists()) {
                    return deleted;
                }
                // Deletion is tried only after the check passes. A failed check yields false and
                // leaves the directory in place.
                if ( android.support.v4.media.session.i.i($dir) ) {
                    deleted = $dir.delete();
                    return deleted;
                }
                deleted = false;
                return deleted;
            }
            default: {
                final File $dir = this.dir;
                le.h_2.e($dir, "$dir");
                final String tag = FileUtils.TAG;
                return Boolean.valueOf( android.support.v4.media.session.i.i($dir) );
            }
        }
    }
}
