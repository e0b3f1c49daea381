/*
 * Runs one of two developer actions on click for a DevFragment, chosen by kind. Kind 0 hands the
 * fragment's account to IdEquality.requestSync, and any other value makes the crash reporter raise
 * a test crash. Each branch reads state held by the fragment (accountMgr or configService) and
 * throws an uninitialized-property error if that state was never set.
 */
package app.dev;

import android.accounts.Account;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.huawei.agconnect.crash.AGConnectCrash;
import com.telvafen.contacts.SyncService;
import com.telvafen.sipphone.dev.DevFragment;

import account.SyncAccountManager;
import app.imaging.UiUtils;
import app.worker.IdEquality;
import kotlin.jvm.internal.Intrinsics;

public final class DevClickListener implements View.OnClickListener {
    public final int kind;
    public final DevFragment fragment;

    /**
     * kind is fixed per instance, so the value passed here decides which action runs on every
     * click.
     */
    public DevClickListener(DevFragment devFragment, int kind) {
        this.kind = kind;
        this.fragment = devFragment;
    }

    @Override
    public final void onClick(View view) {
        DevFragment devFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Requests a contacts sync for the current account.
                Intrinsics.checkNotNullParameter(devFragment, "this$0");
                SyncAccountManager syncAccountManager = devFragment.accountMgr;
                if (syncAccountManager != null) {
                    // getAccount may return null when no account exists, and that case shows a
                    // toast instead of syncing.
                    Account account = syncAccountManager.getAccount();
                    if (account != null) {
                        String syncServiceTag = SyncService.TAG;
                        // requireContext throws if the fragment is not attached, while the
                        // no-account branch uses getContext and skips the toast when it is
                        // detached.
                        Context fragmentContext = devFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(fragmentContext, "requireContext(...)");
                        // The sync options are read from the fragment at click time, not when the
                        // listener was built.
                        IdEquality.requestSync(account, fragmentContext, devFragment.getSyncOptions());
                        return;
                    } else {
                        String uiTag = UiUtils.TAG;
                        Context context = devFragment.getContext();
                        if (context != null) {
                            Toast.makeText(context, "Failed: No account", Toast.LENGTH_LONG).show();
                            return;
                        }
                        return;
                    }
                } else {
                    // accountMgr must be set before any click, because reaching here throws
                    // instead of returning.
                    Intrinsics.throwUninitializedPropertyAccessException("accountMgr");
                    throw null;
                }
            default:
                // Triggers a test crash through the crash reporter.
                Intrinsics.checkNotNullParameter(devFragment, "this$0");
                if (devFragment.configService != null) {
                    Context fragmentContext = devFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(fragmentContext, "requireContext(...)");
                    // testIt gets the application context, not the fragment's own.
                    AGConnectCrash.getInstance().testIt(fragmentContext.getApplicationContext());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("crashReportService");
                throw null;
        }
    }
}
