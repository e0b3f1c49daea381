/*
 * A view binding for the add-contact form layout. bind looks up twenty required child views by id
 * in a fixed order. It stops at the first missing one and throws NullPointerException naming that
 * view's resource. When all are present it builds the binding and then calls withInputs, which
 * fills the input and check-box fields with plain findViewById results that may be null. inflate
 * never attaches during inflation and adds the root to the parent afterwards when asked. The copy
 * constructor shares the same view instances and repeats the input lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.UserImage;

/**
 * The final fields are required views that bind checks before construction. The mutable fields are
 * set later by withInputs.
 */
public class AddContactBinding implements ViewBinding {
    /**
     * rootView must be a RelativeLayout, because bind casts the inflated root without checking its
     * type first.
     */
    public final RelativeLayout rootView;
    public final ImageButton add365Button;
    public final LinearLayout chooseContactLayout;
    public final TextView chooseContactTitle;
    public final ImageButton companyAddButton;
    public final ImageButton crmAddButton;
    public final View detailsDivider;
    public final LinearLayout detailsLayout;
    public final TextView detailsTitle;
    public final ImageButton editButton;
    public final TextView editLabel;
    public final LinearLayout emptyNumberLayout;
    public final View extraDivider;
    public final LinearLayout extraLayout;
    public final TextView extraTitle;
    public final LinearLayout phonebookLayout;
    public final TextView phonebookTitle;
    public final ImageButton saveButton;
    public final TextView saveLabel;
    public final EditText firstNameInput;
    public final UserImage userImage;
    /**
     * These fields are neither final nor set by the main constructor. They stay null until
     * withInputs runs, and a view missing from the layout leaves its field null instead of
     * failing.
     */
    public EditText lastNameInput, companyInput, departmentInput, titleInput, mobileInput, mobile2Input, homeInput, home2Input,
            businessInput, business2Input, emailInput, otherInput, businessFaxInput, homeFaxInput;
    /**
     * findViewById is generic, so a view of some other type at one of these ids throws
     * ClassCastException at the assignment.
     */
    public CompoundButton personalCheck, companyCheck, crmCheck, m365Check;

    /** The same views, for the fragment's own binding of the layout. */
    protected AddContactBinding(AddContactBinding b) {
        // Delegating to the full constructor copies the twenty required references. The input
        // fields are not copied; the next line looks them up again from the shared root.
        this(b.rootView, b.add365Button, b.chooseContactLayout, b.chooseContactTitle, b.companyAddButton, b.crmAddButton, b.detailsDivider, b.detailsLayout, b.detailsTitle, b.editButton, b.editLabel, b.emptyNumberLayout, b.extraDivider, b.extraLayout, b.extraTitle, b.phonebookLayout, b.phonebookTitle, b.saveButton, b.saveLabel, b.firstNameInput, b.userImage);
        // This call is needed because the delegated constructor leaves every input and check-box
        // field null.
        withInputs();
    }

    /** Looks up the inputs and phonebook check boxes of the form. */
    public final AddContactBinding withInputs() {
        // Each lookup searches the tree under rootView on its own, so one missing view only leaves
        // its own field null.
        lastNameInput = rootView.findViewById(R.id.txt_last_name);
        companyInput = rootView.findViewById(R.id.txt_company);
        departmentInput = rootView.findViewById(R.id.txt_department);
        titleInput = rootView.findViewById(R.id.txt_title);
        mobileInput = rootView.findViewById(R.id.txt_mobile);
        mobile2Input = rootView.findViewById(R.id.txt_mobile_2);
        homeInput = rootView.findViewById(R.id.txt_home);
        home2Input = rootView.findViewById(R.id.txt_home_2);
        businessInput = rootView.findViewById(R.id.txt_business);
        business2Input = rootView.findViewById(R.id.txt_business_2);
        emailInput = rootView.findViewById(R.id.txt_email);
        otherInput = rootView.findViewById(R.id.txt_other);
        businessFaxInput = rootView.findViewById(R.id.txt_business_fax);
        homeFaxInput = rootView.findViewById(R.id.txt_home_fax);
        personalCheck = rootView.findViewById(R.id.chk_phonebook_personal);
        companyCheck = rootView.findViewById(R.id.chk_phonebook_company);
        crmCheck = rootView.findViewById(R.id.chk_phonebook_crm);
        m365Check = rootView.findViewById(R.id.chk_phonebook_365);
        // Returning this lets bind chain the call directly onto the new instance.
        return this;
    }

