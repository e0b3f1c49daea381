/*
 * Handles the result of a profile picture fetch inside a stream. A present bitmap is given to the
 * callback to store, and the Optional is returned unchanged so the stream goes on with the same
 * value.
 */
package remote;

import android.graphics.Bitmap;

import java.util.Optional;

import app.photo.ProfilePictureService;
import io.reactivex.rxjava3.functions.Function;
import scheduler.CallMerger;

/** Result handlers the minifier merged; kind 21 keeps a downloaded picture and passes it on. */
public final class RemoteFetchHandler implements Function {
    public final ProfilePictureService owner;
    public final int kind;
    public final CallMerger callback;

    public RemoteFetchHandler(ProfilePictureService owner, int kind, CallMerger callback) {
        this.owner = owner;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object result) {
        // Every result must be an Optional; the kind field plays no part here.
        Optional picture = (Optional) result;
        if (picture.isPresent()) {
            callback.store((Bitmap) picture.get());
        }
        // An empty Optional skips storing and still passes through.
        return picture;
    }
}
