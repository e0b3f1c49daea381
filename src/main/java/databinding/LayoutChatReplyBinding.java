/*
 * Gives typed access to the chat-reply layout: a LinearLayout root with a cancel button and a
 * RepliedMessageView for the quoted message. bind looks up the button, then the reply view, and
 * constructs the binding only when both are found. A missing one ends in a NullPointerException
 * naming its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.chats.widget.RepliedMessageView;
import com.telvafen.sipphone.hms.R;

public final class LayoutChatReplyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton btnCancelReply;
    public final RepliedMessageView replyMessage;

    public LayoutChatReplyBinding(LinearLayout rootView, ImageButton btnCancelReply, RepliedMessageView replyMessage) {
        this.rootView = rootView;
        this.btnCancelReply = btnCancelReply;
        this.replyMessage = replyMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutChatReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Both overloads share this path. The one-argument form passes a null parent and no attaching,
     * so the root gets no parent layout params.
     */
    public static LayoutChatReplyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_chat_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutChatReplyBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_cancel_reply;
            ImageButton btnCancelReply = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelReply == null) {
                break missingId;
            }
            id = R.id.reply_message;
            // The lookup result is typed by the variable, so a view with this id that is not a
            // RepliedMessageView fails with ClassCastException here.
            RepliedMessageView replyMessage = ViewBindings.findChildViewById(rootView, id);
            if (replyMessage == null) {
                break missingId;
            }
            return new LayoutChatReplyBinding((LinearLayout) rootView, btnCancelReply, replyMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
