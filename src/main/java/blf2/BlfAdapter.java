/*
 * Shows BlfItem rows in a RecyclerView. Each row displays the item's title, its optional details
 * text and its avatar, and its root view gets a ClickDispatcher built from the holder and the
 * item. The item list starts empty and is replaced from outside: BlfAdapterUpdater assigns items
 * and then dispatches a diff, so getItemCount and onBindViewHolder always read the list that was
 * set last. Holders are created with itemClickSubject, and itemClicks points at that same subject
 * for subscribers.
 */
package blf2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.ClickDispatcher;
import app.binding.UserRowBinding;

import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.util.asserts.Asserts;
import com.telvafen.widget.UserImage;
import com.telvafen.widget.UserImageData;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BlfAdapter extends RecyclerView.Adapter {
    public static final String TAG = "Dialer." + "BlfAdapter";
    public final SchedulerProvider schedulerProvider;
    public final Asserts asserts;
    /**
     * Replaced as a whole rather than changed in place. Positions passed to onBindViewHolder index
     * into this list, so it must be the list the last dispatched diff was computed against.
     */
    public List items;
    public final io.reactivex.rxjava3.subjects.PublishSubject itemClickSubject;
    public final io.reactivex.rxjava3.subjects.PublishSubject itemClicks;

    public BlfAdapter(SchedulerProvider schedulerProvider, Asserts asserts) {
        this.schedulerProvider = schedulerProvider;
        this.asserts = asserts;
        // Kotlin's shared empty list, so getItemCount returns 0 until the first update arrives.
        this.items = EmptyList.INSTANCE;
        this.itemClickSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        // Both fields hold one subject instance, so anything the view holders emit reaches
        // subscribers of itemClicks.
        this.itemClicks = this.itemClickSubject;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BlfViewHolder vh = (BlfViewHolder) holder;
        BlfItem item = (BlfItem) this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        UserRowBinding binding = vh.binding;
        binding.bottomValue.setText(item.title);
        TextView titleView = binding.leftValue;
        titleView.setText(item.details);
        // 0 is View.VISIBLE and 8 is View.GONE. An empty details string removes the view from
        // layout instead of leaving a blank line.
        titleView.setVisibility(item.details.length() > 0 ? 0 : 8);
        UserImage avatarImage = binding.rightValue;
        UserImageData imageData = item.imageData;
        DrawableEntity.ThemedResource placeholder = UserImage.DEFAULT_PLACEHOLDER;
        avatarImage.setImageData(imageData, false);
        // A new dispatcher is made on every bind, so a recycled holder's click refers to the item
        // now bound at this position and not to an earlier one.
        ClickDispatcher clickDispatcher = new ClickDispatcher(vh, 11, item);
        binding.rootValue.setOnClickListener(clickDispatcher);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflated = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blf, parent, false);
        // id tracks the view being looked up so a missing one can be reported by name
        int id = R.id.img;
        // Required children are looked up one after another, and id is advanced before each
        // lookup. If, for example, lt_info is absent, the chain stops with id == R.id.lt_info, and
        // the exception below names that resource.
        UserImage avatarImage = (UserImage) com.bumptech.glide.d_2.u(inflated, R.id.img);
        if (avatarImage != null) {
            id = R.id.lt_info;
            LinearLayout infoLayout = (LinearLayout) com.bumptech.glide.d_2.u(inflated, R.id.lt_info);
            if (infoLayout != null) {
                id = R.id.txt_details;
                TextView titleView = (TextView) com.bumptech.glide.d_2.u(inflated, R.id.txt_details);
                if (titleView != null) {
                    id = R.id.txt_title;
                    TextView subtitleView = (TextView) com.bumptech.glide.d_2.u(inflated, R.id.txt_title);
                    if (subtitleView != null) {
                        // The inflated root is cast to RelativeLayout, so the layout's root
                        // element must be one.
                        UserRowBinding binding = new UserRowBinding((RelativeLayout) inflated, avatarImage, titleView, subtitleView);
                        return new BlfViewHolder(binding, this.itemClickSubject);
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
