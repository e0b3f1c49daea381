/*
 * Handles clicks on a schedule list row for one item. Kind 0 asks the list fragment to confirm
 * deleting that schedule. Any other kind navigates to the schedule screen for the item's id and
 * pin.
 */
package app.conference;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import app.imaging.UiUtils;
import app.util.CommonUtils;
import com.telvafen.sipphone.conference.DeleteScheduleRequest;
import com.telvafen.sipphone.conference.ScheduleIdentity;
import com.telvafen.sipphone.conference.ScheduleListFragment;

import java.util.ArrayList;

import java.util.Arrays;

public final class ScheduleItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ScheduleViewHolder holder;
    public final ItemData item;

    public ScheduleItemClickListener(ScheduleViewHolder holder, ItemData item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ScheduleViewHolder holder = this.holder;
                // Deletion always goes through the same confirmation path that takes a list, here
                // with just one request built from the item's type and identity.
                DeleteScheduleRequest[] requests = new DeleteScheduleRequest[1];
                ItemData item = this.item;
                ScheduleListFragment fragment = holder.listener;
                requests[0] = new DeleteScheduleRequest(item.type, item.scheduleIdentity);
                CommonUtils.showDeleteMeetingsConfirmation(fragment, new ArrayList<>(Arrays.asList(requests)));
                return;
            }
            default: {
                ScheduleViewHolder holder = this.holder;
                ItemData item = this.item;
                ScheduleListFragment fragment = holder.listener;
                ScheduleIdentity identity = item.scheduleIdentity;
                int scheduleId = identity.getScheduleId();
                String pin = identity.getPin();
                String[] values = new String[0];
                // The navigation action gets the schedule id and pin to reopen this schedule, plus
                // an empty String array.
                ScheduleListToScheduleAction action = new ScheduleListToScheduleAction(values, scheduleId, pin);
                UiUtils.navigateIfAvailable(FragmentKt.findNavController(fragment), action, null, null);
                return;
            }
        }
    }
}
