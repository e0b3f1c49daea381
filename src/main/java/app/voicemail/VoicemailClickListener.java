/*
 * Forwards a click on a voicemail row, or on one of its buttons, into one of the adapter's five
 * subjects, chosen by the kind fixed at construction.
 */
package app.voicemail;

import android.view.View;

public final class VoicemailClickListener implements View.OnClickListener {
    /**
     * Kind 0 feeds itemClicks, 1 feeds playClicks, 2 feeds callClicks and 3 feeds seenClicks; any
     * other value feeds transcriptClicks.
     */
    public final int kind;
    public final VoicemailsAdapter adapter;
    public final Voicemail voicemail;

    /**
     * The voicemail is fixed at bind time, so a click emits the item that was shown when the row
     * was last bound.
     */
    public VoicemailClickListener(VoicemailsAdapter voicemailsAdapter, Voicemail voicemail, int kind) {
        this.kind = kind;
        this.adapter = voicemailsAdapter;
        this.voicemail = voicemail;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Voicemail vm = this.voicemail;
        VoicemailsAdapter adapter = this.adapter;
        // The kind picks the subject that receives the click
        switch (kind) {
            case 0:
                le.h_2.e(adapter, "this$0");
                le.h_2.e(vm, "$vm");
                adapter.itemClicks.onNext(vm);
                return;
            case 1:
                le.h_2.e(adapter, "this$0");
                le.h_2.e(vm, "$vm");
                adapter.playClicks.onNext(vm);
                return;
            case 2:
                le.h_2.e(adapter, "this$0");
                le.h_2.e(vm, "$vm");
                adapter.callClicks.onNext(vm);
                return;
            case 3:
                le.h_2.e(adapter, "this$0");
                le.h_2.e(vm, "$vm");
                adapter.seenClicks.onNext(vm);
                return;
            default:
                le.h_2.e(adapter, "this$0");
                le.h_2.e(vm, "$vm");
                // Unlike the other branches, this emits the voicemail's transcription text rather
                // than the voicemail, so subscribers to transcriptClicks receive a String.
                adapter.transcriptClicks.onNext(vm.transcription);
                return;
        }
    }
}
