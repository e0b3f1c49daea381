package app.core2;

import io.reactivex.rxjava3.functions.Action;

/**
 * Actions on a profile the minifier merged; the class id picks one. 1: a deleted profile's stored
 * settings are emptied and their file removed.
 */
public final class ProfileAction implements Action {
    public final Profile profile;
    public final int classId;

    public ProfileAction(Profile profile, int classId) {
        this.profile = profile;
        this.classId = classId;
    }

    @Override
    public void run() {
        if (classId != 1) {
            throw new AssertionError(classId);
        }
        profile.prefs.edit().clear().commit();
        profile.context.deleteSharedPreferences(profile.key);
    }
}
