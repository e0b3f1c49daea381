/*
 * Shows forwarding profiles as rows in a RecyclerView for ChangeProfileStatusFragment. The list
 * starts empty and is replaced from outside by assigning profiles and calling
 * notifyDataSetChanged, as ProfileStatusUpdater does. onCreateViewHolder inflates the row layout
 * and wraps its views in a binding and a StatusViewHolder. onBindViewHolder fills a holder from
 * the entry at its position and attaches two ProfileStatusClickListener instances that hand the
 * entry back to the fragment: kind 0 on the whole row and kind 1 on the menu button.
 */
package app.forwarding.profiles;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemChangeProfileStatusBinding;
import app.push.ForwardingEntry;

import com.telvafen.sipphone.forwarding.fwprofileslist.ChangeProfileStatusFragment;
import com.telvafen.sipphone.hms.R;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileStatusAdapter extends RecyclerView.Adapter {
    /**
     * Read by ProfileStatusClickListener to reach the fragment's subjects when a row or its button
     * is clicked.
     */
    public final ChangeProfileStatusFragment fragment;
    /**
     * Raw list of ForwardingEntry. It is assigned whole by ProfileStatusUpdater, which then calls
     * notifyDataSetChanged; an empty list gives a count of zero rows.
     */
    public List profiles;

    public ProfileStatusAdapter(ChangeProfileStatusFragment changeProfileStatusFragment) {
        this.fragment = changeProfileStatusFragment;
        this.profiles = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.profiles.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so a row's id changes when the list order changes and does not
        // follow the entry itself.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StatusViewHolder statusViewHolder = (StatusViewHolder) holder;
        ForwardingEntry forwardingEntry;
        // An out-of-range position yields null, and a null entry leaves the holder as it was, with
        // its earlier text and listeners.
        if (position >= 0 && position < this.profiles.size()) {
            forwardingEntry = (ForwardingEntry) this.profiles.get(position);
        } else {
            forwardingEntry = null;
        }
        if (forwardingEntry != null) {
            // The entry's timeout value is used as the image resource id.
            statusViewHolder.icon.setImageResource(forwardingEntry.timeout);
            String name = forwardingEntry.name;
            statusViewHolder.nameText.setText(name);
            String customMessage = forwardingEntry.target;
            int length = customMessage.length();
            TextView statusText = statusViewHolder.statusText;
            // An empty target hides the status line without keeping its space (8 is View.GONE);
            // otherwise it is shown (0 is View.VISIBLE) with the text. Both branches set
            // visibility because holders are reused, so a line hidden for one entry must be shown
            // again for the next.
            if (length == 0) {
                statusText.setVisibility(8);
            } else {
                statusText.setVisibility(0);
                statusText.setText(customMessage);
            }
            // New listeners are made on each bind so they capture this row's current entry; the
            // kind decides which fragment subject receives it.
            statusViewHolder.itemView.setOnClickListener(new ProfileStatusClickListener(this, forwardingEntry, 0));
            statusViewHolder.menuButton.setOnClickListener(new ProfileStatusClickListener(this, forwardingEntry, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_change_profile_status, parent, false);
        // Binds the row views; the id of the first missing view is reported.
        int missingId = R.id.btn_forwarding_rules;
        ImageButton button = (ImageButton) com.bumptech.glide.d_2.u(view, R.id.btn_forwarding_rules);
        if (button != null) {
            missingId = R.id.divider;
            View divider = com.bumptech.glide.d_2.u(view, R.id.divider);
            if (divider != null) {
                missingId = R.id.img_status_icon;
                ImageView statusIcon = (ImageView) com.bumptech.glide.d_2.u(view, R.id.img_status_icon);
                if (statusIcon != null) {
                    missingId = R.id.txt_custom_message;
                    TextView customMessage = (TextView) com.bumptech.glide.d_2.u(view, R.id.txt_custom_message);
                    if (customMessage != null) {
                        missingId = R.id.txt_header;
                        TextView header = (TextView) com.bumptech.glide.d_2.u(view, R.id.txt_header);
                        if (header != null) {
                            ItemChangeProfileStatusBinding binding = new ItemChangeProfileStatusBinding((LinearLayout) view, button, divider, statusIcon, customMessage, header);
                            return new StatusViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup yields null; no holder is returned and the inflated view is
        // dropped.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
