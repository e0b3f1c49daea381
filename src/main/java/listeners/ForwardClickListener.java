/*
 * Handles a click on a forwarding destination preference by navigating to the destination editor.
 * The action carries the profile id, the destination type, and the result of a copy() call given
 * every current field of the state, in the order the copy signature takes them.
 */
package listeners;

import androidx.navigation.NavController;
import androidx.preference.Preference;

import app.forwarding.OpenDestinationAction;
import app.imaging.UiUtils;

import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationState;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationType;

/** A destination row of an available profile: opens the destination editor with a copy of its state. */
public final class ForwardClickListener implements Preference.OnPreferenceClickListener {
    public final NavController navController;
    public final int profileId;
    public final ForwardDestinationType destinationType;
    public final ForwardDestinationState state;

    public ForwardClickListener(NavController navController, int profileId, ForwardDestinationType destinationType, ForwardDestinationState state) {
        this.navController = navController;
        this.profileId = profileId;
        this.destinationType = destinationType;
        this.state = state;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        UiUtils.navigateIfAvailable(navController, new OpenDestinationAction(profileId, destinationType, state.copy(state.getMode(), state.getExtension(), state.getSystemExtension(), state.getExternalNumber(), state.getVoiceMail(), state.getDeflect(), state.getRebound())), null, null);
        // Returning true reports the click as handled to the preference.
        return true;
    }
}
