package scheduler;

import android.graphics.Bitmap;

import java.util.Optional;

/** Where a fetched picture is kept beside the cache: store a downloaded one, load a kept one. */
public interface CallMerger {
    void store(Bitmap picture);

    Optional load();
}
