package blf2;

import androidx.recyclerview.widget.RecyclerView;
import app.binding.UserRowBinding;
import app.events.ClickSubject;
import kotlin.jvm.internal.Intrinsics;

public final class BlfViewHolder extends RecyclerView.ViewHolder {
    public final UserRowBinding binding;
    public final ClickSubject blfClickedSubject;

    public BlfViewHolder(UserRowBinding binding, ClickSubject blfClickedSubject) {
        // The row's root layout becomes the holder's item view. Clicks are reported through
        // blfClickedSubject.
        Intrinsics.checkNotNullParameter(blfClickedSubject, "blfClickedSubject");
        super(binding.rootLayout);
        this.binding = binding;
        this.blfClickedSubject = blfClickedSubject;
    }
}
