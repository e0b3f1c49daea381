/*
 * Call list view: a RecyclerView inside a custom view. On first construction it runs injection
 * once, guarded by injected, and creates a CallListAdapter. It then inflates its layout, and
 * outside the layout editor it attaches the adapter, turns off item animations and draws dividers
 * between rows. setData must be given the full new list: it diffs that list against the adapter's
 * current one, swaps it in, dispatches the changes and, if the first visible row was flush with
 * the top, scrolls back to position 0. Item clicks come from the adapter's itemClicks.
 */
package com.telvafen.sipphone.dialer.callslist;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.CallListItem;
import calllist.CallListViewBase;
import calllist.CallListViewInjector;

import com.bumptech.glide.d_2;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone14.databinding.ViewCallListBinding;

import app.core2.ComponentHolder2;

import diff.ListDiffCallback;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Objects;

import logging.AppLog;

import kotlin.jvm.internal.Intrinsics;

public final class CallListView extends CallListViewBase {
    public CallListAdapter callListAdapter;
    public final ViewCallListBinding binding;

    public CallListView(Context context, AttributeSet set) {
        super(context, set, 0, 0, 0);
        // If injected was already true, no adapter is created here, and getCallListAdapter throws
        // until setCallListAdapter supplies one.
        if (!this.injected) {
            this.injected = true;
            ((ComponentHolder2) (CallListViewInjector) generatedComponent()).getClass();
            callListAdapter = new CallListAdapter();
        }
        // Inflated with this view as the parent, so the lookup below searches this view's own
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_call_list, this);
        RecyclerView list = (RecyclerView) d_2.u(this, R.id.calllistview_list);
        if (list == null) {
            String resourceName = getResources().getResourceName(R.id.calllistview_list);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new ViewCallListBinding(this, list);
        // The layout editor preview skips the adapter and decoration setup.
        if (!isInEditMode()) {
            list.setAdapter(getCallListAdapter());
            // With no animator, diff updates appear at once instead of animating.
            list.setItemAnimator(null);
            // Orientation 1 is VERTICAL, matching a vertical list of rows.
            MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(context, null, 1);
            // No divider is drawn below the final row.
            decoration.setLastItemDecorated(false);
            list.addItemDecoration(decoration);
        }
    }

    public final ViewCallListBinding getBinding() {
        return binding;
    }

    public final CallListAdapter getCallListAdapter() {
        CallListAdapter adapter = this.callListAdapter;
        if (adapter == null) {
            // Throws Kotlin's UninitializedPropertyAccessException when no adapter has been set.
            Intrinsics.throwUninitializedPropertyAccessException("callListAdapter");
        }
        return adapter;
    }

    public final Observable getItemClicks() {
        return getCallListAdapter().itemClicks;
    }

    public final void setCallListAdapter(CallListAdapter callListAdapter) {
        this.callListAdapter = callListAdapter;
    }

    public final void setData(List<CallListItem> items) {
        ViewCallListBinding binding = this.binding;
        // A null or non-linear layout manager leaves manager null, so top pinning is skipped.
        RecyclerView.LayoutManager layoutManager = binding.calllistviewList.getLayoutManager();
        LinearLayoutManager manager;
        if (layoutManager instanceof LinearLayoutManager) {
            manager = (LinearLayoutManager) layoutManager;
        } else {
            manager = null;
        }
        // Stay pinned to the top if the list was scrolled to the top before the update
        View view;
        int scrolledToTop;
        // The first visible row must sit exactly at 0px; a row scrolled up by even one pixel
        // counts as not at the top.
        if (manager != null && (view = manager.findViewByPosition(manager.findFirstVisibleItemPosition())) != null && view.getTop() == 0) {
            scrolledToTop = 1;
        } else {
            scrolledToTop = 0;
        }
        CallListAdapter callListAdapter = getCallListAdapter();
        String tag = CallListAdapter.TAG;
        // Only logs a warning; the update still goes ahead on the current thread.
        if (!Objects.equals(Looper.myLooper(), Looper.getMainLooper())) {
            AppLog.warn(tag, "must run on the main thread");
        }
        // The diff must be computed against the old list before the field is replaced.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(0, callListAdapter.items, items));
        // Assigned before dispatch, because the binds triggered by dispatch read items.
        callListAdapter.items = items;
        diffResult.dispatchUpdatesTo(callListAdapter);
        if (scrolledToTop != 0) {
            // After an insert at position 0, RecyclerView keeps the previous first row anchored,
            // so the new row would sit just out of view above it. This scroll brings it into view.
            binding.calllistviewList.scrollToPosition(0);
        }
    }
}
