/*
 * Binds the chats screen layout: inflates fragment_chats, finds six required child views by id and
 * holds them with the root RelativeLayout. bind fails fast, naming the first view it cannot find,
 * so a binding with a null field is never returned. All fields are final and set once in the
 * constructor.
 */
package app.scheduler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.SearchLayoutView;

public final class ChatsBinding implements ViewBinding {
    public final RelativeLayout root;
    public final FloatingActionButton btnCompose;
    public final FloatingActionsMenu floatingMenu;
    public final SearchLayoutView layoutChatList;
    public final RecyclerView listChats;
    public final FloatingActionButton newGroup;
    public final FloatingActionButton newSms;

    public ChatsBinding(RelativeLayout root, FloatingActionButton btnCompose, FloatingActionsMenu floatingMenu, SearchLayoutView layoutChatList, RecyclerView listChats, FloatingActionButton newGroup, FloatingActionButton newSms) {
        this.root = root;
        this.btnCompose = btnCompose;
        this.floatingMenu = floatingMenu;
        this.layoutChatList = layoutChatList;
        this.listChats = listChats;
        this.newGroup = newGroup;
        this.newSms = newSms;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ChatsBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is inflated detached and the caller must attach it.
        return inflate(inflater, null, false);
    }

    public static ChatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToParent false, so the returned View is the layout root
        // itself rather than parent; it is added by hand below when asked. Passing attachToParent
        // true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_chats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatsBinding bind(View rootView) {
        // Tracks the lookup in progress, so after a break it holds the id of the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the error below; only falling
        // through all six lookups returns a binding.
        missingId:
        {
            id = R.id.btn_compose;
            FloatingActionButton btnCompose = ViewBindings.findChildViewById(rootView, id);
            if (btnCompose == null) {
                break missingId;
            }
            id = R.id.floating_menu;
            FloatingActionsMenu floatingMenu = ViewBindings.findChildViewById(rootView, id);
            if (floatingMenu == null) {
                break missingId;
            }
            id = R.id.layout_chat_list;
            SearchLayoutView layoutChatList = ViewBindings.findChildViewById(rootView, id);
            if (layoutChatList == null) {
                break missingId;
            }
            id = R.id.listChats;
            RecyclerView listChats = ViewBindings.findChildViewById(rootView, id);
            if (listChats == null) {
                break missingId;
            }
            id = R.id.new_group;
            FloatingActionButton newGroup = ViewBindings.findChildViewById(rootView, id);
            if (newGroup == null) {
                break missingId;
            }
            id = R.id.new_sms;
            FloatingActionButton newSms = ViewBindings.findChildViewById(rootView, id);
            if (newSms == null) {
                break missingId;
            }
            // The root is cast, not looked up, so a layout whose root is not a RelativeLayout
            // throws ClassCastException here.
            return new ChatsBinding((RelativeLayout) rootView, btnCompose, floatingMenu, layoutChatList, listChats, newGroup, newSms);
        }
        // getResourceName turns the int id into its full package:type/entry name, so a missing
        // list yields a message ending in id/listChats.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
