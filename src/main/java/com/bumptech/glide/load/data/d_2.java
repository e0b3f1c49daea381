package com.bumptech.glide.load.data;

/** Glide's DataFetcher.DataCallback under its minified name: e onDataReady, d onLoadFailed. */
public interface d_2 {
    void e(Object data);

    void d(Exception e);
}
