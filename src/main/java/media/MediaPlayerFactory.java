/*
 * Holds the application context and media helper that both chat view models receive as their
 * player factory. Both are checked non-null at construction.
 */
package media;

import com.telvafen.sipphone.Hilt_App;

import app.audio.MyPhoneMediaHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MediaPlayerFactory {
    public final Hilt_App context;
    public final MyPhoneMediaHelper exoDataSourceProvider;

    public MediaPlayerFactory(Hilt_App context, MyPhoneMediaHelper exoDataSourceProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(exoDataSourceProvider, "exoDataSourceProvider");
        this.context = context;
        this.exoDataSourceProvider = exoDataSourceProvider;
    }
}
