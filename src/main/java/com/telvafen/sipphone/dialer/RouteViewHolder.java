/*
 * Binds one audio route row and holds the subject that RouteClickListener pushes tapped devices
 * into.
 */
package com.telvafen.sipphone.dialer;

import android.widget.LinearLayout;
import app.work.ContactListHolder;

public final class RouteViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ContactListHolder binding;
    /**
     * The subject is supplied by the caller, which decides whether holders share it.
     */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject onRouteClickSubject;

    public RouteViewHolder(ContactListHolder contactListHolder, io.reactivex.rxjava3.subjects.BehaviorSubject onRouteClickSubject) {
        super((LinearLayout) contactListHolder.root);
        le.h_2.e(onRouteClickSubject, "onRouteClickSubject");
        this.binding = contactListHolder;
        this.onRouteClickSubject = onRouteClickSubject;
    }
}
