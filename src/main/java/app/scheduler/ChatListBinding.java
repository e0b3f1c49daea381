package app.scheduler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.SearchLayoutView;

public final class ChatListBinding implements ViewBinding {
    public final RelativeLayout root;
    public final FloatingActionsMenu floatingMenu;
    public final FloatingActionButton newSms;
    public final SearchLayoutView searchLayout;

    public ChatListBinding(RelativeLayout root, FloatingActionsMenu floatingMenu, FloatingActionButton newSms, SearchLayoutView searchLayout) {
        this.root = root;
        this.floatingMenu = floatingMenu;
        this.newSms = newSms;
        this.searchLayout = searchLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ChatListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_chats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatListBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.floating_menu;
            FloatingActionsMenu floatingMenu = ViewBindings.findChildViewById(rootView, id);
            if (floatingMenu == null) {
                break missingId;
            }
            id = R.id.new_sms;
            FloatingActionButton newSms = ViewBindings.findChildViewById(rootView, id);
            if (newSms == null) {
                break missingId;
            }
            id = R.id.layout_chat_list;
            SearchLayoutView searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }
            return new ChatListBinding((RelativeLayout) rootView, floatingMenu, newSms, searchLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
