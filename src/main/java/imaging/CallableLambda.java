package imaging;

import app.common.DirectoryType;
import app.common.TempDirManager;

import java.io.File;
import java.util.concurrent.Callable;

/** Callables the minifier merged; kind 16 gives the temp folder of a type, made if missing. */
public final class CallableLambda implements Callable {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public CallableLambda(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object call() throws Exception {
        switch (this.kind) {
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
