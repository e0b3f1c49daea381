/*
 * RecyclerView adapter with one row per CallListItem. onCreateViewHolder inflates the row layout,
 * checks for its five required views and builds a holder with a CallListCallback bound to this
 * adapter. onBindViewHolder fills in the display name (or the number when the name is blank), the
 * number row, the state text, a switch icon chosen by call state, and a click listener for the
 * row's item. items starts empty and is replaced as a whole by CallListView.setData, which
 * dispatches a DiffUtil result right after the swap. clickSubject is exposed under a second name
 * as itemClicks.
 */
package com.telvafen.sipphone.dialer.callslist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemCallBinding;

import app.actions.CallListItem;
import calllist.CallListCallback;
import app.actions.CallViewHolder;
import calllist.ItemClickListener;

import app.calls.CallState2;

import kotlin.collections.EmptyList;

import com.bumptech.glide.d_2;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.widget.UserImage;

import app.call.CallData;

import java.util.List;

import events.EventSubject;

import kotlin.text.StringsKt;

public final class CallListAdapter extends RecyclerView.Adapter {
    /**
     * Also used by CallListView when it logs an off-main-thread update.
     */
    public static final String TAG = "SoftPhone.".concat("CallListAdapter");
    /**
     * Replaced, never mutated. It must change together with a dispatched diff, or RecyclerView's
     * view of the positions drifts from this list.
     */
    public List items = EmptyList.INSTANCE;
    public final EventSubject clickSubject = new EventSubject();
    /**
     * Same object as clickSubject, exposed for outside subscribers.
     */
    public final EventSubject itemClicks = clickSubject;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CallViewHolder holder = (CallViewHolder) viewHolder;
        CallListItem item = (CallListItem) this.items.get(position);
        ItemCallBinding binding = holder.binding;
        TextView txtName = (TextView) binding.txtName;
        CallData contact = item.contactInfo;
        String name = contact.name;
        boolean nameBlank = StringsKt.isBlank(name);
        String number = contact.number;
        // Fall back to the number when there is no usable name
        txtName.setText(nameBlank ? number : name);
        TextView txtNumber = (TextView) binding.txtNumber;
        txtNumber.setText(number);
        // 0 is View.VISIBLE and 8 is View.GONE. The test is blankness, so a name of only spaces
        // hides the number row.
        txtNumber.setVisibility(!nameBlank ? 0 : 8);
        UserImage userImage = (UserImage) binding.userImage;
        DrawableEntity.ThemedResource placeholder = UserImage.anonymousPersonResource;
        userImage.bindData(contact.imageData, false);
        boolean isRecovering = item.isRecovering;
        CallState2 callState = item.callState;
        // The result is passed to setText(int), so it is a string resource id.
        int stateText = d_2.x(callState, isRecovering, false);
        ((TextView) binding.txtCallState).setText(stateText);
        // RINGING shows the forwarded icon; every other state, including a null one, shows the
        // paused icon.
        int icon = callState == CallState2.RINGING ? R.drawable.ic_phone_forwarded : R.drawable.ic_phone_paused;
        ((ImageView) binding.btnSwitchCall).setImageResource(icon);
        // A new listener is set on each bind, so a recycled row reports the item it now shows, not
        // the one it showed before.
        ItemClickListener listener = new ItemClickListener(holder, 0, item);
        ((ConstraintLayout) binding.root).setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached here; RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call, parent, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.btn_switch_call;
        ImageView btnSwitchCall = (ImageView) d_2.u(view, R.id.btn_switch_call);
        if (btnSwitchCall != null) {
            missingId = R.id.txt_call_state;
            TextView txtCallState = (TextView) d_2.u(view, R.id.txt_call_state);
            if (txtCallState != null) {
                missingId = R.id.txt_name;
                TextView txtName = (TextView) d_2.u(view, R.id.txt_name);
                if (txtName != null) {
                    missingId = R.id.txt_number;
                    TextView txtNumber = (TextView) d_2.u(view, R.id.txt_number);
                    if (txtNumber != null) {
                        missingId = R.id.user_image;
                        UserImage image = (UserImage) d_2.u(view, R.id.user_image);
                        if (image != null) {
                            // The row root must be a ConstraintLayout, or this cast throws.
                            ItemCallBinding binding = new ItemCallBinding((ConstraintLayout) view, btnSwitchCall,
                                    txtCallState, txtName, txtNumber, image);
                            return new CallViewHolder(binding, new CallListCallback(0, this));
                        }
                    }
                }
            }
        }
        // missingId names the first of the five views that was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
