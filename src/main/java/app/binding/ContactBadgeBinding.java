/*
 * Binds the contact badge layout. inflate creates the view tree, looks up eight required children
 * and passes them with the root to the constructor, which only stores them. The lookups run in a
 * fixed order and stop at the first null result, so a missing child is reported by its resource
 * name instead of leaving a null field behind. Because attachToRoot is false, the parent only
 * supplies layout parameters and the returned root is not attached to it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvafen.sipphone.hms.R;

public final class ContactBadgeBinding {
   public final RelativeLayout rootView;
   public final ImageButton callButton;
   public final ImageButton emailButton;
   public final ImageButton messageButton;
   public final LinearLayout infoLayout;
   public final LinearLayout leftActionsLayout;
   public final LinearLayout rightActionsLayout;
   public final TextView descriptionView;
   public final TextView valueView;

   /**
    * Stores the nine views as given and checks none of them. inflate calls it only after every
    * lookup has returned non-null.
    */
   public ContactBadgeBinding(RelativeLayout rootView, ImageButton callButton, ImageButton emailButton, ImageButton messageButton, LinearLayout infoLayout, LinearLayout leftActionsLayout, LinearLayout rightActionsLayout, TextView descriptionView, TextView valueView) {
      this.rootView = rootView;
      this.callButton = callButton;
      this.emailButton = emailButton;
      this.messageButton = messageButton;
      this.infoLayout = infoLayout;
      this.leftActionsLayout = leftActionsLayout;
      this.rightActionsLayout = rightActionsLayout;
      this.descriptionView = descriptionView;
      this.valueView = valueView;
   }

   // Inflates the badge and looks up every required child; a missing one throws with its resource name.
   public static ContactBadgeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      View rootView = inflater.inflate(R.layout.item_contact_badge, parent, false);
      // id always names the lookup being attempted, so the exception names the child that failed.
      // For example, if btn_email is absent, id is still R.id.btn_email when the throw runs.
      int id = R.id.btn_call;
      ImageButton buttonCall = (ImageButton) com.bumptech.glide.d_2.u(rootView, R.id.btn_call);
      if (buttonCall != null) {
         id = R.id.btn_email;
         ImageButton btnEmail = (ImageButton) com.bumptech.glide.d_2.u(rootView, R.id.btn_email);
         if (btnEmail != null) {
            id = R.id.btn_message;
            ImageButton btnMessage = (ImageButton) com.bumptech.glide.d_2.u(rootView, R.id.btn_message);
            if (btnMessage != null) {
               // The root is cast only after the three buttons are found. A layout whose root is
               // not a RelativeLayout fails here with a ClassCastException rather than with the
               // missing-view message.
               RelativeLayout layout = (RelativeLayout) rootView;
               id = R.id.lt_info;
               LinearLayout ltInfo = (LinearLayout) com.bumptech.glide.d_2.u(rootView, R.id.lt_info);
               if (ltInfo != null) {
                  id = R.id.lt_left_actions;
                  LinearLayout ltLeftActions = (LinearLayout) com.bumptech.glide.d_2.u(rootView, R.id.lt_left_actions);
                  if (ltLeftActions != null) {
                     id = R.id.lt_right_actions;
                     LinearLayout ltRightActions = (LinearLayout) com.bumptech.glide.d_2.u(rootView, R.id.lt_right_actions);
                     if (ltRightActions != null) {
                        id = R.id.txt_description;
                        TextView txtDescription = (TextView) com.bumptech.glide.d_2.u(rootView, R.id.txt_description);
                        if (txtDescription != null) {
                           id = R.id.txt_value;
                           TextView txtValue = (TextView) com.bumptech.glide.d_2.u(rootView, R.id.txt_value);
                           if (txtValue != null) {
                              return new ContactBadgeBinding(layout, buttonCall, btnEmail, btnMessage, ltInfo, ltLeftActions, ltRightActions, txtDescription, txtValue);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only through a failed null check. getResourceName turns the int id into its
      // package:type/entry name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
