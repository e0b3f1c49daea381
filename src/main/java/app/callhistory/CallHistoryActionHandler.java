/*
 * Reacts to events from a call history screen for a CallHistoryFragment. It is an RxJava Consumer
 * whose type, fixed at construction, picks which of eleven branches every accept call runs. The
 * branches build and open a long-press context menu, ask to confirm a purge, show or hide an
 * empty-state view, return to the desktop, ask the view model for the next page, forward search
 * text, scroll back to the top, dial or edit a number, register a view for context menus, and open
 * a quality report. Each branch casts obj to the shape it expects, so an instance may only be
 * subscribed to a stream of that shape.
 */
package app.callhistory;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.a1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.core2.BaseFragment;
import app.core2.DesktopRefreshable;
import app.core2.LogLevel;
import app.imaging.UiUtils;
import app.util.StringUtils;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.callhistory.CallHistoryContract$Action;
import com.telvafen.sipphone.callhistory.CallHistoryDependenciesImpl;
import com.telvafen.sipphone.callhistory.CallHistoryFragment;
import com.telvafen.sipphone.chats.sms.CreateSmsBinder;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.ui.TwoButtonsDialogFragment;

import dialogs.TwoButtonsDialogFragmentArgs;

import dispatch.KeypadVm;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Optional;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CallHistoryActionHandler implements Consumer {
    /**
     * Selects the branch: values 0 to 9 each have their own case, and any other value falls to the
     * quality report branch.
     */
    public final int type;
    /**
     * The fragment that every branch reads from or acts on.
     */
    public final CallHistoryFragment fragment;

    public CallHistoryActionHandler(CallHistoryFragment callHistoryFragment, int i) {
        this.type = i;
        this.fragment = callHistoryFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        CallHistoryFragment callHistoryFragment = this.fragment;
        switch (i) {
            case 0:
                // Expects ((view, item), (listData, _)); the second element of the inner second
                // pair is never read.
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                Pair viewAndItem = (Pair) pair.getFirst();
                Pair listState = (Pair) pair.getSecond();
                View view = (View) viewAndItem.getFirst();
                CallHistoryPresentationItem callHistoryPresentationItem = (CallHistoryPresentationItem) viewAndItem.getSecond();
                CallHistoryListData callHistoryListData = (CallHistoryListData) listState.getFirst();
                CallHistoryViewModel viewModel = callHistoryFragment.getViewModel();
                boolean smsEnabled = callHistoryListData.isSmsEnabled;
                ((CallHistoryDependenciesImpl) viewModel.presenter).getClass();
                Intrinsics.checkNotNullParameter(callHistoryPresentationItem, "item");
                // Actions are appended in a fixed order: edit, copy, voicemail, mobile dial, SMS,
                // email, add to phonebook, quality, then delete. An optional entry is skipped when
                // its string is empty or its flag is false. For example, an item with empty party,
                // voicemail, mobile, SMS and email strings, both flags false and no quality report
                // yields just [Delete].
                ArrayList actions = new ArrayList();
                String partyNumber = callHistoryPresentationItem.partyNumber;
                if (callHistoryPresentationItem.editBeforeCall) {
                    actions.add(new CallHistoryContract$Action.EditAndCall(partyNumber));
                }
                if (partyNumber.length() > 0) {
                    actions.add(new CallHistoryContract$Action.Copy(partyNumber));
                }
                String vmailNumber = callHistoryPresentationItem.vmailNumber;
                if (vmailNumber.length() > 0) {
                    actions.add(new CallHistoryContract$Action.Voicemail(vmailNumber));
                }
                String mobile = callHistoryPresentationItem.mobile;
                if (mobile.length() > 0) {
                    actions.add(new CallHistoryContract$Action.Dial(mobile));
                }
                // SMS is offered only when the list data has SMS enabled and the item also has a
                // non-empty SMS number.
                if (smsEnabled) {
                    String smsNumber = callHistoryPresentationItem.smsNumber;
                    if (smsNumber.length() > 0) {
                        actions.add(new CallHistoryContract$Action.Sms(new CreateSmsBinder.Params(smsNumber, callHistoryPresentationItem.displayName, false)));
                    }
                }
                String email = callHistoryPresentationItem.email;
                if (email.length() > 0) {
                    actions.add(new CallHistoryContract$Action.Email(email));
                }
                if (callHistoryPresentationItem.canAddToPhonebook) {
                    actions.add(new CallHistoryContract$Action.AddToPhonebook(partyNumber));
                }
                boolean canRequestQuality = callHistoryPresentationItem.canRequestQuality;
                int id = callHistoryPresentationItem.id;
                // Fetching and showing a quality report exclude each other: when a report can be
                // requested, a stored report is ignored.
                if (canRequestQuality) {
                    actions.add(new CallHistoryContract$Action.FetchQualityReport(id));
                } else {
                    QualityReport2 qualityReport2 = callHistoryPresentationItem.qualityReport;
                    if (qualityReport2 != null) {
                        actions.add(new CallHistoryContract$Action.ShowQualityReport(qualityReport2.summary, qualityReport2.score));
                    }
                }
                // Delete is appended unconditionally and carries its confirmation and
                // deleted-notice strings.
                actions.add(new CallHistoryContract$Action.Delete(id, R.string.recent_call_delete_confirm, R.string.recent_deleted));
                // The list is stored on the fragment before the menu is opened. If the fragment
                // has no activity, the list is still replaced but no menu is shown.
                callHistoryFragment.menuActions = actions;
                Activity activity = callHistoryFragment.getActivity();
                if (activity != null) {
                    activity.openContextMenu(view);
                    return;
                }
                return;
            case 1:
                // The payload is Unit; only the event matters.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                Fragment fragment = callHistoryFragment;
                fragment.getClass();
                TwoButtonsDialogFragment twoButtonsDialogFragment = new TwoButtonsDialogFragment(true);
                twoButtonsDialogFragment.setCancelable(true);
                // The request key and the message resource travel in the dialog's argument bundle.
                HashMap hashMapOf = StringUtils.mapOf("requestKey", "binding.reqConfirmPurge");
                hashMapOf.put("message", Integer.valueOf(R.string.all_recents_delete_confirm));
                twoButtonsDialogFragment.setArguments(new TwoButtonsDialogFragmentArgs(hashMapOf).toBundle());
                // Shown on the child fragment manager under the tag "confirmDialog". Because
                // cancelable is true, the user may dismiss the dialog without choosing.
                twoButtonsDialogFragment.show(fragment.getChildFragmentManager(), "confirmDialog");
                return;
            case 2:
                Pair pair4 = (Pair) obj;
                // A pair of flags drives the empty-state handling. (true, true) refreshes; (true,
                // false) makes binding field f VISIBLE (0); (false, true) makes it GONE (8);
                // (false, false) does nothing.
                Intrinsics.checkNotNullParameter(pair4, "<name for destructuring parameter 0>");
                boolean booleanValue = ((Boolean) pair4.getFirst()).booleanValue();
                Boolean bool = (Boolean) pair4.getSecond();
                if (booleanValue) {
                    // A null second flag throws here rather than being treated as false.
                    Intrinsics.checkNotNull(bool);
                    if (bool.booleanValue()) {
                        callHistoryFragment.getViewModel().refresh();
                        return;
                    }
                    a1_2 binding = callHistoryFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((TextView) binding.f).setVisibility(0);
                    return;
                }
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    a1_2 binding2 = callHistoryFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((TextView) binding2.f).setVisibility(8);
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                BaseFragment baseFragment = callHistoryFragment;
                Logger logger = baseFragment.getLogger();
                // The message is logged only when the logger's minimum level is at or below
                // Verbose in LogLevel order. The desktop refresh runs either way.
                if (logger.minLevel.compareTo(LogLevel.Verbose) <= 0) {
                    logger.sink.log(LogLevel.Verbose, baseFragment.tag, "action committed, switching to Dialer");
                }
                DesktopRefreshable.refreshDesktop(baseFragment.getDesktop());
                return;
            // The incoming number is unboxed but not used. Any emission asks for another page by
            // pushing Unit into filterTrigger.
            case 4:
                ((Number) obj).intValue();
                CallHistoryViewModel viewModel2 = callHistoryFragment.getViewModel();
                Logger viewModelLog = viewModel2.log;
                if (viewModelLog.minLevel.compareTo(LogLevel.Info) <= 0) {
                    viewModelLog.sink.log(LogLevel.Info, CallHistoryViewModel.TAG, "asked for the next page");
                }
                viewModel2.filterTrigger.onNext(Unit.INSTANCE);
                return;
            case 5:
                String lookup = (String) obj;
                // Each search string, including an empty one, goes unchanged to the view model's
                // searchQuery subject.
                Intrinsics.checkNotNullParameter(lookup, "lookup");
                callHistoryFragment.getViewModel().searchQuery.onNext(lookup);
                return;
            case 6:
                Unit unit = (Unit) obj;
                a1_2 binding3 = callHistoryFragment.binding;
                Intrinsics.checkNotNull(binding3);
                // Scrolls first, then refreshes. With no layout manager attached, only the refresh
                // happens.
                RecyclerView.LayoutManager layoutManager = ((RecyclerView) binding3.c).getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPosition(0);
                }
                callHistoryFragment.getViewModel().refresh();
                return;
            case 7:
                CallHistoryPresentationItem callHistoryPresentationItem2 = (CallHistoryPresentationItem) obj;
                Intrinsics.checkNotNullParameter(callHistoryPresentationItem2, "item");
                String number = callHistoryPresentationItem2.partyNumber;
                boolean editBeforeCall = callHistoryPresentationItem2.editBeforeCall;
                CallHistoryFragment callHistoryFragment2 = callHistoryFragment;
                // A tap honours editBeforeCall: the number goes to the navigator's edit path
                // instead of being dialled.
                if (editBeforeCall) {
                    DesktopFragmented desktopFragmented = callHistoryFragment2.navigator;
                    if (desktopFragmented == null) {
                        // navigator and keypadVm are late-initialised, so using either before
                        // assignment throws UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                    desktopFragmented.editNumber(number);
                    return;
                } else {
                    KeypadVm keypadVm = callHistoryFragment2.keypadVm;
                    if (keypadVm != null) {
                        KeypadVm.dial(keypadVm, number, callHistoryPresentationItem2.displayName);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("keypadVm");
                        throw null;
                    }
                }
            case 8:
                CallHistoryPresentationItem callHistoryPresentationItem3 = (CallHistoryPresentationItem) obj;
                Intrinsics.checkNotNullParameter(callHistoryPresentationItem3, "item");
                // Unlike case 7, this branch always dials directly and ignores editBeforeCall.
                KeypadVm keypadVm2 = callHistoryFragment.keypadVm;
                if (keypadVm2 != null) {
                    KeypadVm.dial(keypadVm2, callHistoryPresentationItem3.partyNumber, callHistoryPresentationItem3.displayName);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("keypadVm");
                    throw null;
                }
            case 9:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                // Makes the fragment the context menu creator for this view, so case 0's
                // openContextMenu on the view is handled by the fragment.
                callHistoryFragment.registerForContextMenu(view2);
                return;
            default:
                Optional optional = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional, "qualityReport");
                // An empty Optional ends the branch silently. A present report navigates to the
                // quality report destination with its summary and score as arguments.
                QualityReport2 qualityReport22 = (QualityReport2) (optional.isPresent() ? optional.get() : null);
                if (qualityReport22 != null) {
                    String summary = qualityReport22.summary;
                    String score = qualityReport22.score;
                    callHistoryFragment.getClass();
                    UiUtils.navigate(androidx.navigation.fragment.e_2.a(callHistoryFragment), new CallHistoryToQualityReportArgs(summary, score), null, null);
                    return;
                }
                return;
        }
    }
}
