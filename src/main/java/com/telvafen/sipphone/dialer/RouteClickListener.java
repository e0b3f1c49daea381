/*
 * On a tap of an audio route row, emits that row's device to the owning view holder's click
 * subject.
 */
package com.telvafen.sipphone.dialer;

import android.view.View;

public final class RouteClickListener implements View.OnClickListener {
    public final RouteViewHolder this$0;
    public final AudioRouteItem $item;

    public RouteClickListener(RouteViewHolder routeViewHolder, AudioRouteItem audioRouteItem) {
        this.this$0 = routeViewHolder;
        this.$item = audioRouteItem;
    }

    @Override
    public final void onClick(View view) {
        RouteViewHolder holder = this.this$0;
        le.h_2.e(holder, "this$0");
        AudioRouteItem item = this.$item;
        le.h_2.e(item, "$item");
        // The subject is a BehaviorSubject, so it keeps the last tapped device for observers that
        // subscribe later.
        holder.onRouteClickSubject.onNext(item.device);
    }
}
