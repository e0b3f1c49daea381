/*
 * Produces AudioInfo for a URI in two modes chosen by kind. Kind 0 looks up uri.toString() in the
 * MetadataRetriever's cache by calling into one of its segments directly, and gives the segment a
 * Dispatcher that wraps a kind-1 task for the same URI. Kind 1 reads the media with
 * MediaMetadataRetriever; on any Exception it logs and returns AudioInfo.EMPTY. Both modes take
 * the retriever and the URI from the constructor.
 */
package app.audio;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import app.binding.Dispatcher;
import app.core2.LogLevel;

import com.google.common.util.concurrent.UncheckedExecutionException;
import com.telvafen.sipphone.Logger;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import kotlin.jvm.internal.Intrinsics;

public final class MediaLoadTask implements Callable {
    /**
     * 0 selects the cache lookup; any other value selects the direct metadata read.
     */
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
                e8.o_2 cacheHolder = (e8.o_2) value;
                String key = uri.toString();
                // The Dispatcher given to l carries this task, which runs the default branch below
                // with the same retriever and URI.
                MediaLoadTask loadTask = new MediaLoadTask(metadataRetriever, uri, 1);
                e8.b0_2 cacheMap = cacheHolder.a;
                Dispatcher dispatcher = new Dispatcher(23, loadTask);
                cacheMap.getClass();
                // These getClass() calls act only as null checks on the map and the key.
                key.getClass();
                // The key's hash picks the segment, and the same hash is passed on to j and l.
                int hash = cacheMap.d(key);
                e8.q_2 segment = cacheMap.f(hash);
                segment.getClass();
                Object result;
                try {
                    // When segment field b is zero the entry search is skipped and l is called; a
                    // missing entry from j leads to l the same way.
                    if (segment.b != 0) {
                        e8.c0_2 cacheEntry = segment.j(hash, key);
                        if (cacheEntry != null) {
                            long now = segment.a.m.a();
                            // A non-null value from k is returned after p is called with the same
                            // entry and the time read through segment.a.m.
                            result = segment.k(cacheEntry, now);
                            if (result != null) {
                                segment.p(cacheEntry, now);
                                segment.n.getClass();
                                segment.a.getClass();
                            } else {
                                e8.v_2 metadata = cacheEntry.c();
                                // Without a value, the entry's c() result decides: when its b() is
                                // true the result comes from z, otherwise from l, as in the other
                                // branches.
                                if (metadata.b()) {
                                    result = segment.z(cacheEntry, key, metadata);
                                } else {
                                    result = segment.l(key, hash, dispatcher);
                                }
                            }
                        } else {
                            result = segment.l(key, hash, dispatcher);
                        }
                    } else {
                        result = segment.l(key, hash, dispatcher);
                    }
                } catch (ExecutionException e) {
                    // The ExecutionException is sorted by its cause. An Error is rethrown inside
                    // bf.s_2 and a RuntimeException inside Guava's UncheckedExecutionException;
                    // any other cause lets the original ExecutionException propagate as declared.
                    Throwable cause = e.getCause();
                    if (cause instanceof Error) {
                        throw new bf.s_2((Error) cause);
                    }
                    if (cause instanceof RuntimeException) {
                        throw new UncheckedExecutionException(cause);
                    }
                    throw e;
                } finally {
                    // m() runs on every exit, including the exception paths.
                    segment.m();
                }
                // The result is cast to AudioInfo; any other type throws ClassCastException.
                return (AudioInfo) result;
            }
            default: {
                MetadataRetriever metadataRetriever = this.retriever;
                Intrinsics.checkNotNullParameter(metadataRetriever, "this$0");
                Uri uri = this.uri;
                Intrinsics.checkNotNullParameter(uri, "$uri");
                AudioInfo audioInfo;
                MediaMetadataRetriever mediaRetriever = null;
                try {
                    mediaRetriever = new MediaMetadataRetriever();
                    mediaRetriever.setDataSource(metadataRetriever.context, uri);
                    String durationText = mediaRetriever.extractMetadata(9);
                    Long parsed;
                    long durationMillis;
                    // Text that is null, or for which ue.p_2.N yields null, gives a duration of 0
                    // ms.
                    if (durationText != null && (parsed = ue.p_2.N(durationText)) != null) {
                        durationMillis = parsed;
                    } else {
                        durationMillis = 0L;
                    }
                    String title = mediaRetriever.extractMetadata(7);
                    // A missing title becomes an empty string, so AudioInfo in this path always
                    // receives a non-null title.
                    String titleText = title == null ? "" : title;
                    // The millisecond count is paired with the MILLISECONDS unit for
                    // com.bumptech.glide.d_2.P, whose result AudioInfo takes as its second value.
                    audioInfo = new AudioInfo(titleText, com.bumptech.glide.d_2.P(durationMillis, ve.c_2.MILLISECONDS));
                } catch (Exception e) {
                    // Any Exception from construction onward is logged and turns into
                    // AudioInfo.EMPTY, so these failures return a value instead of throwing; an
                    // Error still propagates.
                    LogLevel error = LogLevel.Error;
                    Logger logger = metadataRetriever.log;
                    if (logger.level.compareTo(error) <= 0) {
                        String message = e.getMessage();
                        String text = "extractDurationInSeconds for `" + uri + "` failed - " + message;
                        logger.sink.log(error, MetadataRetriever.TAG, text);
                    }
                    audioInfo = AudioInfo.EMPTY;
                } finally {
                    // release runs whenever the retriever was created. A failure there is dropped
                    // so it cannot replace the AudioInfo already chosen.
                    if (mediaRetriever != null) {
                        try {
                            mediaRetriever.release();
                        } catch (Exception releaseError) {
                            // Nothing more to do once the retriever is done with.
                        }
                    }
                }
                return audioInfo;
            }
        }
    }
}
