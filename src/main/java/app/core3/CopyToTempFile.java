/*
 * Copies the content behind a picked file's URI into a destination file and returns a PreparedFile
 * that pairs the source info with the copy and the given fallback. It logs the copy at debug
 * level, opens the source through the worker's context and streams it into the destination. Both
 * streams are closed before the result is built, so a PreparedFile exists only after a complete
 * copy.
 */
package app.core3;

import android.content.Context;
import android.net.Uri;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.upload.FileUploadWorker;

import app.common.Closeables;
import app.common.ExceptionFormatter;
import app.core2.LogLevel;
import app.imaging.FileInfo;
import app.imaging.IntentUtilsKt;
import javax.inject.Provider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class CopyToTempFile implements Callable {
    public final FileUploadWorker worker;
    public final FileInfo srcInfo;
    public final File destination;
    public final Optional fallback;

    public CopyToTempFile(FileUploadWorker fileUploadWorker, FileInfo fileInfo, File file, Optional optional) {
        this.worker = fileUploadWorker;
        this.srcInfo = fileInfo;
        this.destination = file;
        this.fallback = optional;
    }

    @Override
    public final Object call() throws IOException {
        FileUploadWorker worker = this.worker;
        Intrinsics.checkNotNullParameter(worker, "this$0");
        FileInfo srcInfo = this.srcInfo;
        Intrinsics.checkNotNullParameter(srcInfo, "$srcInfo");
        File destination = this.destination;
        Optional fallback = this.fallback;
        // worker.log is a Provider, so a logger is fetched on every call rather than held by this
        // object.
        Logger logger = (Logger) ((Provider) worker.log).get();
        LogLevel logLevel = LogLevel.Debug;
        if (logger.level.compareTo(logLevel) <= 0) {
            String message = "copying the file \"" + srcInfo.name + "\" to " + destination;
            logger.compositeSink.log(logLevel, FileUploadWorker.TAG, message);
        }
        Context context = worker.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Uri uri = srcInfo.uri;
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The input is opened before the try blocks, so if opening fails there is nothing to close
        // and the exception simply propagates.
        InputStream input = IntentUtilsKt.openInputStreamOrThrow(context, uri);
        // Both streams are closed with the failure, if any, attached.
        try {
            // FileOutputStream truncates an existing destination. If creating it fails, the outer
            // catch still closes the input.
            FileOutputStream output = new FileOutputStream(destination);
            try {
                // 8192 is passed along with both streams as the copy's buffer size.
                ExceptionFormatter.copy(input, output, 8192);
            } catch (Throwable error) {
                Closeables.close(output, error);
                throw error;
            }
            // The output is closed before the input, so all written bytes are flushed to the
            // destination before the PreparedFile is returned.
            Closeables.close(output, null);
        } catch (Throwable error) {
            Closeables.close(input, error);
            throw error;
        }
        Closeables.close(input, null);
        return new PreparedFile(srcInfo, destination, fallback);
    }
}
