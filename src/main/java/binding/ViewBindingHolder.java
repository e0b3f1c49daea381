package binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.work.ContactListHolder;

import com.telvafen.widget.SearchLayoutView;

/** The merged binding app.work.ContactListHolder under the name the presence screen uses. */
public final class ViewBindingHolder extends ContactListHolder {
    public ViewBindingHolder(LinearLayout root, RecyclerView blfList, SearchLayoutView layoutMain, RecyclerView presenceList, int kind) {
        super(root, blfList, layoutMain, presenceList, kind);
    }
}
