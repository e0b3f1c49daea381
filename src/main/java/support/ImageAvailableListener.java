package support;

import android.media.ImageReader;

import app.sync.ChainedTask;

import output.OutputCallback;

import java.util.concurrent.Executor;

/**
 * The reader listener a ChainedTask (variant 10) installs: each available image is announced to
 * the callback on the executor, unless the owner's listener was cleared (its flag) by then.
 */
public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public final ChainedTask owner;
    public final OutputCallback callback;
    public final Executor executor;

    public ImageAvailableListener(ChainedTask owner, OutputCallback callback, Executor executor) {
        this.owner = owner;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        executor.execute(() -> {
            if (!owner.flag) {
                callback.onImageAvailable(owner);
            }
        });
    }
}
