/*
 * Applies a computed list diff to the voicemail adapter once it arrives, and installs the new list
 * first.
 */
package app.voicemail;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class DiffResultConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final VoicemailsAdapter adapter;
    public final List items;

    public DiffResultConsumer(VoicemailsAdapter voicemailsAdapter, List list) {
        this.adapter = voicemailsAdapter;
        this.items = list;
    }

    @Override
    public final void accept(Object obj) {
        DiffUtil.DiffResult diff = (DiffUtil.DiffResult) obj;
        le.h_2.e(diff, "diff");
        VoicemailsAdapter adapter = this.adapter;
        // The new list is assigned before dispatching so that rebind calls triggered by the diff
        // read the updated items.
        adapter.items = this.items;
        diff.dispatchUpdatesTo(adapter);
    }
}
