package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.contacts.ContactList;
import com.telvafen.sipphone.hms.R;

public final class ContactsFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ContactList contactList;

    public ContactsFragmentBinding(LinearLayout rootView, ContactList contactList) {
        this.rootView = rootView;
        this.contactList = contactList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContactsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContactsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContactsFragmentBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.contact_list;
            ContactList contactList = ViewBindings.findChildViewById(rootView, id);
            if (contactList == null) {
                break missingId;
            }
            return new ContactsFragmentBinding((LinearLayout) rootView, contactList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
