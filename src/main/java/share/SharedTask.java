package share;

import app.chat.FileInfo;

import java.util.concurrent.Callable;

/** Callables the minifier merged around one argument; kind 6 gives a chat file's (stored file, file name) pair for sharing. */
public final class SharedTask implements Callable {
    public final int kind;
    public final Object argument;

    public SharedTask(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 6: {
                FileInfo file = (FileInfo) argument;
                return new kotlin.Pair(file.storageFile, file.fileName);
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
