/*
 * Holds references to one screen's views, filled by one of two constructors. The eleven-argument
 * constructor fills the shared final fields and leaves the storage-screen fields null. The
 * ten-argument constructor sets both the shared fields and the storage-screen names to the same
 * views. Readers of the non-final fields therefore depend on which constructor built the instance.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.work.SwitchDelegate;

public final class LayoutHolder {
    public final LinearLayout header;
    public final View list;
    public final View container;
    public final ViewGroup panel;
    /**
     * Typed Object because the constructors store different types here: a SwitchDelegate in one
     * and a View in the other. divider likewise takes a Dispatcher or a View.
     */
    public final Object adapterHolder;
    public final Object divider;
    public final View titleView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View footer;
    // The views of the storage screen under their layout ids (the ten-view constructor only).
    public LinearLayout rootLayout;
    public View barFull;
    public RecyclerView lstStorage;
    public LinearLayout ltBar;
    public View segmentLeft;
    public View segmentMid;
    public View segmentRight;
    public TextView txtHint;
    public TextView txtName;
    public TextView txtPrompt;

    /**
     * Arguments are not stored under their parameter names. list and container get the two
     * Buttons, panel gets the GridView, adapterHolder the SwitchDelegate and divider the
     * Dispatcher. The root is not kept.
     */
    public LayoutHolder(LinearLayout root, Button button, Button button2, GridView view, SwitchDelegate panel, LinearLayout header, Dispatcher adapterHolder, RadioButton divider, RadioButton ct2, RadioButton content, RadioGroup footer) {
        this.list = button;
        this.container = button2;
        this.panel = view;
        this.adapterHolder = panel;
        this.header = header;
        this.divider = adapterHolder;
        this.titleView = divider;
        this.titleText = ct2;
        this.subtitleText = content;
        this.footer = footer;
    }

    public LayoutHolder(LinearLayout header, View list,
            RecyclerView container, LinearLayout panel, 
            View adapterHolder, View divider, View titleView, 
            TextView titleText, TextView subtitleText, TextView footer) {
        this.header = header;
        this.list = list;
        this.container = container;
        this.panel = panel;
        this.adapterHolder = adapterHolder;
        this.divider = divider;
        this.titleView = titleView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footer = footer;
        // Each view is stored a second time under its storage-screen name, so both sets of fields
        // point at the same objects.
        this.rootLayout = header;
        this.barFull = list;
        this.lstStorage = container;
        this.ltBar = panel;
        this.segmentLeft = adapterHolder;
        this.segmentMid = divider;
        this.segmentRight = titleView;
        this.txtHint = titleText;
        this.txtName = subtitleText;
        this.txtPrompt = footer;
    }
}
