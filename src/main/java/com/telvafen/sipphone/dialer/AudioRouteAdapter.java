/*
 * Shows a list of audio routes as RecyclerView rows and publishes which row the user picks.
 * onCreateViewHolder inflates a row and gives its holder the shared selection subject.
 * onBindViewHolder fills that row from the route at its position and sets a click listener built
 * from the holder and the route. Callers replace the list by assigning routes.
 */
package com.telvafen.sipphone.dialer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.work.ContactListHolder;

import com.telvafen.sipphone.hms.R;

import java.util.List;

public class AudioRouteAdapter extends RecyclerView.Adapter {
    /**
     * Starts as Kotlin's empty list, so getItemCount returns 0 until a list is assigned. Each
     * element is cast to AudioRouteItem when it is bound.
     */
    public List routes = kotlin.collections.EmptyList.INSTANCE;
    public final io.reactivex.rxjava3.subjects.BehaviorSubject selectionSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
    /**
     * Refers to the same subject object as selectionSubject, so subscribers of either field see
     * the same selections.
     */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject selections = selectionSubject;

    @Override
    public final int getItemCount() {
        return routes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RouteViewHolder viewHolder = (RouteViewHolder) holder;
        AudioRouteItem route = (AudioRouteItem) routes.get(position);
        le.h_2.e(route, "item");

        // primaryView shows the route name with its icon drawn at the start. secondaryView is a
        // progress bar that is shown only while route.desired is true; otherwise it is GONE and
        // takes no space.
        ContactListHolder audioRouteItem = viewHolder.binding;

        ((TextView) audioRouteItem.primaryView).setText(route.name);
        ((TextView) audioRouteItem.primaryView).setCompoundDrawablesWithIntrinsicBounds(
                route.icon, 0, 0, 0
        );

        ((ProgressBar) audioRouteItem.secondaryView).setVisibility(
                route.desired ? View.VISIBLE : View.GONE
        );

        // The row is activated only for the active route. A route that is desired but not yet
        // active therefore shows the spinner without the activated look.
        View rootView = (LinearLayout) audioRouteItem.root;
        rootView.setActivated(route.active);
        // setOnClickListener replaces the previous listener. A recycled row therefore always
        // reports the route it currently shows.
        rootView.setOnClickListener(
                new RouteClickListener(viewHolder, route)
        );
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        le.h_2.e(parent, "parent");

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params resolve.
        View rootView = inflater.inflate(R.layout.item_audio_route, parent, false);

        int nameIdentifier = R.id.lbl_name;
        TextView nameView = (TextView) com.bumptech.glide.d_2.u(rootView, nameIdentifier);

        if (nameView != null) {
            int progressIdentifier = R.id.progress;
            ProgressBar progressBar = (ProgressBar) com.bumptech.glide.d_2.u(rootView, progressIdentifier);

            if (progressBar != null) {
                ContactListHolder viewBinding = new ContactListHolder(
                        (LinearLayout) rootView,
                        nameView,
                        progressBar,
                        22
                );

                return new RouteViewHolder(viewBinding, selectionSubject);
            }

            // If the name view exists but the progress bar is missing, the id is switched so the
            // exception below names the progress id. If the name view is missing, it names
            // lbl_name.
            nameIdentifier = progressIdentifier;
        }

        String identifierName = rootView.getResources().getResourceName(nameIdentifier);
        throw new NullPointerException("Missing required view with ID: ".concat(identifierName));
    }
}
