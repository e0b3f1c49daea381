/*
 * Backs a RecyclerView of storage rows built from the item_storage layout. Each row shows the
 * type's label with its formatted size, tints its bullet icon, and shows a separator only on the
 * Total row. Each bind also attaches a ClickDispatcher that carries the holder and the item.
 * Callers replace items and then call refresh, because assigning the field alone does not redraw.
 */
package app.storage.ui;

import app.actions.ClickDispatcher;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.a1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.storage.StoredEntity;

import app.format.SizeFormatter;

import id.q_2;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class StorageAdapter extends RecyclerView.Adapter {
    /**
     * Replaced wholesale by callers; it starts as an empty list, so getItemCount returns 0 before
     * the first assignment.
     */
    public List items;
    /**
     * Created in the constructor and passed into visibleItems.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject itemsSubject;
    public final q_2 visibleItems;
    // The row clicks, under the name the storage screen reads them.
    public final q_2 events;

    public StorageAdapter() {
        this.items = EmptyList.INSTANCE;
        io.reactivex.rxjava3.subjects.PublishSubject subject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.itemsSubject = subject;
        this.visibleItems = new q_2(subject, 1);
        // events and visibleItems are the same object, so subscribers of either get the same
        // emissions.
        this.events = this.visibleItems;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StorageViewHolder holder = (StorageViewHolder) viewHolder;
        StoredEntity item = (StoredEntity) this.items.get(i);
        Intrinsics.checkNotNullParameter(item, "item");
        a1_2 ItemStorageBinding = holder.binding;
        // The label text comes from the entity type's labelRes, resolved with the row's context.
        String string = ((LinearLayout) ItemStorageBinding.b).getContext().getString(item.getType().labelRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Lazy formatter = SizeFormatter.instance;
        // Builds the text as label, space, then the formatted size in parentheses.
        String label = string + " (" + SizeFormatter.format(item.getSize()) + ")";
        TextView txtIndex = (TextView) ItemStorageBinding.f;
        txtIndex.setText(label);
        int color = m0.b_2.a(((LinearLayout) ItemStorageBinding.b).getContext(), com.bumptech.glide.c_2.M(item));
        ImageView imgIcon = (ImageView) ItemStorageBinding.c;
        imgIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        View separator = (View) ItemStorageBinding.e;
        // 0 and 8 are View.VISIBLE and View.GONE, so only the Total row shows its separator.
        separator.setVisibility(item.getType() == StorageType.Total ? 0 : 8);
        // A new listener is set on each bind, so a recycled row reports the item it now shows.
        ClickDispatcher clickDispatcher = new ClickDispatcher(holder, 16, item);
        ((LinearLayout) ItemStorageBinding.d).setOnClickListener(clickDispatcher);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_storage, parent, false);
        // viewId is set before each lookup, so the exception below names the first view that is
        // missing.
        int viewId = R.id.img_bullet;
        ImageView imgIcon = (ImageView) com.bumptech.glide.d_2.u(inflate, viewId);
        if (imgIcon != null) {
            viewId = R.id.lt_content;
            LinearLayout ltContent = (LinearLayout) com.bumptech.glide.d_2.u(inflate, viewId);
            if (ltContent != null) {
                viewId = R.id.separator;
                View separator = com.bumptech.glide.d_2.u(inflate, viewId);
                if (separator != null) {
                    viewId = R.id.txt_name;
                    TextView txtName = (TextView) com.bumptech.glide.d_2.u(inflate, viewId);
                    if (txtName != null) {
                        a1_2 binding = new a1_2((LinearLayout) inflate, imgIcon, ltContent, separator, txtName, 6);
                        return new StorageViewHolder(binding, this);
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Redraws every row after items was replaced. */
    public final void refresh() {
        notifyDataSetChanged();
    }
}
