/*
 * Reacts to the credits screen's two streams, chosen by kind. Kind 0 takes the loaded library list
 * and hands it to the activity's adapter. Any other kind takes a picked library, stores it on the
 * view model and adds the license dialog fragment over the screen.
 */
package app.license;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.scm.LibraryInfo;
import io.reactivex.rxjava3.functions.Consumer;
import com.telvafen.sipphone.desktop.CreditsActivity;
import com.telvafen.sipphone.hms.R;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CreditsConsumer implements Consumer {
    public final int kind;
    public final CreditsActivity activity;

    public CreditsConsumer(CreditsActivity creditsActivity, int i) {
        this.kind = i;
        this.activity = creditsActivity;
    }

    @Override
    public final void accept(Object obj) {
        CreditsActivity creditsActivity = this.activity;
        switch (this.kind) {
            case 0:
                List libraryList = (List) obj;
                LibraryAdapter adapter = creditsActivity.adapter;
                // The adapter must exist by the time the list arrives, otherwise checkNotNull
                // throws. notifyDataSetChanged redraws every row because the whole list is
                // replaced.
                Intrinsics.checkNotNull(adapter);
                Intrinsics.checkNotNull(libraryList);
                adapter.items = libraryList;
                adapter.notifyDataSetChanged();
                return;
            default:
                LibraryInfo libraryInfo = (LibraryInfo) obj;
                ((CreditsViewModel) creditsActivity.viewModel.getValue()).selectedLibrary = libraryInfo;
                LicenseDialogFragment licenseDialogFragment = new LicenseDialogFragment();
                FragmentManager fragmentManager = creditsActivity.getSupportFragmentManager();
                fragmentManager.getClass();
                FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
                // open transition
                backStackRecord.setTransition(4097);
                // The dialog goes into the lt_root container as an ordinary fragment with no tag,
                // not as a separate dialog window.
                backStackRecord.add(R.id.lt_root, licenseDialogFragment, (String) null);
                // With the transaction on the back stack, pressing back removes the fragment and
                // returns to the list.
                backStackRecord.addToBackStack(null);
                backStackRecord.commit();
                return;
        }
    }
}
