package android.support.v4.media;

import android.media.browse.MediaBrowser;
import android.os.Messenger;

import app.mediabinder.BinderMessenger;

/** The minifier's name for a media browser's connection (API 21+): the framework browser and the service and client messengers. */
public final class f_2 {
    public final MediaBrowser b;
    public BinderMessenger f;
    public Messenger g;

    public f_2(MediaBrowser browser) {
        this.b = browser;
    }
}
