/*
 * Binds the call list's RecyclerView by inflating the layout directly into a required parent,
 * which then acts as the binding's root.
 */
package com.telvafen.sipphone14.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;

public final class ViewCallListBinding implements ViewBinding {
    public final View rootView;
    public final RecyclerView calllistviewList;

    public ViewCallListBinding(View rootView, RecyclerView calllistviewList) {
        this.rootView = rootView;
        this.calllistviewList = calllistviewList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewCallListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent fails at once, because the views are attached to it and looked up under
        // it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a parent attaches the views to it, and the result is unused because bind
        // works on parent.
        inflater.inflate(R.layout.view_call_list, parent);
        return bind(parent);
    }

    public static ViewCallListBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.calllistview_list;
            RecyclerView calllistviewList = ViewBindings.findChildViewById(rootView, id);
            if (calllistviewList == null) {
                break missingId;
            }
            return new ViewCallListBinding((View) rootView, calllistviewList);
        }
        // Reached only after the break when calllistview_list is absent, so the message names that
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
