package binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvafen.widget.UserImage;

// Binding of item_contact in the form the minifier left it: ContactsAdapter fills the views after
// construction. kind tells which layout the instance was made for (0: item_contact).
public final class ItemContactBinding {
    public final int kind;
    public RelativeLayout root;
    public ImageButton callButton;
    public ImageButton deleteButton;
    public ImageButton detailsButton;
    public ImageButton messageButton;
    public UserImage callerPicture;
    public ImageView contactTypeImage;
    public TextView bridgeNameLabel;
    public LinearLayout actionsLayout;
    public TextView numberLabel;
    public TextView statusLabel;
    public TextView userNameLabel;

    public ItemContactBinding(int kind) {
        this.kind = kind;
    }
}
