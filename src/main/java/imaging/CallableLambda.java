package imaging;

import app.ui.FileDownloadFunction;

/** The name TempDirManager uses for the merged callables of app.ui.FileDownloadFunction. */
public final class CallableLambda extends FileDownloadFunction {
    public CallableLambda(Object owner, int kind, Object argument) {
        super(owner, kind, argument);
    }
}
