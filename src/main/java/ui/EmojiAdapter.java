/*
 * Shows the emoji strings in items in a RecyclerView, one row per entry, and marks the row equal
 * to selectedEmoji as activated. Each bind attaches a click listener built from this adapter and
 * that row's emoji. Callers that change items or selectedEmoji call refresh so every row is
 * rebound and the activated state follows. Rows are inflated from a layout whose root is a
 * LinearLayout that holds the text view wrapped by the binding.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.InfoRowBinding;
import app.dispatch4.ActionLambda;
import app.fragments.ClickDispatcher;

import com.telvafen.sipphone.hms.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.subjects.PublishSubject;

import yd.n_2;

/**
 * An adapter that displays a list of emojis.
 */
public final class EmojiAdapter extends RecyclerView.Adapter<EmojiViewHolder> {

    /**
     * Default list of emojis
     */
    public final List<String> EMOJIS = n_2.G(new String[]{"\uD83D\uDC4D", "\uD83D\uDC4E", "\uD83D\uDE06", "\uD83D\uDE42", "\uD83D\uDE41", "\uD83D\uDE2D", "\uD83E\uDD73", "\uD83E\uDD28", "\uD83E\uDD2E", "\uD83D\uDCA9"});

    /**
     * The current set of emojis up for display
     */
    public List<String> items = EMOJIS;

    /**
     * The currently selected emoji, if any
     */
    public String selectedEmoji = "";

    /**
     * The subject exposed through {@link #selectionStateAlias}
     */
    public final PublishSubject selectionState = PublishSubject.create();

    /**
     * Public alias of {@link #selectionState}
     */
    @NonNull
    public final PublishSubject selectionStateAlias = selectionState;


    /** Rebinds every row after items or selectedEmoji changed. */
    public void refresh() {
        // Rebinding every row is needed because a selection change affects both the previously
        // selected row and the new one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiViewHolder holder, int position) {
        // position runs from 0 to items.size() - 1, as reported by getItemCount.
        String emoji = items.get(position);

        // areEqual tolerates null. With the empty default selection no emoji matches, so no row is
        // activated.
        boolean selected = Intrinsics.areEqual(emoji, selectedEmoji);

        InfoRowBinding binding = holder.binding;
        
            binding.rootLayout.setActivated(selected);
            binding.labelView.setText(emoji);
        
        // Replaced on every bind because a recycled holder may now show a different emoji.
        binding.rootLayout.setOnClickListener(new ClickDispatcher(17, new ActionLambda(this, 4, emoji)));
    }

    @NonNull
    @Override
    public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_emoji_picker_holder, parent, false);
        TextView labelView = (TextView) com.bumptech.glide.d_2.u(view, R.id.txt_emoji);
        // A layout without txt_emoji fails here with the resource name, rather than later during
        // binding.
        if (labelView == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.txt_emoji));
            throw new NullPointerException(message);
        }
        // The cast relies on the inflated layout's root view being a LinearLayout.
        LinearLayout rootLayout = (LinearLayout) view;
        return new EmojiViewHolder(new InfoRowBinding(rootLayout, labelView));
    }
}
