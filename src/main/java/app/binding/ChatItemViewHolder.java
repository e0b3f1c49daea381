/*
 * Holds the views of one inflated layout so other code can reach them as fields, and the
 * constructor used decides which layout is meant. Each of the three constructors copies its
 * arguments into the shared fields in its own arrangement. The argument names often differ from
 * the fields they fill, so read the assignments rather than the names. Only the first constructor
 * sets activeImage and emptyView; the other two leave them null.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telvafen.sipphone.chats.widget.ChatMessageView;
import com.telvafen.sipphone.chats.widget.RepliedMessageView;
import com.telvafen.widget.UserImage;

public final class ChatItemViewHolder {
    public final View actions;
    public final View avatar;
    public final LinearLayout container;
    public final View messageView;
    public final LinearLayout root;
    public final View repliedView;
    public final View statusText;
    public final TextView subtitle;
    public final RecyclerView recyclerView;
    public final View timeText;
    public final TextView title;
    // The profiles dialog's picture of the active profile and its divider above the QR row.
    public View activeImage;
    public View emptyView;

    /**
     * The ConstraintLayout argument named messageView fills both avatar and actions, and the View
     * named text2 fills both messageView and emptyView, so each pair refers to one view; the
     * Button goes to statusText and the UserImage to activeImage.
     */
    public ChatItemViewHolder(LinearLayout root, Button text, View title, View text2, TextView container, TextView subtitle, RecyclerView repliedView, ConstraintLayout messageView, LinearLayout actions, View avatar, UserImage timeText) {
        this.root = root;
        // In this layout avatar holds the active profile row, statusText its edit button and
        // activeImage its picture.
        this.avatar = messageView;
        this.repliedView = title;
        this.messageView = text2;
        this.title = container;
        this.subtitle = subtitle;
        this.recyclerView = repliedView;
        this.actions = messageView;
        this.container = actions;
        this.timeText = avatar;
        this.statusText = text;
        this.activeImage = timeText;
        this.emptyView = text2;
    }

    /**
     * Names and fields line up mostly by type here: the ChatMessageView becomes messageView and
     * the RepliedMessageView becomes repliedView, while textView4 fills actions and textView5
     * fills statusText.
     */
    public ChatItemViewHolder(LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2, RecyclerView recyclerView, LinearLayout linearLayout2, ChatMessageView chatMessageView, TextView textView3, TextView textView4, RepliedMessageView repliedMessageView, TextView textView5) {
        this.root = linearLayout;
        this.avatar = imageView;
        this.title = textView;
        this.subtitle = textView2;
        this.recyclerView = recyclerView;
        this.container = linearLayout2;
        this.messageView = chatMessageView;
        this.timeText = textView3;
        this.repliedView = repliedMessageView;
        this.statusText = textView5;
        this.actions = textView4;
    }

    /**
     * The three ImageButtons fill avatar, messageView and actions in that order, the second
     * LinearLayout becomes root, and the UserImage fills statusText.
     */
    public ChatItemViewHolder(LinearLayout linearLayout, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, TextView textView, RecyclerView recyclerView, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView2, TextView textView3, View view, UserImage userImage) {
        this.avatar = imageButton;
        this.messageView = imageButton2;
        this.actions = imageButton3;
        this.title = textView;
        this.recyclerView = recyclerView;
        this.root = linearLayout2;
        this.container = linearLayout3;
        this.subtitle = textView2;
        this.timeText = textView3;
        this.repliedView = view;
        this.statusText = userImage;
    }
}
