package mapping;

import android.content.SharedPreferences;

import com.telvafen.myphone.IMyPhoneController;

import app.core2.Profile;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

/**
 * Class id 8: the own extension's contact image as a picture URL of the server; a URL other than
 * the cached one is kept in the profile ("account.picture_url") for the next start.
 */
public final class CachedValueMapper implements Function {
    public final Profile profile;
    public final String cached;
    public final IMyPhoneController controller;
    public final int classId;

    public CachedValueMapper(Profile profile, String cached, IMyPhoneController controller, int classId) {
        this.profile = profile;
        this.cached = cached;
        this.controller = controller;
        this.classId = classId;
    }

    @Override
    public final Object apply(Object obj) {
        if (classId != 8) {
            throw new IllegalStateException("class id " + classId);
        }
        String image = (String) obj;
        String url = image.length() > 0 ? controller.getSetting(image) : "";
        if (!url.equals(cached)) {
            profile.edit(editor -> {
                ((SharedPreferences.Editor) editor).putString("account.picture_url", url);
                return Unit.INSTANCE;
            });
        }
        return url;
    }
}
