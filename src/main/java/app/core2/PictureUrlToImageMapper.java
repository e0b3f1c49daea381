/*
 * Maps a picture URL string to UserImageData that shows that URL as a DrawableEntity.Uri, with an
 * empty string, DrawableEntity.Empty and 0 as its other arguments; one shared instance serves
 * every caller.
 */
package app.core2;

import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.widget.UserImageData;

import ktjvm.Intrinsics;
import io.reactivex.rxjava3.functions.Function;

public final class PictureUrlToImageMapper implements Function {
    public static final PictureUrlToImageMapper INSTANCE = new PictureUrlToImageMapper();

    @Override
    public final Object apply(Object o) {
        String pictureUrl = (String) o;
        Intrinsics.e(pictureUrl, "pictureUrl");
        return new UserImageData(new DrawableEntity.Uri(pictureUrl), "", DrawableEntity.Empty.INSTANCE, 0);
    }
}
