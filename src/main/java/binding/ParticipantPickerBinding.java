/*
 * Binds the participant_picker layout: bind finds the apply button and the contact list under a
 * ConstraintLayout root and stores each under two field names, so code using either pair of names
 * reaches the same view objects. inflate creates the tree unattached, optionally adds it to the
 * parent, then binds it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvafen.sipphone.contacts.ContactList;
import com.telvafen.sipphone.hms.R;

public final class ParticipantPickerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton applyButton;
    public final ContactList contactList;
    // The names the add-participants handlers use for the two views above.
    public final FloatingActionButton actionButton;
    public final ContactList listView;

    public ParticipantPickerBinding(ConstraintLayout root, FloatingActionButton applyButton, ContactList contactList) {
        this.root = root;
        this.applyButton = applyButton;
        this.contactList = contactList;
        // Aliases, not copies: actionButton == applyButton and listView == contactList hold for
        // every instance.
        this.actionButton = applyButton;
        this.listView = contactList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ParticipantPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ParticipantPickerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Never attaches, but the non-null parent still lets the inflater build the root's layout
        // params from its XML attributes.
        return inflate(inflater, parent, false);
    }

    public static ParticipantPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.participant_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ParticipantPickerBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Lookups run btn_apply first, then contact_list; id is updated before each so the
            // exception below names the first one missing.
            id = R.id.btn_apply;
            FloatingActionButton applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }
            id = R.id.contact_list;
            ContactList contactList = ViewBindings.findChildViewById(rootView, id);
            if (contactList == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new ParticipantPickerBinding((ConstraintLayout) rootView, applyButton, contactList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
