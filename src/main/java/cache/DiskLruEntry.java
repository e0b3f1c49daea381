package cache;

import java.io.File;

/** An entry of Glide's DiskLruCache (its files, whether readable, its open editor) as the merged code names it; used only by library-copy cases. */
public final class DiskLruEntry {
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public boolean readable;
    public Object currentEditor;

    public DiskLruEntry(File[] cleanFiles, File[] dirtyFiles) {
        this.cleanFiles = cleanFiles;
        this.dirtyFiles = dirtyFiles;
    }
}
