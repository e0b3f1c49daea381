package app.core;

import gg.s_2;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import app.session.DownloadProgress;

import tf.f0_2;
import tf.h0_2;
import tf.w_2;
import tf.z;

public final class DownloadRequest extends BaseRequest {

    public final AtomicReference bodyHolder;
    public final File outputFile;
    public final vd.b_2 subject = vd.b_2.W();
    public final vd.b_2 result = subject;

    public DownloadRequest(w_2 builder, z url, AtomicReference bodyHolder, File outputFile) {
        super(builder, url, "downloadRequest");
        this.bodyHolder = bodyHolder;
        this.outputFile = outputFile;
    }

    @Override
    public final void onError(Throwable error) {
        subject.onError(error);
    }

    @Override
    public final void onResponse(f0_2 response) {
        // A missing body fails with a RuntimeException before anything is written.
        h0_2 responseBody = response.g;
        if (responseBody == null) {
            throw new RuntimeException("response body is missing");
        }
        DeviceConnector body = new DeviceConnector(responseBody);
        // The wrapped body is put in the holder before copying starts, so holders can reach it
        // during the transfer.
        bodyHolder.set(body);
        writeToFile(body, subject, outputFile);
    }

    /**
     * Copies the response body into the file and reports progress through the subject.
     */
    public static void writeToFile(DeviceConnector progressBody, vd.b_2 behaviorSubject, File file) {
        // Emits 0 of contentLength first, and the listener then reports progress during the copy.
        // An IOException skips the final done event and completion.
        behaviorSubject.d(new DownloadProgress(0L, progressBody.contentLength, false));
        progressBody.listener = new androidx.fragment.app.m_2(behaviorSubject, 2, progressBody);
        try (s_2 bufferedSink = w4.a_2.j(w4.a_2.J(file))) {
            bufferedSink.r(progressBody.source());
            bufferedSink.flush();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        behaviorSubject.d(new DownloadProgress(progressBody.bytesRead, progressBody.contentLength, true));
        behaviorSubject.a();
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
