package cache;

import java.io.File;

import com.bumptech.glide.j;

/** Glide's DiskLruCache (its directory, values per entry, ending an edit) as the merged code names it; used only by library-copy cases. */
public final class DiskLruCache {
    public final File directory;
    public final int valueCount;

    public DiskLruCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    /** Ends the editor's edit: on success its written files become the entry's values, otherwise they are dropped. */
    public static void completeEdit(DiskLruCache cache, j editor, boolean success) {
        synchronized (cache) {
            DiskLruEntry entry = (DiskLruEntry) editor.first;
            if (entry.currentEditor != editor) {
                throw new IllegalStateException();
            }
            for (int i = 0; i < cache.valueCount; i++) {
                File dirty = entry.dirtyFiles[i];
                if (success && dirty.exists()) {
                    dirty.renameTo(entry.cleanFiles[i]);
                } else {
                    dirty.delete();
                }
            }
            entry.currentEditor = null;
            entry.readable = entry.readable || success;
        }
    }
}
