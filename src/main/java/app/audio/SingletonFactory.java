/*
 * Zero-argument factory whose kind chooses what invoke builds. Kind 0 builds a Guava cache capped
 * at 100 entries, kind 1 a single-thread executor using NamedThreadFactory(1), and any other kind
 * a ToneGenerator(8, 100). The shared instances feed Lazy fields in MetadataRetriever and
 * TonePlayer, and every invoke call builds a new object.
 */
package app.audio;

import android.media.ToneGenerator;

import app.core2.NamedThreadFactory;

import com.google.common.cache.CacheBuilder;

import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SingletonFactory extends Lambda implements Function0 {
    public static final SingletonFactory CACHE_FACTORY = new SingletonFactory(0, 0);
    public static final SingletonFactory EXECUTOR_FACTORY = new SingletonFactory(0, 1);
    public static final SingletonFactory TONE_FACTORY = new SingletonFactory(0, 2);
    public final int kind;

    public SingletonFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                CacheBuilder cacheBuilder = CacheBuilder.newBuilder();
                cacheBuilder.maximumSize(100L);
                return cacheBuilder.build();
            }
            case 1:
                return Executors.newSingleThreadExecutor(new NamedThreadFactory(1));
            default:
                return new ToneGenerator(8, 100);
        }
    }
}
