/*
 * Routes a click on a profile row to ChangeProfileStatusFragment by pushing that row's
 * ForwardingEntry into one of the fragment's two subjects. The adapter makes one instance per
 * clickable view on each bind, so the entry is fixed at bind time and kind alone picks the
 * subject.
 */
package app.forwarding.profiles;

import android.view.View;

import app.push.ForwardingEntry;

import com.telvafen.sipphone.forwarding.fwprofileslist.ChangeProfileStatusFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileStatusClickListener implements View.OnClickListener {
    // 0: row click selects the profile, otherwise: button click changes the status.
    public final int kind;
    public final ProfileStatusAdapter adapter;
    public final ForwardingEntry profile;

    public ProfileStatusClickListener(ProfileStatusAdapter profileStatusAdapter, ForwardingEntry forwardingEntry, int i) {
        this.kind = i;
        this.adapter = profileStatusAdapter;
        this.profile = forwardingEntry;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        // Kind 0 feeds selectionSubject; any other value, which the adapter sets to 1 for the menu
        // button, feeds statusSubject.
        switch (i) {
            case 0: {
                ProfileStatusAdapter profileStatusAdapter = this.adapter;
                // Throws if the adapter reference is null, before any subject is touched.
                Intrinsics.checkNotNullParameter(profileStatusAdapter, "this$0");
                ForwardingEntry forwardingEntry = this.profile;
                ChangeProfileStatusFragment fragment = profileStatusAdapter.fragment;
                fragment.selectionSubject.onNext(forwardingEntry);
                return;
            }
            default: {
                ProfileStatusAdapter profileStatusAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(profileStatusAdapter, "this$0");
                ForwardingEntry forwardingEntry = this.profile;
                ChangeProfileStatusFragment fragment = profileStatusAdapter.fragment;
                fragment.statusSubject.onNext(forwardingEntry);
                return;
            }
        }
    }
}
