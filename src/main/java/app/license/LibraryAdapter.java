/*
 * RecyclerView adapter for the credits list. It shows each library's name in a row and sends a
 * tapped library to a click subject, which selectionSubject wraps. The whole list is replaced
 * through items.
 */
package app.license;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.ClickDispatcher;
import app.scm.LibraryInfo;
import app.work.SwitchDelegate;
import com.bumptech.glide.Helpers;
import com.telvafen.sipphone.hms.R;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.rx.Combiner;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;

public final class LibraryAdapter extends RecyclerView.Adapter {
    /**
     * Typed Object but read as a List of LibraryInfo; it starts as the empty list, so getItemCount
     * is 0 before data arrives.
     */
    public Object items;
    public final Combiner selectionSubject;
    public final PublishSubject subject;

    public LibraryAdapter() {
        PublishSubject clickSubject = PublishSubject.create();
        this.subject = clickSubject;
        this.selectionSubject = new Combiner(clickSubject, 1);
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return ((List) this.items).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LibraryViewHolder libraryViewHolder = (LibraryViewHolder) viewHolder;
        LibraryInfo libraryInfo = (LibraryInfo) ((List) this.items).get(i);
        Intrinsics.checkNotNullParameter(libraryInfo, "lib");
        // The binding's second element is the name text and its first is the row frame. The
        // listener is set again on each bind because a holder is reused for other positions.
        SwitchDelegate switchDelegate = libraryViewHolder.binding;
        ((TextView) switchDelegate.second).setText(libraryInfo.name);
        ((FrameLayout) switchDelegate.first).setOnClickListener(new ClickDispatcher(libraryViewHolder.adapter, 21, libraryInfo));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_library, viewGroup, false);
        TextView textView = (TextView) Helpers.findChildViewById(inflate, R.id.txt_content);
        if (textView != null) {
            return new LibraryViewHolder(this, new SwitchDelegate((FrameLayout) inflate, 13, textView));
        }
        // A row layout without txt_content fails here, with the resource name in the message,
        // rather than later at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.txt_content)));
    }
}
