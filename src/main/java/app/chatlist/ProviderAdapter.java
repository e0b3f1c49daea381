/*
 * RecyclerView adapter that shows one row per ProviderItem in providers, a list set from outside
 * and empty until then. Rows are inflated from the item_provider layout into a UserCardBinding and
 * wrapped in a ProviderViewHolder, which keeps a reference back to this adapter. Binding fills in
 * name, number and avatar, then attaches a ClickDispatcher carrying the row's item.
 * providerSelector is handed to selectionHelper at construction.
 */
package app.chatlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.ClickDispatcher;
import app.binding.UserCardBinding;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.UserImage;

import java.util.List;
import le.Intrinsics;
import kotlin.collections.EmptyList;

public final class ProviderAdapter extends RecyclerView.Adapter {

    /**
     * Every element must be a ProviderItem, since onBindViewHolder casts it.
     */
    public List providers = EmptyList.INSTANCE;

    public final io.reactivex.rxjava3.subjects.PublishSubject providerSelector = io.reactivex.rxjava3.subjects.PublishSubject.create();

    public final id.q_2 selectionHelper = new id.q_2(providerSelector, 1);

    @Override
    public final int getItemCount() {
        return this.providers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProviderViewHolder holder = (ProviderViewHolder) viewHolder;
        ProviderItem item = (ProviderItem) this.providers.get(i);
        Intrinsics.checkNotNullParameter(item, "provider");
        UserCardBinding binding = holder.binding;
        binding.titleView.setText(item.name);
        binding.subtitleView.setText(item.number);
        binding.avatarImage.bindData(item.imageData, true);
        // A new listener is made on each bind, so a click carries the item currently shown in that
        // row.
        binding.rootLayout.setOnClickListener(new ClickDispatcher(holder, 10, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_provider, viewGroup, false);
        // missingId is updated before each check, so the exception names the first view that came
        // back null; with txt_name absent, it names R.id.txt_name.
        int missingId = R.id.img_logo;
        UserImage imgLogo = (UserImage) com.bumptech.glide.d_2.u(viewInflate, R.id.img_logo);
        if (imgLogo != null) {
            missingId = R.id.lt_info;
            // lt_info must exist but is not kept in the binding.
            if ((LinearLayout) com.bumptech.glide.d_2.u(viewInflate, R.id.lt_info) != null) {
                missingId = R.id.txt_name;
                TextView txtName = (TextView) com.bumptech.glide.d_2.u(viewInflate, R.id.txt_name);
                if (txtName != null) {
                    missingId = R.id.txt_number;
                    TextView txtNumber = (TextView) com.bumptech.glide.d_2.u(viewInflate, R.id.txt_number);
                    if (txtNumber != null) {
                        // The inflated root must be a RelativeLayout for this cast to succeed.
                        UserCardBinding binding = new UserCardBinding((RelativeLayout) viewInflate, imgLogo, txtName, txtNumber);
                        return new ProviderViewHolder(binding, this);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
