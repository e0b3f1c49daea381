/*
 * A forwarding source that adds each read's byte count to a ProgressResponseBody and calls its
 * onProgress callback after every read, including the final end-of-stream read.
 */
package app.core;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;

import kotlin.jvm.functions.Function0;

import le.Intrinsics;

import java.io.IOException;

public final class ProgressSource extends ForwardingSource {
    public final ProgressResponseBody progress;

    public ProgressSource(BufferedSource bufferedSource, ProgressResponseBody progressResponseBody) {
        super(bufferedSource);
        this.progress = progressResponseBody;
    }

    @Override
    public final long read(Buffer buffer, long j) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "sink");
        // Checked before each read, so a cancel takes effect at the next chunk and not in the
        // middle of one.
        if (this.progress.canceled) {
            throw new IOException("Interrupted by the consumer");
        }
        // Pulls at most 8192 bytes per call, whatever byte count the caller asked for.
        long read = delegate().read(buffer, 8192L);
        // End of stream (-1) adds zero, so bytesRead stays the true total. The callback still
        // fires, and -1 is returned unchanged.
        long j2 = read != -1L ? read : 0L;
        ProgressResponseBody progressResponseBody = this.progress;
        progressResponseBody.bytesRead += j2;
        ((Function0) progressResponseBody.onProgress).invoke();
        return read;
    }
}
