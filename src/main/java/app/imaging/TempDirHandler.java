package app.imaging;

import app.ui.FileDownloadFunction;

/** The name the voicemail and dev effects use for the merged callables of app.ui.FileDownloadFunction (16: a temp directory). */
public final class TempDirHandler extends FileDownloadFunction {
    public TempDirHandler(Object owner, int kind, Object argument) {
        super(owner, kind, argument);
    }
}
