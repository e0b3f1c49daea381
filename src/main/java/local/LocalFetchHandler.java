package local;

import java.util.Optional;

import app.photo.ProfilePictureService;
import io.reactivex.rxjava3.functions.Function;
import scheduler.CallMerger;

/** Result handlers the minifier merged; kind 17 falls back to the kept picture when the cache has none. */
public final class LocalFetchHandler implements Function {
    public final ProfilePictureService owner;
    public final int kind;
    public final CallMerger callback;

    public LocalFetchHandler(ProfilePictureService owner, int kind, CallMerger callback) {
        this.owner = owner;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object result) {
        Optional picture = (Optional) result;
        return picture.isPresent() ? picture : callback.load();
    }
}
