package tasks;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.rxjava3.functions.Action;

import targets.FragmentTarget;

/** UI actions on a fragment merged into one class; kind 17 shows a text (a transcript) in a dialog. */
public final class TaggedAction implements Action {
    public final FragmentTarget target;
    public final int kind;
    public final Object value;

    public TaggedAction(FragmentTarget target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(target.fragment.requireContext())
                .setMessage((String) value)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
