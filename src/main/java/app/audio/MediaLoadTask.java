package app.audio;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import app.core2.LogLevel;

import com.google.common.cache.Cache;
import com.telvafen.sipphone.Logger;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 returns AudioInfo for the URI from the shared cache and loads through a kind-1 task when
 * needed. Kind 1 reads the title and duration directly.
 */
public final class MediaLoadTask implements Callable {
    public final int kind;
    public final MetadataRetriever retriever;
    public final Uri uri;

    public MediaLoadTask(MetadataRetriever metadataRetriever, Uri uri, int kind) {
        this.kind = kind;
        this.retriever = metadataRetriever;
        this.uri = uri;
    }

    @Override
    public final Object call() throws ExecutionException {
        switch (kind) {
            case 0: {
                MetadataRetriever metadataRetriever = this.retriever;
                Uri uri = this.uri;
                Intrinsics.checkNotNullParameter(metadataRetriever, "this$0");
                Intrinsics.checkNotNullParameter(uri, "$uri");
                Object value = metadataRetriever.cache.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                Cache cacheHolder = (Cache) value;
                // The URI's string form is the cache key, so URIs whose strings differ are cached
                // separately.
                String key = uri.toString();
                MediaLoadTask loadTask = new MediaLoadTask(metadataRetriever, uri, 1);
                // A value not cached yet is loaded through the kind-1 task. Failures come back
                // wrapped by cause: an Error as ExecutionError, a RuntimeException as
                // UncheckedExecutionException, any other cause as the ExecutionException.
                return (AudioInfo) cacheHolder.get(key, loadTask);
            }
            default: {
                MetadataRetriever metadataRetriever = this.retriever;
                Intrinsics.checkNotNullParameter(metadataRetriever, "this$0");
                Uri uri = this.uri;
                Intrinsics.checkNotNullParameter(uri, "$uri");
                AudioInfo audioInfo;
                try {
                    MediaMetadataRetriever mediaRetriever = new MediaMetadataRetriever();
                    mediaRetriever.setDataSource(metadataRetriever.context, uri);
                    // Keys 9 and 7 are MediaMetadataRetriever's duration (in milliseconds) and
                    // title keys.
                    String durationText = mediaRetriever.extractMetadata(9);
                    Long parsed;
                    long durationMillis;
                    // A null duration text, or one for which N returns null, gives a duration of
                    // 0.
                    if (durationText != null && (parsed = ue.p_2.N(durationText)) != null) {
                        durationMillis = parsed;
                    } else {
                        durationMillis = 0L;
                    }
                    String title = mediaRetriever.extractMetadata(7);
                    // A missing title becomes the empty string.
                    String titleText = title == null ? "" : title;
                    audioInfo = new AudioInfo(titleText, com.bumptech.glide.d_2.P(durationMillis, kotlin.time.DurationUnit.MILLISECONDS));
                } catch (Exception e) {
                    LogLevel error = LogLevel.Error;
                    Logger logger = metadataRetriever.log;
                    if (logger.level.compareTo(error) <= 0) {
                        String message = e.getMessage();
                        String text = "extractDurationInSeconds for `" + uri + "` failed - " + message;
                        logger.sink.log(error, MetadataRetriever.TAG, text);
                    }
                    audioInfo = AudioInfo.EMPTY;
                }
                return audioInfo;
            }
        }
    }
}
