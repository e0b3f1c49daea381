/*
 * Supplies a value on demand for the fragment it was built with. Kind 0 looks up the nav_schedule
 * back-stack entry through the fragment's NavController, and any other kind returns the fragment
 * itself.
 */
package app.conference;

import com.telvafen.sipphone.conference.ScheduleAddParticipantsFragment;
import com.telvafen.sipphone.hms.R;

public final class FragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int $arity;
    public final ScheduleAddParticipantsFragment this$0;

    public FragmentProvider(ScheduleAddParticipantsFragment scheduleAddParticipantsFragment, int kind) {
        super(0);
        this.$arity = kind;
        this.this$0 = scheduleAddParticipantsFragment;
    }

    @Override
    public final Object invoke() {
        // The lookup runs on every invoke, so kind 0 needs the fragment inside a navigation host
        // at call time.
        switch (this.$arity) {
            case 0:
                return androidx.navigation.fragment.NavHostFragment.findNavController(this.this$0).getBackStackEntry(R.id.nav_schedule);
            default:
                return this.this$0;
        }
    }
}
