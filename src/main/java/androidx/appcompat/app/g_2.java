/*
 * An ArrayAdapter whose spinner view and drop-down rows both pass through bind, which puts the
 * item's name into the row's text view and its icon resource into the status icon when the layout
 * has one.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.push.ForwardingEntry;

import com.telvafen.sipphone.hms.R;

import java.util.List;

/** The spinner of forwarding statuses: each row shows the status icon and label. */
public final class g_2 extends ArrayAdapter {
    /**
     * Id of the label inside each row; the superclass fills it from the item first, and bind then
     * overwrites that text.
     */
    public final int textViewId;

    public g_2(Context context, int resource, int textViewId, List entries) {
        super(context, resource, textViewId, entries);
        this.textViewId = textViewId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(super.getDropDownView(position, convertView, parent), position);
    }

    private View bind(View row, int position) {
        // Every item must be a ForwardingEntry, or this cast throws.
        ForwardingEntry entry = (ForwardingEntry) getItem(position);
        // ForwardingEntry keeps the status label in name and the icon in timeout.
        ((TextView) row.findViewById(textViewId)).setText(entry.name);
        ImageView icon = row.findViewById(R.id.img_status_icon);
        if (icon != null) {
            icon.setImageResource(entry.timeout);
        }
        return row;
    }
}
