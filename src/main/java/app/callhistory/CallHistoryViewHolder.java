/*
 * Row view holder for the call history list: it takes the inflated item binding and keeps direct
 * references to the row's texts, buttons and images, so binding code can reach them without view
 * lookups.
 */
package app.callhistory;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CallHistoryItemBinding;

import com.telvafen.widget.UserImage;

public final class CallHistoryViewHolder extends RecyclerView.ViewHolder {
    public final ImageButton callButton;
    public final TextView nameText;
    public final TextView numberText;
    public final TextView timeText;
    public final ImageButton messageButton;
    public final ImageButton videoButton;
    public final ImageView callTypeImage;
    public final UserImage userImage;
    // The names the adapter reads for the picture and the call direction icon.
    public final UserImage avatar;
    public final ImageView statusIcon;

    public CallHistoryViewHolder(CallHistoryItemBinding callHistoryItemBinding) {
        // The binding's root must be a RelativeLayout; any other root type fails this cast.
        super((RelativeLayout) callHistoryItemBinding.root);
        nameText = (TextView) callHistoryItemBinding.textName;
        numberText = (TextView) callHistoryItemBinding.textNumber;
        timeText = (TextView) callHistoryItemBinding.textTime;
        callButton = (ImageButton) callHistoryItemBinding.buttonCall;
        messageButton = (ImageButton) callHistoryItemBinding.buttonMessage;
        videoButton = (ImageButton) callHistoryItemBinding.buttonVideo;
        callTypeImage = (ImageView) callHistoryItemBinding.imageCallType;
        userImage = (UserImage) callHistoryItemBinding.userImage;
        // These are aliases, not separate views: avatar is the same object as userImage and
        // statusIcon the same as callTypeImage, so a change through one shows through the other.
        avatar = userImage;
        statusIcon = callTypeImage;
    }
}
