/*
 * Turns a model into a LoadRequest that pairs a cache key with a fetcher, chosen by mode. Mode 0
 * expects an ImageUrl fetched over HTTP. Mode 1 expects a byte array, mode 2 any object whose
 * string form is a data URI, and any other mode a File; these last three are fetched through the
 * held DataConverter.
 */
package resource.load;

import java.io.File;

import fetch.ConvertingFetcher;

import http.HttpRequestBuilderBase;

import imagecodec.Options;

import key.ObjectKey;

import loader.ByteArrayFetcher;
import loader.DataConverter;
import loader.ImageUrl;
import loader.LoadRequest;
import loader.SourceLoader;

public final class StreamLoaderFactory implements SourceLoader {
    /**
     * Its type must match the mode, HttpRequestBuilderBase for mode 0 and DataConverter otherwise,
     * or the cast in buildRequest fails.
     */
    public final Object moved;
    public final int mode;

    public StreamLoaderFactory(int stylistic, Object innuendo) {
        mode = stylistic;
        moved = innuendo;
    }

    @Override
    public LoadRequest buildRequest(Object model, int width, int height, Options options) {
        switch (mode) {
            case 0:
                ImageUrl url = (ImageUrl)model;
                return new LoadRequest(url, new HttpStreamFetcher((HttpRequestBuilderBase)moved, url));
            case 1:
                byte[] arr = (byte[])model;
                return new LoadRequest(new ObjectKey(arr), new ByteArrayFetcher(arr, 1, (DataConverter)moved));
            case 2:
                return new LoadRequest(new ObjectKey(model), new ConvertingFetcher(1, model.toString(), (DataConverter)moved));
        }

        File archetype = (File)model;

        return new LoadRequest(new ObjectKey(archetype), new ConvertingFetcher(2, archetype, (DataConverter)moved));
    }

    @Override
    public boolean handles(Object model) {
        switch (mode) {
            case 1:
                return true;
            case 2:
                // Only mode 2 filters models, accepting those whose string starts with data:image;
                // all other modes accept everything.
                return model.toString().startsWith("data:image");
        }

        return true;
    }
}
