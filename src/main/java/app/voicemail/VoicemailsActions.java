/*
 * Builds the reactive steps behind the voicemail screen's user actions, each bound to one
 * VoicemailsFragment. As a Predicate it lets an event through only while nothing is selected. As a
 * Function, the kind chosen at construction picks one action: confirming and deleting the
 * selection, marking seen or unseen, deleting a given set, syncing the list and selection with a
 * new result, showing a transcription, or loading a voicemail's audio. Each branch reads state
 * from the fragment (selection tracker, profile registry, binding, adapter, view model), so those
 * must be set before it runs.
 */
package app.voicemail;

import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.voicemails.VoicemailsFragment;
import com.telvafen.util.asserts.Asserts;

import app.binding.SearchBinding;
import app.dispatch5.ActionDispatcher;
import app.myphone.MultiActionHandler;
import app.helpers.AppUtils;
import observers.DeviceRingingObserver;
import app.selection.SelectionTracker;
import threads.MainThread;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class VoicemailsActions implements io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.Predicate {
    /**
     * Selects the apply branch: 0 to 6 map to their cases and any other value loads audio; test
     * ignores it.
     */
    public final int kind;
    public final VoicemailsFragment fragment;

    public VoicemailsActions(VoicemailsFragment voicemailsFragment, int kind) {
        this.kind = kind;
        this.fragment = voicemailsFragment;
    }

    /**
     * Returns true only while the selection is empty; an unset tracker ends the call with an
     * exception instead of returning.
     */
    @Override
    public boolean test(Object obj) {
        le.h_2.e((Voicemail) obj, "it");
        SelectionTracker tracker = this.fragment.selectionTracker;
        if (tracker == null) {
            le.h_2.j("selectionTracker");
            throw null;
        }
        return !tracker.selection.hasSelection();
    }

    @Override
    public Object apply(Object obj) {
        VoicemailsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                le.h_2.e((kotlin.Unit) obj, "it");
                SelectionTracker tracker = fragment.selectionTracker;
                if (tracker == null) {
                    le.h_2.j("selectionTracker");
                    throw null;
                }
                // The same set object read here is handed to the step built below, together with
                // the confirmation.
                Set selected = tracker.getSelection();
                // The message depends on the count: one selected voicemail uses
                // voicemail_delete_confirm, while two or more (or zero) use
                // voicemails_delete_confirm.
                io.reactivex.rxjava3.core.Maybe confirmation = fragment.askConfirmation(selected.size() == 1 ? R.string.voicemail_delete_confirm : R.string.voicemails_delete_confirm);
                ProfileRegistry profileRegistry = fragment.profileRegistry;
                if (profileRegistry == null) {
                    le.h_2.j("profileRegistry");
                    throw null;
                }
                io.reactivex.rxjava3.core.Maybe dataSources = AppUtils.buildDataSources(confirmation, profileRegistry);
                ConfirmationFilter filter = ConfirmationFilter.INSTANCE;
                gd.e_2 confirmed = new gd.e_2(dataSources, filter, 1);
                DeviceRingingObserver deleteSelected = new DeviceRingingObserver(1, selected);
                return new gd.k_2(confirmed, deleteSelected, 1);
            }
            case 1: {
                kotlin.Pair pair = (kotlin.Pair) obj;
                le.h_2.e(pair, "<name for destructuring parameter 0>");
                // Only the first element of the pair is used; the second is ignored.
                Voicemail vm = (Voicemail) pair.getFirst();
                return fragment.getViewModel().markSeen(vm);
            }
            case 2: {
                VoicemailsResult result = (VoicemailsResult) obj;
                le.h_2.e(result, "it");
                SearchBinding binding = fragment.binding;
                le.h_2.b(binding);
                // The view mode from the result is applied first, whatever the list contents.
                binding.searchView.setViewMode(result.viewMode);
                List updatedItems = result.items;
                // An empty result clears the whole selection at once instead of checking ids one
                // by one.
                if (updatedItems.isEmpty()) {
                    SelectionTracker tracker = fragment.selectionTracker;
                    if (tracker == null) {
                        le.h_2.j("selectionTracker");
                        throw null;
                    }
                    tracker.clearSelection();
                } else {
                    SelectionTracker tracker = fragment.selectionTracker;
                    if (tracker == null) {
                        le.h_2.j("selectionTracker");
                        throw null;
                    }
                    // Deselect ids that are no longer in the updated list
                    Iterator selectedIds = tracker.getSelection().iterator();
                    while (selectedIds.hasNext()) {
                        // Example: selection {3, 7} with result ids 3 and 5 keeps 3 and deselects
                        // 7, with the id converted to a Long key.
                        int selectedId = ((Number) selectedIds.next()).intValue();
                        Iterable iterable = updatedItems;
                        // In this branch the list is never empty, so the scan always runs; the
                        // inner loop stops at the first matching voicemail id.
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            boolean exist = false;
                            for (VoicemailListItem listItem : (Iterable<VoicemailListItem>) iterable) {
                                if (listItem.voicemail.id == selectedId) {
                                    exist = true;
                                    break;
                                }
                            }
                            if (exist) {
                                continue;
                            }
                        }
                        SelectionTracker currentTracker = fragment.selectionTracker;
                        if (currentTracker == null) {
                            le.h_2.j("selectionTracker");
                            throw null;
                        }
                        Long key = (long) selectedId;
                        currentTracker.selection.deselect(key);
                    }
                }
                VoicemailsAdapter voicemailsAdapter = fragment.adapter;
                if (voicemailsAdapter == null) {
                    le.h_2.j("adapter");
                    throw null;
                }
                Asserts asserts = voicemailsAdapter.asserts;
                // Off the main thread a violation is reported, but the method still continues.
                if (!MainThread.isCurrent()) {
                    asserts.reportViolation(new AssertionError("not the `main` thread"), VoicemailsAdapter.TAG, "Adapter must be called from the main thread");
                }
                // Wraps the adapter's current list as it is at this moment; the mapping step runs
                // on the computation scheduler, and its result, which DiffResultConsumer casts to
                // a DiffResult, is delivered back on the Android main thread.
                io.reactivex.rxjava3.core.Single currentItems = io.reactivex.rxjava3.core.Single.just(voicemailsAdapter.items);
                io.reactivex.rxjava3.core.Single diffResult = currentItems.observeOn(SchedulerProvider.getComputationScheduler())
                        .map(new com.google.android.flexbox.b_2(8, updatedItems)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                // The consumer installs updatedItems into the adapter only when the diff arrives,
                // so until then the adapter keeps its old list.
                DiffResultConsumer diffConsumer = new DiffResultConsumer(voicemailsAdapter, updatedItems);
                jd.d_2 applyDiff = new jd.d_2(diffResult, diffConsumer, 3);
                return new ed.f_2(5, applyDiff);
            }
            case 3: {
                Set selected = (Set) obj;
                le.h_2.e(selected, "selected");
                // Errors are logged and shown through VoicemailsEventHandler kind 0; the same
                // handler is attached in the seen and unseen branches.
                io.reactivex.rxjava3.core.Completable deletion = fragment.getViewModel().deleteVoicemails(selected).doOnError(new VoicemailsEventHandler(fragment, 0));
                return new ed.f_2(7, deletion);
            }
            case 4: {
                Voicemail vm = (Voicemail) obj;
                le.h_2.e(vm, "it");
                io.reactivex.rxjava3.core.Completable marking = fragment.getViewModel().markSeen(vm).doOnError(new VoicemailsEventHandler(fragment, 0));
                return new ed.f_2(7, marking);
            }
            case 5: {
                Voicemail vm = (Voicemail) obj;
                le.h_2.e(vm, "it");
                io.reactivex.rxjava3.core.Completable marking = fragment.getViewModel().markUnseen(vm).doOnError(new VoicemailsEventHandler(fragment, 0));
                return new ed.f_2(7, marking);
            }
            case 6: {
                String transcription = (String) obj;
                le.h_2.e(transcription, "transcription");
                ActionDispatcher dispatcher = new ActionDispatcher(fragment);
                MultiActionHandler handler = new MultiActionHandler(dispatcher, 17, transcription);
                ed.f_2 showTranscription = new ed.f_2(0, handler);
                ProfileRegistry profileRegistry = fragment.profileRegistry;
                if (profileRegistry == null) {
                    le.h_2.j("profileRegistry");
                    throw null;
                }
                io.reactivex.rxjava3.core.Observable activeProfile = profileRegistry.observeActiveProfile();
                id.e0_2 firstProfile = new id.e0_2(activeProfile);
                // Merges the transcription step with a step built from the active-profile stream,
                // so both are subscribed together.
                return io.reactivex.rxjava3.core.Completable.mergeArray(showTranscription, new gd.p_2(firstProfile));
            }
            default: {
                Voicemail vm = (Voicemail) obj;
                le.h_2.e(vm, "voicemail");
                // The loaded audio is mapped together with the voicemail through
                // VoicemailItemMapper kind 1; failures go to VoicemailsEventHandler kind 1, which
                // logs and shows the error.
                io.reactivex.rxjava3.core.Single audio = fragment.getViewModel().loadAudio(vm).map(new VoicemailItemMapper(vm, 1));
                VoicemailsEventHandler errorHandler = new VoicemailsEventHandler(fragment, 1);
                jd.d_2 withErrorHandler = new jd.d_2(audio, errorHandler, 1);
                x7.e_2 g = bd.f_2.g;
                return new gd.h_2(withErrorHandler, g, 1);
            }
        }
    }
}
