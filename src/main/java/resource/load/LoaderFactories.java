/*
 * Factory whose mode picks both the object it holds and the SourceLoader that build returns. Mode
 * 0 keeps an HttpRequestBuilderBase and yields a StreamLoaderFactory in mode 0. Mode 1 keeps a
 * DataConverter and yields a StreamLoaderFactory in mode 2. Mode 2 keeps a TaggedDelegate and
 * yields a TaggedLoader.
 */
package resource.load;

import app.capture.TaggedDelegate;

import http.HttpRequestBuilderBase;

import loader.CompositeLoaderFactory;
import loader.DataConverter;
import loader.SourceLoader;
import loader.SourceLoaderFactory;

import tagged.TaggedLoader;

public final class LoaderFactories implements SourceLoaderFactory {
    // Shared by every mode 0 factory.
    public static volatile HttpRequestBuilderBase sharedEngine;

    public final Object source;
    /**
     * Not final because the int constructor rewrites unknown values to 0; build relies on mode and
     * source matching.
     */
    public int mode;

    /**
     * Modes 1 and 2 create their own delegate; any other value selects mode 0,
     * which uses the shared {@link HttpRequestBuilderBase}.
     */
    public LoaderFactories(int userIntent) {
        mode = userIntent;
        switch (mode) {
            case 1:
                source = new DataConverter(3);
                break;
            case 2:
                source = new TaggedDelegate(21);
                break;
            default:
                // For example, new LoaderFactories(7) ends with mode 0 and the shared engine, so
                // the casts in build line up.
                mode = 0;
                source = obtainSharedEngine();
                break;
        }
    }

    /**
     * Uses the caller's engine instead of the shared one; this engine is not stored in
     * sharedEngine.
     */
    public LoaderFactories(HttpRequestBuilderBase engine) {
        mode = 0;
        source = engine;
    }

    private static HttpRequestBuilderBase obtainSharedEngine() {
        // Double-checked locking so only one shared engine is created
        if (sharedEngine == null)
            synchronized (LoaderFactories.class) {
                if (sharedEngine == null)
                    sharedEngine = new HttpRequestBuilderBase();
            }

        return sharedEngine;
    }

    @Override
    public SourceLoader build(CompositeLoaderFactory multiFactory) {
        switch (mode) {
            case 1:
                return new StreamLoaderFactory(2, (DataConverter)source);
            case 2:
                return new TaggedLoader((TaggedDelegate)source);
        }

        return new StreamLoaderFactory(0, (HttpRequestBuilderBase)source);
    }
}
