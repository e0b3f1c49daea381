/*
 * Adapts a list of FwdMode values for a spinner: the closed view uses item_spinner_small, the
 * drop-down rows use item_spinner_narrow, and both go through bindView. items must be assigned
 * before the spinner asks for rows, since every method reads it directly.
 */
package app.forwarding.destination;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvafen.sipphone.forwarding.destcontrol.FwdMode;
import com.telvafen.sipphone.hms.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FwdModeAdapter extends BaseAdapter {
    public List items;

    /**
     * Shared by both view methods. It reuses the recycled view when one is given, otherwise
     * inflates layoutRes without attaching it to parent, then puts the mode's string resource into
     * the view with id android.R.id.text1. Both layouts must therefore contain a TextView with
     * that id.
     */
    public final View bindView(ViewGroup parent, View view, int index, int layoutRes) {
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        FwdMode mode = (FwdMode) items.get(index);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view2 = view == null
            ? layoutInflater.inflate(layoutRes, parent, false)
            : view;
        ((TextView) view2.findViewById(android.R.id.text1)).setText(context.getText(mode.getStringId()));
        return view2;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final int getCount() {
        return this.items.size();
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter, android.widget.SpinnerAdapter
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return bindView(parent, convertView, position, R.layout.item_spinner_narrow);
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final Object getItem(int position) {
        return (FwdMode) this.items.get(position);
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final long getItemId(int position) {
        // The item id is the mode's string resource id, so two modes that share a string would
        // report the same id.
        return ((FwdMode) this.items.get(position)).getStringId();
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return bindView(parent, convertView, position, R.layout.item_spinner_small);
    }
}
