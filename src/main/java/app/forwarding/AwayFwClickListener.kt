package app.forwarding

import androidx.navigation.fragment.e_2
import androidx.preference.Preference
import androidx.preference.o_2
import app.imaging.UiUtils
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationType
import com.telvafen.sipphone.forwarding.editfwprofile.EditAwayFwProfileFragment

/** Opens the destination editor for the away profile's internal (index 0) or external forwarding destination. */
class AwayFwClickListener(
    @JvmField val awayFwProfile: AwayFwProfile,
    @JvmField val fragment: EditAwayFwProfileFragment,
    @JvmField val index: Int
) : o_2 {

    /**
     * Index 0 opens the internal destination; any other index opens the external one.
     */
    override fun f(preference: Preference): Boolean = when (index) {
        0 -> OpenDestinationAction(
            profileId = awayFwProfile.id,
            destType = ForwardDestinationType.AwayInternal,
            fowardDestinationState = awayFwProfile.internalsForwardTo.copy()
        ).let { direction ->
            UiUtils.navigateIfAvailable((e_2.a(fragment)), direction, null, null)
            // Returns true in both branches.
            true
        }
        else -> OpenDestinationAction(
            profileId = awayFwProfile.id,
            destType = ForwardDestinationType.AwayExternal,
            fowardDestinationState = awayFwProfile.externalsForwardTo.copy()
        ).let { direction ->
            UiUtils.navigateIfAvailable(e_2.a(fragment), direction, null, null)
            true
        }
    }
}
