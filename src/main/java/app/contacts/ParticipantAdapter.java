/*
 * A RecyclerView adapter that shows SelectedParticipant items. Each row has a user image, a label
 * and a delete icon that showDelete shows or hides. items starts as an empty list and is replaced
 * by direct assignment, so a caller that assigns it must notify the adapter itself. Each bind sets
 * a ClickDispatcher built from this adapter and the row's item as the row's click listener. clicks
 * and clickRelay hold the same PublishSubject.
 */
package app.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.ClickDispatcher;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.sipphone.util.images.DrawableEntityLite;
import com.telvafen.widget.UserImage;
import com.telvafen.widget.UserImageData;

import java.util.List;

import app.work.ContactListHolder;
import le.Intrinsics;
import kotlin.collections.EmptyList;

public final class ParticipantAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final boolean showDelete;
    public List items;
    public final io.reactivex.rxjava3.subjects.PublishSubject clicks;
    public final io.reactivex.rxjava3.subjects.PublishSubject clickRelay;

    public ParticipantAdapter(LayoutInflater layoutInflater, boolean showDelete) {
        this.inflater = layoutInflater;
        this.showDelete = showDelete;
        // Starting empty means getItemCount returns 0 before any items are assigned.
        this.items = EmptyList.INSTANCE;
        // One subject is stored in both fields, so subscribers of either field see the same
        // emissions.
        io.reactivex.rxjava3.subjects.PublishSubject subject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.clicks = subject;
        this.clickRelay = subject;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position) {
        DrawableEntityLite Empty;
        ContactViewHolder3 contactViewHolder3 = (ContactViewHolder3) viewHolder;
        SelectedParticipant selectedParticipant = (SelectedParticipant) this.items.get(position);
        Intrinsics.e(selectedParticipant, "item");
        ContactListHolder contactListHolder = contactViewHolder3.binding;
        UserImage userImage = (UserImage) contactListHolder.thirdView;
        ImmutableContact immutableContact = selectedParticipant.contact;
        // A non-empty picture URL becomes a Uri drawable. A null contact, a null URL or an empty
        // string each yield Empty; for example, an empty URL ends with Empty.
        if (immutableContact != null) {
            String pictureUrl = immutableContact.getPictureUrl();

            if (pictureUrl != null) {
                if (!(pictureUrl.length() > 0)) {
                    pictureUrl = null;
                }

                if (pictureUrl != null) {
                    Empty = new DrawableEntity.Uri(pictureUrl);
                } else {
                    Empty = DrawableEntity.Empty.INSTANCE;
                }
            } else {
                Empty = DrawableEntity.Empty.INSTANCE;
            }
        } else {
            Empty = DrawableEntity.Empty.INSTANCE;
        }
        DrawableEntityLite drawableEntityLite = Empty;
        UserImageData.Companion companion = UserImageData.Companion;
        // Initials fall back to an empty string when there is no contact or it has no initials, so
        // the image never receives null initials.
        String initials = immutableContact != null ? immutableContact.getInitials() : null;
        if (initials == null) {
            initials = "";
        }

        // Only the picture and initials vary per row; the third argument is always Empty, the
        // fourth is always 0, and bindData always gets false.
        userImage.bindData(new UserImageData(drawableEntityLite, initials, DrawableEntity.Empty.INSTANCE, 0), false);
        ((TextView) contactListHolder.secondView).setText(selectedParticipant.getLabel());
        // A fresh listener is set on every bind and replaces the one from the previous item, so a
        // recycled row reports its current item.
        contactViewHolder3.itemView.setOnClickListener(new ClickDispatcher(this, 17, selectedParticipant));
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.e(viewGroup, "parent");
        View inflate = this.inflater.inflate(R.layout.item_group_participant, viewGroup, false);
        // missingId always names the lookup in progress, so the exception below names the first
        // view absent from item_group_participant.
        int missingId = R.id.img_del;
        ImageView imageView = (ImageView) com.bumptech.glide.d_2.u(inflate, missingId);
        if (imageView != null) {
            missingId = R.id.txt_user_name;
            TextView textView = (TextView) com.bumptech.glide.d_2.u(inflate, missingId);
            if (textView != null) {
                missingId = R.id.user_image;
                UserImage userImage = (UserImage) com.bumptech.glide.d_2.u(inflate, missingId);
                if (userImage != null) {
                    ContactListHolder contactListHolder = new ContactListHolder((RelativeLayout) inflate, imageView, textView, userImage);
                    // 0 and 8 are View.VISIBLE and View.GONE, so a hidden delete icon takes no
                    // layout space.
                    imageView.setVisibility(this.showDelete ? 0 : 8);
                    return new ContactViewHolder3(contactListHolder);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
