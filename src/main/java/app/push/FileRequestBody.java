/*
 * An OkHttp request body that streams a whole file. The media type is returned as given, the
 * length comes from the supplied value or else from the file, and writeTo copies every byte of the
 * file into the sink.
 */
package app.push;

import okio.BufferedSink;
import okio.Source;

import le.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.io.IOException;

public final class FileRequestBody extends RequestBody {
    public final MediaType mediaType;
    public final File file;
    public final Long length;

    public FileRequestBody(MediaType mediaType, File file, Long length) {
        Intrinsics.e(file, "inputFile");
        this.mediaType = mediaType;
        this.file = file;
        this.length = length;
    }

    public final long contentLength() {
        Long length = this.length;
        // A null length falls back to File.length() at call time, which is 0 for a missing file. A
        // supplied length such as 1024 is reported as is, whatever the file's real size.
        return length != null ? length.longValue() : this.file.length();
    }

    public final MediaType contentType() {
        return this.mediaType;
    }

    public final void writeTo(BufferedSink sink) throws IOException {
        Source source = okio.Okio.source(this.file);
        try {
            sink.writeAll(source);
        } catch (Throwable th) {
            // Both paths hand the source to w4closeFinally: the failure path passes the caught
            // error and then rethrows it, and the normal path passes null.
            w4closeFinally(source, th);
            throw th;
        }
        w4closeFinally(source, null);
    }

    private static void w4closeFinally(Source source, Throwable cause) {
        bg.l_2.f(source, cause);
    }
}
