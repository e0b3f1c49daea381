/*
 * Binds the fragment_start_conference layout, whose RelativeLayout root must hold a btn_start
 * extended floating button and a contact_list ContactList. inflate produces the unattached tree,
 * adds it to the parent on request and passes it to bind; bind returns a holder of final fields or
 * throws.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.telvafen.sipphone.contacts.ContactList;
import com.telvafen.sipphone.hms.R;

public final class ConferenceBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ExtendedFloatingActionButton startButton;
    public final ContactList contactList;

    public ConferenceBinding(RelativeLayout root, ExtendedFloatingActionButton startButton, ContactList contactList) {
        this.root = root;
        this.startButton = startButton;
        this.contactList = contactList;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ConferenceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConferenceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root rather than the parent; with
        // attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_start_conference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConferenceBinding bind(View rootView) {
        int id;
        missingId:
        {
            // If btn_start is missing the block is left here and contact_list is never looked up;
            // the thrown message carries btn_start's resource name.
            id = R.id.btn_start;
            ExtendedFloatingActionButton startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }
            id = R.id.contact_list;
            ContactList contactList = ViewBindings.findChildViewById(rootView, id);
            if (contactList == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new ConferenceBinding((RelativeLayout) rootView, startButton, contactList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
