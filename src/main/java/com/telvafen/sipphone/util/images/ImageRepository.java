package com.telvafen.sipphone.util.images;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Holds the in-memory image cache, created on first use (scope). */
public final class ImageRepository {
    public final Lazy scope = LazyKt.lazy(e8.ImageCache::new);
}
