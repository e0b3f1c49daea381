/*
 * Updates the schedule list fragment's add button or navigates away, with kind choosing the
 * reaction. Kinds 0 and 1 take Boolean items and set the button's visibility and enabled state.
 * Kind 2 opens the schedule screen with ScheduleIdentity.Empty's id and pin and no numbers, and
 * any other kind pops the list screen off the back stack. The fragment's binding is read on each
 * call, so kinds 0 and 1 need it to be non-null at that moment.
 */
package app.conference;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvafen.sipphone.conference.ScheduleIdentity;
import com.telvafen.sipphone.conference.ScheduleListFragment;
import com.telvafen.sipphone.hms.R;

import app.binding.ListScreenBinding;
import app.imaging.UiUtils;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;

public final class ScheduleListAction implements Consumer {
    public final int kind;
    public final ScheduleListFragment fragment;

    public ScheduleListAction(ScheduleListFragment scheduleListFragment, int kind) {
        this.kind = kind;
        this.fragment = scheduleListFragment;
    }

    @Override
    public final void accept(Object obj) {
        boolean flag = false;
        switch (this.kind) {
            // The button is shown when the item is true and set to gone otherwise, so it then
            // takes no space.
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ListScreenBinding binding = this.fragment.binding;
                // Fails at once if the fragment has no binding at this point.
                Intrinsics.checkNotNull(binding);
                FloatingActionButton floatingActionButton = binding.addButton;
                Intrinsics.checkNotNullExpressionValue(floatingActionButton, "btnAddConference");
                if (booleanValue) {
                    flag = true;
                }
                floatingActionButton.setVisibility(flag ? 0 : 8);
                return;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                ListScreenBinding enabledBinding = this.fragment.binding;
                Intrinsics.checkNotNull(enabledBinding);
                FloatingActionButton floatingActionButton2 = enabledBinding.addButton;
                // The enabled state simply follows the item.
                if (booleanValue2) {
                    flag = true;
                }
                floatingActionButton2.setEnabled(flag);
                return;
            case 2:
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit, "it");
                ScheduleListFragment scheduleListFragment = this.fragment;
                scheduleListFragment.getClass();
                ScheduleIdentity.Companion.getClass();
                ScheduleIdentity scheduleIdentity = ScheduleIdentity.Empty;
                int scheduleId = scheduleIdentity.getScheduleId();
                String pin = scheduleIdentity.getPin();
                // Uses the empty identity's id and pin with an empty numbers array; the
                // constructor rejects a null pin.
                ScheduleListToScheduleAction scheduleListToScheduleAction = new ScheduleListToScheduleAction(new String[0], scheduleId, pin);
                // Navigation goes through UiUtils.navigateIfAvailable with the fragment's nav
                // controller and no options or extras.
                UiUtils.navigateIfAvailable(androidx.navigation.fragment.NavHostFragment.findNavController(scheduleListFragment), scheduleListToScheduleAction, null, null);
                return;
            default:
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit2, "it");
                ScheduleListFragment scheduleListFragment2 = this.fragment;
                scheduleListFragment2.getClass();
                // The pop is inclusive: the schedule list destination itself is removed along with
                // anything above it.
                androidx.navigation.fragment.NavHostFragment.findNavController(scheduleListFragment2).popBackStack(R.id.scheduleListFragment, true);
                return;
        }
    }
}
