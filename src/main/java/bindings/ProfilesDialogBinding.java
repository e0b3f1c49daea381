package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.UserImage;

public final class ProfilesDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final ConstraintLayout contentLayout;
    public final RecyclerView list;
    public final UserImage userImage;

    public ProfilesDialogBinding(LinearLayout root, ConstraintLayout contentLayout, RecyclerView list, UserImage userImage) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.list = list;
        this.userImage = userImage;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ProfilesDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfilesDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_profiles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfilesDialogBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.lt_active_profile;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.user_image;
            UserImage userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }
            return new ProfilesDialogBinding((LinearLayout) rootView, contentLayout, list, userImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
