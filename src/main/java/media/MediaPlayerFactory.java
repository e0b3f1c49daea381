package media;

import com.telvafen.sipphone.Hilt_App;

import audio.ExoDataSourceProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the application context and the data source provider. Both are checked for null when
 * constructed.
 */
public final class MediaPlayerFactory {
    public final Hilt_App context;
    public final ExoDataSourceProvider exoDataSourceProvider;

    public MediaPlayerFactory(Hilt_App context, ExoDataSourceProvider exoDataSourceProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(exoDataSourceProvider, "exoDataSourceProvider");
        this.context = context;
        this.exoDataSourceProvider = exoDataSourceProvider;
    }
}
