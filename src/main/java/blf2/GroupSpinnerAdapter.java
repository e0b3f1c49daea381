package blf2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvafen.sipphone.hms.R;

import java.util.List;

import app.myphone.GroupInfo;
import app.strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Spinner adapter for the group filter. inflater and groups are public mutable fields with no
 * constructor, so both must be set before the spinner asks for a count or a view. The closed
 * spinner uses item_spinner_filter and the open list uses item_spinner_narrow, both filled by
 * bindView. Item ids are positions, so an id changes whenever the list order changes.
 */
public final class GroupSpinnerAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public List groups;

    @Override
    public final int getCount() {
        return this.groups.size();
    }

    @Override
    public final Object getItem(int position) {
        return (GroupInfo) this.groups.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return bindView(parent, convertView, position, R.layout.item_spinner_filter);
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindView(parent, convertView, position, R.layout.item_spinner_narrow);
    }

    public final View bindView(ViewGroup parent, View convertView, int position, int layoutId) {
        View view;
        // A recycled view is reused as is; only the text is replaced.
        if (convertView == null) {
            view = this.inflater.inflate(layoutId, parent, false);
        } else {
            view = convertView;
        }
        // Both layouts must contain a TextView with android.R.id.text1, or the cast or setText
        // fails.
        TextView tv = (TextView) view.findViewById(android.R.id.text1);
        GroupInfo gi = (GroupInfo) this.groups.get(position);
        String lbl = gi.groupName;
        // groups with an id show their bridge name as a prefix
        if (gi.hasValidId() && gi.bridgeName.length() > 0) {
            // The label becomes the bridge name, a single backslash and the group name, so bridge
            // "B" and group "Sales" show as "B\Sales".
            lbl = StringUtils.concat(gi.bridgeName, "\\", lbl);
        }
        tv.setText(lbl);
        return view;
    }
}
