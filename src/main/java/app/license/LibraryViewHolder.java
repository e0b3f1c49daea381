/*
 * Row holder for the credits list. It keeps the row binding, whose first element is the root frame
 * given to RecyclerView, and the adapter that created it, which bind uses to route clicks.
 */
package app.license;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.work.SwitchDelegate;

public final class LibraryViewHolder extends RecyclerView.ViewHolder {
    public final SwitchDelegate binding;
    public final LibraryAdapter adapter;

    public LibraryViewHolder(LibraryAdapter libraryAdapter, SwitchDelegate switchDelegate) {
        super((FrameLayout) switchDelegate.first);
        this.adapter = libraryAdapter;
        this.binding = switchDelegate;
    }
}
