/*
 * Handles the event streams of TemporaryStatusDialog; the kind passed at construction picks the
 * branch. Kind 0 cancels: it hides the keyboard, reports applied=false under the dialog's
 * requestKey and dismisses. Kind 1 saves the spinner position in the SelectionViewModel. Kind 2
 * fills the spinner with the non-Available forwarding entries, restores that saved position and
 * enables the controls again. Kind 3 logs an apply error and shows it. Every other kind is the
 * success path and reports applied=true. Kinds 1 and 2 share state through the view model, so a
 * position saved by one is reapplied when the other reloads the list.
 */
package app.forwarding.profiles;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelLazy;

import app.binding.MessageFormBinding;
import app.common.BaseDialogFragment;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.forwarding.ProfileContact;
import app.helpers.AppUtils;
import app.imaging.UiUtils;
import app.push.ForwardingEntry;

import bg.ExceptionFormatter;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SoftKeyboardHelper;
import com.telvafen.sipphone.forwarding.fwprofileslist.TemporaryStatusDialog;
import com.telvafen.sipphone.hms.R;

import le.Intrinsics;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Triple;

import io.reactivex.rxjava3.functions.Consumer;

public final class StatusDialogConsumer implements Consumer {
    /**
     * Values above 3 all fall to the default branch, the success path.
     */
    public final int kind;
    public final TemporaryStatusDialog statusDialog;

    public StatusDialogConsumer(TemporaryStatusDialog temporaryStatusDialog, int kind) {
        this.kind = kind;
        this.statusDialog = temporaryStatusDialog;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) obj;
                Intrinsics.e(pair, "<name for destructuring parameter 0>");
                MessageFormBinding binding = (MessageFormBinding) pair.getSecond();
                TemporaryStatusDialog temporaryStatusDialog = this.statusDialog;
                SoftKeyboardHelper softKeyboardHelper = temporaryStatusDialog.softKeyboardHelper;
                // Without a softKeyboardHelper the branch fails before any result is set, so the
                // dialog stays open.
                if (softKeyboardHelper != null) {
                    softKeyboardHelper.hideKeyboard(binding.customMessage);
                    // The applied flag lets whoever listens under requestKey tell a cancel (false
                    // here) from a successful apply (true in the default branch).
                    AppUtils.setFragmentResult(temporaryStatusDialog, temporaryStatusDialog.requestKey, bg.l_2.c(new Pair[]{new Pair("applied", Boolean.FALSE)}));
                    temporaryStatusDialog.dismiss();
                    return;
                }
                Intrinsics.j("softKeyboardHelper");
                throw null;
            case 1:
                ((SelectionViewModel) this.statusDialog.viewModel.getValue()).selectedIndex = ((Number) obj).intValue();
                return;
            case 2:
                Triple triple = (Triple) obj;
                Intrinsics.e(triple, "<name for destructuring parameter 0>");
                Spinner spinner = (Spinner) triple.getFirst();
                View view = (View) triple.getSecond();
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : (Iterable) triple.getThird()) {
                    // Entries of type Available are dropped. For example, 5 entries with 2
                    // Available leave 3 spinner items, and if every entry is Available the adapter
                    // is empty.
                    if (((ForwardingEntry) obj2).type != ProfileContact.Available) {
                        arrayList.add(obj2);
                    }
                }
                TemporaryStatusDialog temporaryStatusDialog2 = this.statusDialog;
                Logger logger = temporaryStatusDialog2.getLogger();
                LogLevel logLevel = LogLevel.Debug;
                // Logs only when the logger's level is Debug or lower.
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.compositeSink.log(logLevel, temporaryStatusDialog2.logTag, ValueUtils.concatIntStringString(arrayList.size(), "got ", " profiles"));
                }
                Context requireContext = temporaryStatusDialog2.requireContext();
                Intrinsics.d(requireContext, "requireContext(...)");
                spinner.setAdapter(new androidx.appcompat.app.g_2(requireContext, R.layout.item_spinner_status, R.id.lbl_name, arrayList));
                int size = arrayList.size();
                ViewModelLazy viewModelLazy = temporaryStatusDialog2.viewModel;
                int selectedIndex = ((SelectionViewModel) viewModelLazy.getValue()).selectedIndex;
                // The saved index is reused only inside the new list. With 3 items a saved 2 is
                // restored, while a saved 5 or -1 falls back to position 0.
                if (selectedIndex >= 0 && selectedIndex < size) {
                    spinner.setSelection(((SelectionViewModel) viewModelLazy.getValue()).selectedIndex);
                } else {
                    spinner.setSelection(0);
                }
                // Enables again the two views that DisableViewsConsumer turned off, now that the
                // list is in place.
                spinner.setEnabled(true);
                view.setEnabled(true);
                return;
            case 3:
                Throwable throwable = (Throwable) obj;
                Intrinsics.e(throwable, "e");
                BaseDialogFragment baseDialogFragment = this.statusDialog;
                Logger logger2 = baseDialogFragment.getLogger();
                LogLevel logLevel2 = LogLevel.Error;
                if (logger2.level.compareTo(logLevel2) <= 0) {
                    logger2.compositeSink.log(logLevel2, baseDialogFragment.logTag, ExceptionFormatter.format(throwable, "Apply failed", false));
                }
                // This branch does not dismiss the dialog itself, unlike the cancel and success
                // branches.
                UiUtils.showFragmentError(baseDialogFragment, throwable, false);
                return;
            default:
                // Mirrors kind 0, but hides the keyboard for the EditText it receives and reports
                // applied=true.
                EditText editText = (EditText) obj;
                Intrinsics.e(editText, "editText");
                TemporaryStatusDialog temporaryStatusDialog3 = this.statusDialog;
                SoftKeyboardHelper softKeyboardHelper2 = temporaryStatusDialog3.softKeyboardHelper;
                if (softKeyboardHelper2 != null) {
                    softKeyboardHelper2.hideKeyboard(editText);
                    AppUtils.setFragmentResult(temporaryStatusDialog3, temporaryStatusDialog3.requestKey, bg.l_2.c(new Pair[]{new Pair("applied", Boolean.TRUE)}));
                    temporaryStatusDialog3.dismiss();
                    return;
                }
                Intrinsics.j("softKeyboardHelper");
                throw null;
        }
    }
}
