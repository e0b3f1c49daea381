package android.support.v4.media;

import android.media.browse.MediaBrowser;

import app.callaudio.CallAudioRouter;

/** The media button receiver's connection callback: once connected or failed, the router disconnects and finishes the broadcast. */
public final class c_2 extends MediaBrowser.ConnectionCallback {
    public final CallAudioRouter router;

    public c_2(CallAudioRouter router) {
        this.router = router;
    }

    @Override
    public void onConnectionFailed() {
        router.disconnect();
    }

    @Override
    public void onConnected() {
        router.disconnect();
    }

    @Override
    public void onConnectionSuspended() {
        router.disconnect();
    }
}
