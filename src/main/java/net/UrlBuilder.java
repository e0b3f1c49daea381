/*
 * Chains path segments and query parameters onto a held OkHttp HttpUrl.Builder, returning itself
 * each time, and turns the finished URL into an IdWrapper.
 */
package net;

import app.imaging.IdWrapper;

import okhttp3.HttpUrl;

/** Builds a server URL from a base URL's builder (the merged builder's kind 24). */
public final class UrlBuilder {
    public final int kind;
    public final HttpUrl.Builder builder;

    public UrlBuilder(int kind, HttpUrl.Builder builder) {
        this.kind = kind;
        this.builder = builder;
    }

    /**
     * OkHttp splits the text on slashes, so "a/b" adds two segments.
     */
    public UrlBuilder addPathSegments(String pathSegments) {
        builder.addPathSegments(pathSegments);
        return this;
    }

    public UrlBuilder addQueryParameter(String name, String value) {
        builder.addQueryParameter(name, value);
        return this;
    }

    /**
     * OkHttp's build() throws IllegalStateException when no scheme or host has been set.
     */
    public IdWrapper build() {
        return new IdWrapper(builder.build());
    }
}
