/*
 * Menu item handler tied to one profile in ProfilesDialogFragment. The constructor's argument
 * order picks the mode: mode 0 toggles activation through the fragment's profile registry, and
 * mode 1 publishes the profile to the fragment's profileMenuSubject. Both modes return true,
 * marking the click as handled.
 */
package app.profiles;

import android.view.MenuItem;

import app.core2.Profile;

import com.telvafen.sipphone.profiles.ProfilesDialogFragment;

public final class ProfileMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    // 0: toggle activation of the profile, 1: publish the profile to the fragment's menu subject
    public final int mode;
    public final ProfilesDialogFragment fragment;
    public final Profile profile;

    /**
     * Fragment first selects mode 1, publishing to the menu subject.
     */
    public ProfileMenuItemClickListener(ProfilesDialogFragment fragment, Profile profile) {
        this.mode = 1;
        this.fragment = fragment;
        this.profile = profile;
    }

    /**
     * Profile first selects mode 0, toggling activation.
     */
    public ProfileMenuItemClickListener(Profile profile, ProfilesDialogFragment fragment) {
        this.mode = 0;
        this.profile = profile;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        switch (mode) {
            case 0:
                if (!this.profile.isActive()) {
                    this.fragment.getProfileRegistry().activateProfile(this.profile);
                    // Only activation reloads the fragment; the deactivation branch does not call
                    // reload.
                    this.fragment.reload(false, false);
                } else {
                    this.fragment.getProfileRegistry().deactivateProfile(this.profile);
                }
                return true;
            default:
                this.fragment.profileMenuSubject.onNext(this.profile);
                return true;
        }
    }
}
