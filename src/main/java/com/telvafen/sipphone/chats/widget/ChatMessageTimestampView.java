/*
 * Shows a chat message's timestamp, an optional reactions text and a delivery-status icon in a row
 * inflated from a layout. The constructor inflates the row and builds a binding holder from its
 * three child views. The getters and setters then read and write those views through the holder's
 * first, second and third slots. The delivery status is also kept in a field so it can be read
 * back without looking at the icon.
 */
package com.telvafen.sipphone.chats.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.telvafen.sipphone.chats.DeliveryStatus;
import com.telvafen.sipphone.hms.R;

import app.imaging.UiUtils;

import kotlin.NoWhenBranchMatchedException;

import app.work.ContactListHolder;

public final class ChatMessageTimestampView extends LinearLayout {
  public final ContactListHolder binding;
  public DeliveryStatus deliveryStatus;

  public ChatMessageTimestampView(Context context, AttributeSet attrs) {
    super(context, attrs, 0, 0);
    View view = LayoutInflater.from(context).inflate(R.layout.chat_message_timestamp, this, false);
    addView(view);
    // missingId is moved forward before each lookup, so when a lookup returns null the exception
    // names the exact view that was not found.
    int missingId = R.id.img_delivery_status;
    ImageView imgDeliveryStatus = (ImageView) d_2.u(view, R.id.img_delivery_status);
    if (imgDeliveryStatus != null) {
      missingId = R.id.txt_reactions;
      TextView txtReactions = (TextView) d_2.u(view, R.id.txt_reactions);
      if (txtReactions != null) {
        missingId = R.id.txt_timestamp;
        TextView txtTimestamp = (TextView) d_2.u(view, R.id.txt_timestamp);
        if (txtTimestamp != null) {
          // The holder keeps the icon in first, the reactions text in second and the timestamp in
          // third; the accessors below cast those slots back to these types.
          binding = new ContactListHolder(imgDeliveryStatus, txtReactions, txtTimestamp, 14);
          // A new row starts with the None status, but setDeliveryStatus is not called here, so
          // the icon's first visibility is whatever the layout defines.
          deliveryStatus = DeliveryStatus.None;
          return;
        }
      }
    }
    String message = "Missing required view with ID: "
        .concat(view.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }

  public final DeliveryStatus getDeliveryStatus() {
    return deliveryStatus;
  }

  public final String getReactions() {
    return ((TextView) binding.second).getText().toString();
  }

  public final String getTimestamp() {
    return ((TextView) binding.third).getText().toString();
  }

  public final void setDeliveryStatus(DeliveryStatus value) {
    this.deliveryStatus = value;
    ImageView imgDeliveryStatus = (ImageView) binding.first;
    // None hides the icon and leaves its drawable as it was; any other status shows the icon and
    // replaces its drawable.
    boolean visible = value != DeliveryStatus.None;
    imgDeliveryStatus.setVisibility(UiUtils.toVisibility(visible));
    if (visible) {
      // Icon chosen by the status' ordinal
      int iconRes = 0;
      // The cases follow the declaration order of DeliveryStatus, so reordering its constants
      // changes which icon each status gets.
      switch (value.ordinal()) {
        case 0:
          break;
        case 1:
          iconRes = R.drawable.ic_chat_failed;
          break;
        case 2:
          iconRes = R.drawable.ic_sent_contrast;
          break;
        case 3:
          iconRes = R.drawable.ic_delivered;
          break;
        case 4:
          iconRes = R.drawable.ic_read;
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }
      imgDeliveryStatus.setImageResource(iconRes);
    }
  }

  public final void setReactions(String value) {
    ((TextView) binding.second).setText(value);
    TextView txtReactions = (TextView) binding.second;
    // value must not be null, since its length is read; an empty string sets GONE, so the
    // reactions view takes no space in the row.
    txtReactions.setVisibility(value.length() > 0 ? View.VISIBLE : View.GONE);
  }

  public final void setTimestamp(String value) {
    ((TextView) binding.third).setText(value);
  }
}
