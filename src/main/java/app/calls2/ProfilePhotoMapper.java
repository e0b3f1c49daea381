/*
 * Rx mapping from a call's CallData to a stream of avatar drawables for that call. Every path
 * emits the call's existing picture first. Only when that picture is a DrawableEntity.Uri are
 * bitmaps also requested from the presenter's BitmapSource and emitted after it.
 */
package app.calls2;

import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.sipphone.util.images.DrawableEntityLite;
import com.telvafen.widget.UserImageData;

import app.call.CallData;
import app.photo.BitmapSource;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilePhotoMapper implements Function {
    public final IncomingCallsPresenter presenter;

    public ProfilePhotoMapper(IncomingCallsPresenter incomingCallsPresenter) {
        this.presenter = incomingCallsPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        CallData callData = (CallData) obj;
        Intrinsics.checkNotNullParameter(callData, "info");
        UserImageData userImageData = callData.imageData;
        DrawableEntityLite userPicture = userImageData.getUserPicture();
        DrawableEntity.Uri uri = null;
        // Any other picture type leaves uri null and takes the single-item path below.
        if (userPicture instanceof DrawableEntity.Uri) {
            uri = (DrawableEntity.Uri) userPicture;
        }
        String uri2 = uri != null ? uri.getUri() : null;
        if (uri2 == null) {
            return Observable.just(userImageData.getUserPicture());
        }
        BitmapSource bitmapSource = this.presenter.profilePhotoService;
        // concat runs the request with true to completion before starting the one with false.
        // Results that fail presentFilter are dropped, and the rest are mapped to avatars.
        // startWithItem puts the current picture ahead of them all.
        return Observable.concat(BitmapSource.requestBitmap$default(bitmapSource, uri2, 10, true, 8).toObservable(), BitmapSource.requestBitmap$default(bitmapSource, uri2, 10, false, 8).toObservable()).filter(CallMapper.presentFilter)
                .map(CallMapper.bitmapAvatar).startWithItem(userImageData.getUserPicture());
    }
}
