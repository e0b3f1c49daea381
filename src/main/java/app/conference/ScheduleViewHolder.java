/*
 * Holds one schedule row's view binding and the list fragment that the adapter passes in. The
 * row's root RelativeLayout from the binding becomes the holder's item view.
 */
package app.conference;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvafen.sipphone.conference.ScheduleListFragment;

   public final class ScheduleViewHolder
   extends RecyclerView.ViewHolder
   {
     public final androidx.lifecycle.a1_2 binding;
     public final ScheduleListFragment listener;

     public ScheduleViewHolder(androidx.lifecycle.a1_2 binding, ScheduleListFragment listener) {
       super((RelativeLayout) binding.b);
       this.binding = binding;
       this.listener = listener;
     } }
