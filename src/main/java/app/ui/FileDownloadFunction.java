package app.ui;

import app.common.DirectoryType;
import app.common.TempDirManager;

import com.telvafen.sipphone.util.DownloadWorker;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Work steps of the workers; kind 15 makes the temp file of the cache folder that DownloadWorker's
 * download goes to (the download is TaskCallable kind 9). Kind 16 gives the temp folder of a type,
 * made if missing.
 */
public class FileDownloadFunction implements Callable {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public FileDownloadFunction(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object call() throws Exception {
        switch (this.kind) {
            case 15: {
                // The temp file of the cache folder the download is written to; the download itself
                // (with its progress) is the next step (TaskCallable kind 9), then the copy.
                DownloadWorker worker = (DownloadWorker) this.owner;
                return File.createTempFile(worker.getId() + "_", ".download", worker.context.getCacheDir());
            }
            case 16: {
                TempDirManager manager = (TempDirManager) this.owner;
                DirectoryType type = (DirectoryType) this.argument;
                File directory = new File(manager.context.getCacheDir(), type.dirName);
                if (!directory.isDirectory() && !directory.mkdirs()) {
                    throw new java.io.IOException("cannot create " + directory);
                }
                return directory;
            }
            default:
                throw new AssertionError(this.kind);
        }
    }
}