    /**
     * This constructor only stores references and does not look up the inputs. A caller other than
     * bind or the copy constructor gets null input fields until it calls withInputs.
     */
    public AddContactBinding(RelativeLayout rootView, ImageButton add365Button, LinearLayout chooseContactLayout, TextView chooseContactTitle, ImageButton companyAddButton, ImageButton crmAddButton, View detailsDivider, LinearLayout detailsLayout, TextView detailsTitle, ImageButton editButton, TextView editLabel, LinearLayout emptyNumberLayout, View extraDivider, LinearLayout extraLayout, TextView extraTitle, LinearLayout phonebookLayout, TextView phonebookTitle, ImageButton saveButton, TextView saveLabel, EditText firstNameInput, UserImage userImage) {
        this.rootView = rootView;
        this.add365Button = add365Button;
        this.chooseContactLayout = chooseContactLayout;
        this.chooseContactTitle = chooseContactTitle;
        this.companyAddButton = companyAddButton;
        this.crmAddButton = crmAddButton;
        this.detailsDivider = detailsDivider;
        this.detailsLayout = detailsLayout;
        this.detailsTitle = detailsTitle;
        this.editButton = editButton;
        this.editLabel = editLabel;
        this.emptyNumberLayout = emptyNumberLayout;
        this.extraDivider = extraDivider;
        this.extraLayout = extraLayout;
        this.extraTitle = extraTitle;
        this.phonebookLayout = phonebookLayout;
        this.phonebookTitle = phonebookTitle;
        this.saveButton = saveButton;
        this.saveLabel = saveLabel;
        this.firstNameInput = firstNameInput;
        this.userImage = userImage;
    }

    /**
     * The covariant return type saves callers a cast to RelativeLayout.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AddContactBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout attributes from the XML cannot be turned into
        // layout params by the inflater.
        return inflate(inflater, null, false);
    }

    public static AddContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. If the inflater attached the view, it would return
        // the parent instead, so attaching separately keeps bind working on the layout's own root.
        View root = inflater.inflate(R.layout.fragment_add_contact, parent, false);
        // Passing true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are checked in a fixed order, so when several are missing the exception names the
     * first one in that order, starting with add_365_button.
     */
    public static AddContactBinding bind(View rootView) {
        // id is assigned before each lookup, so the error path knows which lookup failed.
        int id;
        // Breaking out of this labelled block skips the return and falls through to the throw,
        // with id still holding the failed lookup.
        missingId:
        {
            id = R.id.add_365_button;
            ImageButton add365Button = ViewBindings.findChildViewById(rootView, id);
            if (add365Button == null) {
                break missingId;
            }
            id = R.id.choose_contact_layout;
            LinearLayout chooseContactLayout = ViewBindings.findChildViewById(rootView, id);
            if (chooseContactLayout == null) {
                break missingId;
            }
            id = R.id.choose_contact_title;
            TextView chooseContactTitle = ViewBindings.findChildViewById(rootView, id);
            if (chooseContactTitle == null) {
                break missingId;
            }
            id = R.id.company_add_button;
            ImageButton companyAddButton = ViewBindings.findChildViewById(rootView, id);
            if (companyAddButton == null) {
                break missingId;
            }
            id = R.id.crm_add_button;
            ImageButton crmAddButton = ViewBindings.findChildViewById(rootView, id);
            if (crmAddButton == null) {
                break missingId;
            }
            id = R.id.details_divider;
            View detailsDivider = ViewBindings.findChildViewById(rootView, id);
            if (detailsDivider == null) {
                break missingId;
            }
            id = R.id.details_layout;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }
            id = R.id.details_title;
            TextView detailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (detailsTitle == null) {
                break missingId;
            }
            id = R.id.edit_button;
            ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }
            id = R.id.edit_label;
            TextView editLabel = ViewBindings.findChildViewById(rootView, id);
            if (editLabel == null) {
                break missingId;
            }
            id = R.id.empty_number_layout;
            LinearLayout emptyNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyNumberLayout == null) {
                break missingId;
            }
            id = R.id.extra_divider;
            View extraDivider = ViewBindings.findChildViewById(rootView, id);
            if (extraDivider == null) {
                break missingId;
            }
            id = R.id.extra_layout;
            LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
            if (extraLayout == null) {
                break missingId;
            }
            id = R.id.extra_title;
            TextView extraTitle = ViewBindings.findChildViewById(rootView, id);
            if (extraTitle == null) {
                break missingId;
            }
            id = R.id.phonebook_layout;
            LinearLayout phonebookLayout = ViewBindings.findChildViewById(rootView, id);
            if (phonebookLayout == null) {
                break missingId;
            }
            id = R.id.phonebook_title;
            TextView phonebookTitle = ViewBindings.findChildViewById(rootView, id);
            if (phonebookTitle == null) {
                break missingId;
            }
            id = R.id.save_button;
            ImageButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.save_label;
            TextView saveLabel = ViewBindings.findChildViewById(rootView, id);
            if (saveLabel == null) {
                break missingId;
            }
            id = R.id.txt_first_name;
            EditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
            if (firstNameInput == null) {
                break missingId;
            }
            id = R.id.user_image;
            UserImage userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }
            // The RelativeLayout cast throws ClassCastException if the root is another view type,
            // even after all the children were found.
            return new AddContactBinding((RelativeLayout) rootView, add365Button, chooseContactLayout, chooseContactTitle, companyAddButton, crmAddButton, detailsDivider, detailsLayout, detailsTitle, editButton, editLabel, emptyNumberLayout, extraDivider, extraLayout, extraTitle, phonebookLayout, phonebookTitle, saveButton, saveLabel, firstNameInput, userImage).withInputs();
        }
        // getResourceName gives the full package:type/entry name. For example, a missing
        // save_label gives a message ending in id/save_label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
