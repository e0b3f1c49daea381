/*
 * Handles a click on an away-profile forwarding preference. It builds a destination-editing
 * navigation action from the profile id, a destination type and the matching forwarding target,
 * then navigates from the fragment's nav controller.
 */
package app.forwarding

import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import app.imaging.UiUtils
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationType
import com.telvafen.sipphone.forwarding.editfwprofile.EditAwayFwProfileFragment

/** Opens the destination editor for the away profile's internal (index 0) or external forwarding destination. */
class AwayFwClickListener(
    @JvmField val awayFwProfile: AwayFwProfile,
    @JvmField val fragment: EditAwayFwProfileFragment,
    @JvmField val index: Int
) : Preference.OnPreferenceClickListener {

    /**
     * Any index other than 0 opens the external editor, so index 1 and index 5 behave the same.
     */
    override fun onPreferenceClick(preference: Preference): Boolean = when (index) {
        // Passes the result of copy() on the target rather than the profile's own object.
        0 -> OpenDestinationAction(
            awayFwProfile.id,
            ForwardDestinationType.AwayInternal,
            awayFwProfile.internalsForwardTo.copy()
        ).let { direction ->
            UiUtils.navigateIfAvailable((NavHostFragment.findNavController(fragment)), direction, null, null)
            // Returning true marks the click as handled, which holds even when navigateIfAvailable
            // does not navigate.
            true
        }
        else -> OpenDestinationAction(
            awayFwProfile.id,
            ForwardDestinationType.AwayExternal,
            awayFwProfile.externalsForwardTo.copy()
        ).let { direction ->
            UiUtils.navigateIfAvailable(NavHostFragment.findNavController(fragment), direction, null, null)
            true
        }
    }
}
