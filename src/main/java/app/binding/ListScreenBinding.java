/*
 * Keeps the add button, list and search layout of a list screen; the root layout is accepted but
 * not kept.
 */
package app.binding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvafen.widget.SearchLayoutView;

public final class ListScreenBinding {
    public final FloatingActionButton addButton;
    public final RecyclerView recyclerView;
    public final SearchLayoutView searchLayout;

    public ListScreenBinding(RelativeLayout root,
            FloatingActionButton addButton, RecyclerView recyclerView,
            SearchLayoutView searchLayout) {
        this.addButton = addButton;
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
    }

    /**
     * Gives the same result as the first constructor. Only the order of the list and search-layout
     * parameters differs, so the argument types select the overload.
     */
    public ListScreenBinding(RelativeLayout root,
            FloatingActionButton addButton, SearchLayoutView searchLayout,
            RecyclerView recyclerView) {
        this.addButton = addButton;
        this.searchLayout = searchLayout;
        this.recyclerView = recyclerView;
    }
}
