/*
 * Wraps a ResponseBody, forwards its length and content type, and exposes a source that is created
 * lazily on the first source() call. It also holds the progress state that ProgressSource updates
 * while reading: the bytesRead count, the canceled flag and the onProgress callback, which
 * defaults to a no-op.
 */
package app.core;

import app.fragments.WizardStepSupplier;

import okio.BufferedSource;

import le.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class ProgressResponseBody extends ResponseBody {
    public final kotlin.Lazy bufferedSource;
    public long bytesRead;
    /**
     * volatile so that a cancel set on one thread is seen by the thread doing the reads.
     */
    public volatile boolean canceled;
    public final long contentLength;
    public final ResponseBody responseBody;
    public Object onProgress = DefaultSupplier.INSTANCE;

    public ProgressResponseBody(ResponseBody responseBody) {
        Intrinsics.checkNotNullParameter(responseBody, "responseBody");
        this.responseBody = responseBody;
        // Captured once here. OkHttp reports -1 when the length is unknown.
        this.contentLength = responseBody.contentLength();
        this.bufferedSource = android.support.v4.media.session.i.v(new WizardStepSupplier(3, this));
    }

    @Override
    public final long contentLength() {
        return this.responseBody.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.responseBody.contentType();
    }

    @Override
    public final BufferedSource source() {
        return (BufferedSource) this.bufferedSource.getValue();
    }
}
