/*
 * Holds one BLF row: its view binding, whose root view becomes the holder's item view, and the
 * subject that receives the row's clicks.
 */
package blf2;

import androidx.recyclerview.widget.RecyclerView;
import app.binding.UserRowBinding;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class BlfViewHolder extends RecyclerView.ViewHolder {
    public final UserRowBinding binding;
    public final PublishSubject blfClickedSubject;

    public BlfViewHolder(UserRowBinding binding, PublishSubject blfClickedSubject) {
        // The super call must come first in Java, so the binding's root is passed before the
        // subject is checked for null.
        super(binding.rootValue);
        Intrinsics.checkNotNullParameter(blfClickedSubject, "blfClickedSubject");
        this.binding = binding;
        this.blfClickedSubject = blfClickedSubject;
    }
}
