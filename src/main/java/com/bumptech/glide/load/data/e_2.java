package com.bumptech.glide.load.data;

import com.bumptech.glide.load.DataSource;

/** Glide's DataFetcher under its minified name, as the source generator reads it: c its data source. */
public interface e_2 {
    DataSource c();
}
