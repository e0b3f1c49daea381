/*
 * Adapts a list of ItemData into schedule rows in a RecyclerView. items starts empty, and refresh
 * redraws every row after the list changes. onCreateViewHolder inflates item_schedule and checks
 * each required child view, throwing when one is absent. onBindViewHolder sets the type icon, its
 * tint, and the name and details labels, then attaches two ScheduleItemClickListener instances:
 * kind 0 on the delete button and kind 1 on the whole row. Each holder gets the owning fragment.
 */
package app.conference;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvafen.sipphone.conference.ScheduleListFragment;
import com.telvafen.sipphone.hms.R;

import java.util.List;

   public final class ScheduleListAdapter
   extends RecyclerView.Adapter
   {
     public final ScheduleListFragment fragment;
     /**
      * getItemCount reads this list's size, so it must never be set to null.
      */
     public List items;

     @Override
     public int getItemCount() {
       return this.items.size();
     }

     @Override
     public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
       ImageView imageView;

       ScheduleViewHolder holder = (ScheduleViewHolder) viewHolder;
       ItemData item = (ItemData) this.items.get(position);

       le.h_2.e(item, "itemData");
       androidx.lifecycle.a1_2 binding = holder.binding;

       ((ImageView) binding.d).setImageResource(
               (item.type == ConferenceType.Audio) ? R.drawable.ic_audio_conf : R.drawable.ic_videocam);

       // Active items use the checked button colour; all others use the secondary text colour.
       int colorRes = item.isActive ? R.color.button_checked : R.color.secondary_text;

       // mutate() gives this row its own drawable state. Without it, tinting one icon could
       // recolour other rows that share the same drawable resource.
       Drawable drawable = ((ImageView) binding.d).getDrawable().mutate();
       imageView = (ImageView) binding.d;
       drawable.setTint(m0.b_2.a(imageView.getContext(), colorRes));

       ((TextView) binding.f).setText(item.name);
       ((TextView) binding.e).setText(item.details);

       // A new listener pair is made on every bind, so recycled rows always act on the item now
       // shown.
       ScheduleItemClickListener clickListener = new ScheduleItemClickListener(holder, item, 0);

       ((ImageButton) binding.c).setOnClickListener((View.OnClickListener) clickListener);

       ScheduleItemClickListener onScheduleClickListener = new ScheduleItemClickListener(holder, item, 1);

       ((RelativeLayout) binding.b).setOnClickListener((View.OnClickListener) onScheduleClickListener); }

     @Override
     public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       le.h_2.e(parent, "parent");
       View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule, parent, false);

       // Each lookup sets id first, so a missing child makes the error name that exact view.
       int id = R.id.btn_delete;
       ImageButton btnDelete = (ImageButton) com.bumptech.glide.d_2.u(view, id);
       if (btnDelete != null) {
         id = R.id.img_type;
         ImageView imgType = (ImageView) com.bumptech.glide.d_2.u(view, id);
         if (imgType != null) {
           id = R.id.lbl_conf_details;
           TextView lblConfDetails = (TextView) com.bumptech.glide.d_2.u(view, id);
           if (lblConfDetails != null) {
             id = R.id.lbl_conf_name;
             TextView lblConfName = (TextView) com.bumptech.glide.d_2.u(view, id);
             if (lblConfName != null) {
               id = R.id.lt_actions;
               LinearLayout ltActions = (LinearLayout) com.bumptech.glide.d_2.u(view, id);
               if (ltActions != null) {
                 id = R.id.lt_info;
                 LinearLayout ltInfo = (LinearLayout) com.bumptech.glide.d_2.u(view, id);
                 if (ltInfo != null) {

                   RelativeLayout root = (RelativeLayout) view;
                   // Only the root, the delete button, the type image and the two labels are kept;
                   // the two layouts are checked but not stored.
                   androidx.lifecycle.a1_2 binding = new androidx.lifecycle.a1_2(root, btnDelete, imgType, lblConfDetails, lblConfName, 5);

                   return new ScheduleViewHolder(binding, this.fragment);
                 }
               }
             }
           }
         }
       }
                   // The message uses the resource name of the last id tried. For example, a
                   // layout without lbl_conf_name fails with that view's resource name appended.
                   String missingId = "Missing required view with ID: ";missingId = missingId.concat(view.getResources().getResourceName(id));

       throw new NullPointerException(missingId);
     }

     public ScheduleListAdapter(ScheduleListFragment fragment) {
       this.fragment = fragment;
                   // Starting with an empty list keeps getItemCount at 0 until data is assigned.
                   this.items = kotlin.collections.EmptyList.INSTANCE;
 }
 
     /** Redraws every row after items was replaced. */
     public final void refresh() {
       notifyDataSetChanged();
     }
   }
