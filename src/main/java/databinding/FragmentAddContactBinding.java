package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.UserImage;

public final class FragmentAddContactBinding extends app.binding.AddContactBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button btnApply;
    public final Button btnCancel;
    public final MaterialCheckBox chkPhonebook365;
    public final MaterialCheckBox chkPhonebookCompany;
    public final MaterialCheckBox chkPhonebookCrm;
    public final MaterialCheckBox chkPhonebookPersonal;
    public final Button lblMore;
    public final EditText txtBusiness;
    public final EditText txtBusiness2;
    public final EditText txtBusinessFax;
    public final EditText txtCompany;
    public final EditText txtDepartment;
    public final EditText txtEmail;
    public final EditText txtFirstName;
    public final EditText txtHome;
    public final EditText txtHome2;
    public final EditText txtHomeFax;
    public final EditText txtLastName;
    public final EditText txtMobile;
    public final EditText txtMobile2;
    public final EditText txtOther;
    public final EditText txtTitle;
    public final UserImage userImage;

    public FragmentAddContactBinding(RelativeLayout rootView, Button btnApply, Button btnCancel, MaterialCheckBox chkPhonebook365, MaterialCheckBox chkPhonebookCompany, MaterialCheckBox chkPhonebookCrm, MaterialCheckBox chkPhonebookPersonal, Button lblMore, EditText txtBusiness, EditText txtBusiness2, EditText txtBusinessFax, EditText txtCompany, EditText txtDepartment, EditText txtEmail, EditText txtFirstName, EditText txtHome, EditText txtHome2, EditText txtHomeFax, EditText txtLastName, EditText txtMobile, EditText txtMobile2, EditText txtOther, EditText txtTitle, UserImage userImage) {
        super(app.binding.AddContactBinding.bind(rootView));
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.chkPhonebook365 = chkPhonebook365;
        this.chkPhonebookCompany = chkPhonebookCompany;
        this.chkPhonebookCrm = chkPhonebookCrm;
        this.chkPhonebookPersonal = chkPhonebookPersonal;
        this.lblMore = lblMore;
        this.txtBusiness = txtBusiness;
        this.txtBusiness2 = txtBusiness2;
        this.txtBusinessFax = txtBusinessFax;
        this.txtCompany = txtCompany;
        this.txtDepartment = txtDepartment;
        this.txtEmail = txtEmail;
        this.txtFirstName = txtFirstName;
        this.txtHome = txtHome;
        this.txtHome2 = txtHome2;
        this.txtHomeFax = txtHomeFax;
        this.txtLastName = txtLastName;
        this.txtMobile = txtMobile;
        this.txtMobile2 = txtMobile2;
        this.txtOther = txtOther;
        this.txtTitle = txtTitle;
        this.userImage = userImage;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentAddContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAddContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAddContactBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_apply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.chk_phonebook_365;
            MaterialCheckBox chkPhonebook365 = ViewBindings.findChildViewById(rootView, id);
            if (chkPhonebook365 == null) {
                break missingId;
            }
            id = R.id.chk_phonebook_company;
            MaterialCheckBox chkPhonebookCompany = ViewBindings.findChildViewById(rootView, id);
            if (chkPhonebookCompany == null) {
                break missingId;
            }
            id = R.id.chk_phonebook_crm;
            MaterialCheckBox chkPhonebookCrm = ViewBindings.findChildViewById(rootView, id);
            if (chkPhonebookCrm == null) {
                break missingId;
            }
            id = R.id.chk_phonebook_personal;
            MaterialCheckBox chkPhonebookPersonal = ViewBindings.findChildViewById(rootView, id);
            if (chkPhonebookPersonal == null) {
                break missingId;
            }
            id = R.id.lbl_more;
            Button lblMore = ViewBindings.findChildViewById(rootView, id);
            if (lblMore == null) {
                break missingId;
            }
            id = R.id.txt_business;
            EditText txtBusiness = ViewBindings.findChildViewById(rootView, id);
            if (txtBusiness == null) {
                break missingId;
            }
            id = R.id.txt_business_2;
            EditText txtBusiness2 = ViewBindings.findChildViewById(rootView, id);
            if (txtBusiness2 == null) {
                break missingId;
            }
            id = R.id.txt_business_fax;
            EditText txtBusinessFax = ViewBindings.findChildViewById(rootView, id);
            if (txtBusinessFax == null) {
                break missingId;
            }
            id = R.id.txt_company;
            EditText txtCompany = ViewBindings.findChildViewById(rootView, id);
            if (txtCompany == null) {
                break missingId;
            }
            id = R.id.txt_department;
            EditText txtDepartment = ViewBindings.findChildViewById(rootView, id);
            if (txtDepartment == null) {
                break missingId;
            }
            id = R.id.txt_email;
            EditText txtEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtEmail == null) {
                break missingId;
            }
            id = R.id.txt_first_name;
            EditText txtFirstName = ViewBindings.findChildViewById(rootView, id);
            if (txtFirstName == null) {
                break missingId;
            }
            id = R.id.txt_home;
            EditText txtHome = ViewBindings.findChildViewById(rootView, id);
            if (txtHome == null) {
                break missingId;
            }
            id = R.id.txt_home_2;
            EditText txtHome2 = ViewBindings.findChildViewById(rootView, id);
            if (txtHome2 == null) {
                break missingId;
            }
            id = R.id.txt_home_fax;
            EditText txtHomeFax = ViewBindings.findChildViewById(rootView, id);
            if (txtHomeFax == null) {
                break missingId;
            }
            id = R.id.txt_last_name;
            EditText txtLastName = ViewBindings.findChildViewById(rootView, id);
            if (txtLastName == null) {
                break missingId;
            }
            id = R.id.txt_mobile;
            EditText txtMobile = ViewBindings.findChildViewById(rootView, id);
            if (txtMobile == null) {
                break missingId;
            }
            id = R.id.txt_mobile_2;
            EditText txtMobile2 = ViewBindings.findChildViewById(rootView, id);
            if (txtMobile2 == null) {
                break missingId;
            }
            id = R.id.txt_other;
            EditText txtOther = ViewBindings.findChildViewById(rootView, id);
            if (txtOther == null) {
                break missingId;
            }
            id = R.id.txt_title;
            EditText txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            id = R.id.user_image;
            UserImage userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }
            return new FragmentAddContactBinding((RelativeLayout) rootView, btnApply, btnCancel, chkPhonebook365, chkPhonebookCompany, chkPhonebookCrm, chkPhonebookPersonal, lblMore, txtBusiness, txtBusiness2, txtBusinessFax, txtCompany, txtDepartment, txtEmail, txtFirstName, txtHome, txtHome2, txtHomeFax, txtLastName, txtMobile, txtMobile2, txtOther, txtTitle, userImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
