/*
 * Binds each scheduled-participant row of a RecyclerView from a ParticipantItem and turns button
 * clicks into emissions on five shared PublishSubjects. The same five subjects are handed to every
 * view holder made in onCreateViewHolder, so subscribers see clicks from all rows. Each subject is
 * also exposed under two more field names. onBindViewHolder sets the texts, the avatar, which
 * buttons are visible and the mute icon, then attaches fresh click listeners tied to the item now
 * at that position. onCreateViewHolder inflates the row and checks that every required child view
 * was found before it builds the binding.
 */
package app.conference;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemScheduledParticipantBinding;
import app.listeners.KindedClickListener;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.UserImage;
import com.telvafen.widget.UserImageData;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so getItemCount returns 0 until a caller assigns a real list; each position
     * indexes straight into this list.
     */
    public List items = EmptyList.INSTANCE;
    /**
     * One subject per row button (join, drop, mute, dial, delete); the raw subjects, not the
     * aliases below, are passed to each new holder.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject joinSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    public final io.reactivex.rxjava3.subjects.PublishSubject dropSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    public final io.reactivex.rxjava3.subjects.PublishSubject muteSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    public final io.reactivex.rxjava3.subjects.PublishSubject dialSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    public final io.reactivex.rxjava3.subjects.PublishSubject deleteSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    /**
     * These five names refer one-to-one to the subjects of the same action, so subscribing through
     * either name receives the same clicks.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject joinClicks = joinSubject;
    public final io.reactivex.rxjava3.subjects.PublishSubject dropClicks = dropSubject;
    public final io.reactivex.rxjava3.subjects.PublishSubject muteClicks = muteSubject;
    public final io.reactivex.rxjava3.subjects.PublishSubject dialClicks = dialSubject;
    public final io.reactivex.rxjava3.subjects.PublishSubject deleteClicks = deleteSubject;
    // The names ScheduleFragment reads them under, by what its consumer of each does: the drop
    // button's item (its id dropped), the delete button's (its picked participant removed), the
    // mute button's (mute toggled), the dial button's (a dial request), the join button's Unit.
    public final io.reactivex.rxjava3.subjects.PublishSubject dialClickSource = dropSubject;
    public final io.reactivex.rxjava3.subjects.PublishSubject dropClickSource = deleteSubject;
    public final io.reactivex.rxjava3.subjects.PublishSubject joinClickSource = muteSubject;
    public final io.reactivex.rxjava3.subjects.PublishSubject muteClickSource = dialSubject;
    public final io.reactivex.rxjava3.subjects.PublishSubject deleteClickSource = joinSubject;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The casts require holders made by onCreateViewHolder and list elements that are
        // ParticipantItem.
        ParticipantViewHolder target = (ParticipantViewHolder) viewHolder;
        ParticipantItem item = (ParticipantItem) this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        ItemScheduledParticipantBinding binding = target.binding;
        UserImage userImage = binding.userImage;
        UserImageData imageData = item.imageData;
        userImage.bindData(imageData, false);
        TextView lblName = binding.lblName;
        lblName.setText(item.title);
        binding.lblCommunication.setText(item.subTitle);
        // Bold text marks the row that was matched as the current user.
        lblName.setTypeface(item.isMe ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        Button btnJoin = binding.btnJoin;
        // 0 and 8 are View.VISIBLE and View.GONE, so a button whose flag is false is hidden and
        // takes no space in the row; each of the five flags governs one button.
        btnJoin.setVisibility(item.canJoin ? 0 : 8);
        ImageButton btnDelete = binding.btnDelete;
        btnDelete.setVisibility(item.canDelete ? 0 : 8);
        ImageButton btnDrop = binding.btnDrop;
        btnDrop.setVisibility(item.canDrop ? 0 : 8);
        ImageButton btnMute = binding.btnMute;
        btnMute.setVisibility(item.canMute ? 0 : 8);
        // The mic icon follows isMuted even when the mute button itself is hidden.
        btnMute.setImageResource(item.isMuted ? R.drawable.ic_mic_off : R.drawable.ic_mic);
        ImageButton btnDial = binding.btnDial;
        btnDial.setVisibility(item.canDial ? 0 : 8);

        // Listeners are replaced on every bind because holders are recycled across positions.
        // Building them with this item means a click reports the row's current data, not data from
        // an earlier bind. The join listener is built from the holder alone, while drop, mute,
        // dial and delete each get the holder, this item and a different kind from 0 to 3.
        btnJoin.setOnClickListener(new KindedClickListener(18, target));
        btnDrop.setOnClickListener(new ClickListener(target, item, 0));
        btnMute.setOnClickListener(new ClickListener(target, item, 1));
        btnDial.setOnClickListener(new ClickListener(target, item, 2));
        btnDelete.setOnClickListener(new ClickListener(target, item, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row to itself later. The parent
        // is passed only so that the layout parameters are resolved.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scheduled_participant, parent, false);
        // missingId always holds the id about to be looked up, so a null result falls through to
        // the throw naming that view. For example, a layout without btn_mute fails with
        // R.id.btn_mute's resource name in the message.
        int missingId = R.id.btn_delete;
        ImageButton btnDelete = (ImageButton) com.bumptech.glide.d_2.u(itemView, R.id.btn_delete);
        if (btnDelete != null) {
            missingId = R.id.btn_dial;
            ImageButton btnDial = (ImageButton) com.bumptech.glide.d_2.u(itemView, R.id.btn_dial);
            if (btnDial != null) {
                missingId = R.id.btn_drop;
                ImageButton btnDrop = (ImageButton) com.bumptech.glide.d_2.u(itemView, R.id.btn_drop);
                if (btnDrop != null) {
                    missingId = R.id.btn_join;
                    Button btnJoin = (Button) com.bumptech.glide.d_2.u(itemView, R.id.btn_join);
                    if (btnJoin != null) {
                        missingId = R.id.btn_mute;
                        ImageButton btnMute = (ImageButton) com.bumptech.glide.d_2.u(itemView, R.id.btn_mute);
                        if (btnMute != null) {
                            missingId = R.id.lbl_communication;
                            TextView lblCommunication = (TextView) com.bumptech.glide.d_2.u(itemView, R.id.lbl_communication);
                            if (lblCommunication != null) {
                                missingId = R.id.lbl_name;
                                TextView lblName = (TextView) com.bumptech.glide.d_2.u(itemView, R.id.lbl_name);
                                if (lblName != null) {
                                    missingId = R.id.user_image;
                                    UserImage userImage = (UserImage) com.bumptech.glide.d_2.u(itemView, R.id.user_image);
                                    if (userImage != null) {
                                        // The root cast requires the row layout's top element to
                                        // be a LinearLayout.
                                        ItemScheduledParticipantBinding binding = new ItemScheduledParticipantBinding((LinearLayout) itemView, btnDelete, btnDial, btnDrop, btnJoin, btnMute, lblCommunication, lblName, userImage);
                                        return new ParticipantViewHolder(binding, this.joinSubject, this.dropSubject, this.muteSubject, this.dialSubject, this.deleteSubject);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its readable package:type/name form for the
        // error message.
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
