package app.actions;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.m1_2;

import app.callaudio.CallAudioRouter;

/**
 * Holds a call row's binding and contact loader; the binding's root layout becomes the item view.
 */
public final class CallViewHolder extends m1_2 {
    public final CallAudioRouter binding;
    public final MultiLambda contactLoader;

    public CallViewHolder(CallAudioRouter binding, MultiLambda contactLoader) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        this.contactLoader = contactLoader;
    }
}
