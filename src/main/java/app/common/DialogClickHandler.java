/*
 * Click listener shared by several dialogs; kind decides how target is cast and what a click does.
 * Kinds 0 and 1 close the dialog and complete the Rx emitter held in target, kinds 2 and 3 pass a
 * keyed result pair onward and then leave the screen, kind 4 only dismisses, and any other kind
 * turns verbose logging off in settings. A target of the wrong type for its kind fails with
 * ClassCastException on the first click.
 */
package app.common;

import android.content.DialogInterface;

import com.telvafen.sipphone.contacts.AddContactResultsDialogFragment;
import com.telvafen.sipphone.util.ui.OneButtonDialogFragment;
import com.telvafen.sipphone.util.ui.QualityMonitoringEnableDialog;
import com.telvafen.sipphone.util.ui.VerboseWarningDialog;

import app.dispatch5.SettingsStore;

import dialogs.DialogActionRunnable;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object target = this.target;

        switch (kind) {
            case 0: {
                io.reactivex.rxjava3.core.ObservableEmitter consumer = (io.reactivex.rxjava3.core.ObservableEmitter) target;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                // Cancelling rather than dismissing also fires any cancel listener on the dialog,
                // and this happens before the emitter completes.
                dialog.cancel();
                consumer.onComplete();
                break;
            }

            case 1: {
                io.reactivex.rxjava3.core.CompletableEmitter callback = (io.reactivex.rxjava3.core.CompletableEmitter) target;
                dialog.dismiss();
                callback.onComplete();
                break;
            }

            case 2: {
                AddContactResultsDialogFragment fragment = (AddContactResultsDialogFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The pair reports under key changed whether the fragment's adapter was ready; it
                // is sent with request key EditContactRequest before the back stack is popped.
                Pair<String, Boolean> result = new Pair<>("changed", fragment.isAdapterReady);

                a.a_2.E(fragment, "EditContactRequest", bg.l_2.c(new Pair[]{result}));
                androidx.navigation.fragment.e_2.a(fragment).popBackStack();
                break;
            }

            case 3: {
                OneButtonDialogFragment fragment = (OneButtonDialogFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                String requestKey = fragment.requestKey;
                // The acknowledgement is always TRUE and goes out under the key the fragment was
                // created with, before the dialog is dismissed.
                Pair<String, Boolean> result = new Pair<>("acknowledged", Boolean.TRUE);

                a.a_2.E(fragment, requestKey, bg.l_2.c(new Pair[]{result}));
                fragment.dismiss();
                break;
            }

            case 4: {
                androidx.fragment.app.DialogFragment fragment =
                        (QualityMonitoringEnableDialog) target;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                break;
            }

            default: {
                VerboseWarningDialog fragment = (VerboseWarningDialog) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                SettingsStore settings = fragment.settings;
                // An uninitialized settings property throws a descriptive exception here instead
                // of a bare NullPointerException later.
                if (settings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settingsService");
                    throw null;
                }

                io.reactivex.rxjava3.core.Completable completable =
                        settings.putBoolean("settings.verbose_logging", Boolean.FALSE);

                DialogActionRunnable action = new DialogActionRunnable(0, fragment);

                // The write is asynchronous; DialogActionRunnable runs only after putBoolean
                // completes.
                completable.subscribe(action);
                break;
            }
        }
    }
}
