/*
 * Applies results from the add-participants screen's reactive streams to its presenter, view model
 * and view binding. Kinds 0 and 1 push a participant list into the presenter's selection. Kind 2
 * disables the conference button and publishes the selection to the view model. Kind 3 handles a
 * save outcome by navigating back, refreshing, or showing the error and re-enabling that button.
 * The higher kinds update the buttons and contact list, request a lookup, or refresh the
 * presenter.
 */
package app.conference;

import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.conference.ScheduleAddParticipantsFragment;
import com.telvafen.sipphone.contacts.ContactList;
import com.telvafen.sipphone.contacts.ContactListData;
import com.telvafen.sipphone.hms.R;

import app.core2.DesktopRefreshable;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;
import xd.h_2;
import app.imaging.UiUtils;
import app.work.ContactListHolder;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

// One consumer class serving several fragment callbacks, picked by kind.
public final class ParticipantsUiUpdater implements Consumer {
    public final int kind;
    public final ScheduleAddParticipantsFragment fragment;

    public ParticipantsUiUpdater(ScheduleAddParticipantsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                {
                    ScheduleFormState schedule = (ScheduleFormState) value;
                    // ParticipantSelectionMapper attaches kind 0 to the view model's participants
                    // stream when the selection is empty, so the schedule's participants become
                    // the initial selection.
                    this.fragment.getPresenter().selectContacts(schedule.getParticipants());
                    return;
                }
            case 1:
                {
                    List selection = (List) value;
                    this.fragment.getPresenter().selectContacts(selection);
                    return;
                }
            case 2:
                {
                    Pair pair = (Pair) value;
                    List selection = (List) pair.getSecond();
                    ContactListHolder holder = this.fragment.binding;
                    // binding must be non-null here; a null binding throws NullPointerException
                    // before the button is touched.
                    Objects.requireNonNull(holder);
                    ((ExtendedFloatingActionButton) holder.conferenceAddButton).setEnabled(false);
                    Logger logger = this.fragment.getLogger();
                    LogLevel level = LogLevel.Verbose;
                    // The message is built only when the logger's minimum level is Verbose or
                    // lower, so quieter settings skip the string work.
                    if (logger.minLevel.compareTo(level) <= 0) {
                        String message = "applying the selection, size " + selection.size();
                        logger.output.write(level, this.fragment.logTag, message);
                    }
                    ScheduleViewModel viewModel = this.fragment.getViewModel();
                    Objects.requireNonNull(selection);
                    // The button stays disabled after this; in the shown cases only the error
                    // branch of kind 3 turns it back on.
                    viewModel.selectionUpdates.onNext(selection);
                    return;
                }
            case 3:
                {
                    Pair pair = (Pair) value;
                    Object outcome = ((h_2) pair.getFirst()).value;
                    Boolean refreshNeeded = (Boolean) pair.getSecond();
                    // A null error means the outcome is read as a SaveState below; otherwise the
                    // error is shown and the button is re-enabled.
                    Throwable error = h_2.exceptionOrNull(outcome);
                    if (error == null) {
                        int ordinal = ((SaveState) outcome).ordinal();
                        // Ordinal 0 either refreshes the desktop or leaves the screen, depending
                        // on the flag; ordinals 1 and 2 always leave, and any higher ordinal does
                        // nothing.
                        if (ordinal != 0) {
                            if (ordinal == 1 || ordinal == 2) {
                                // popBackStack with inclusive true removes the add-participants
                                // destination itself as well as anything above it.
                                androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).popBackStack(R.id.scheduleAddParticipantsFragment, true);
                            }
                        } else {
                            Objects.requireNonNull(refreshNeeded);
                            if (refreshNeeded) {
                                DesktopRefreshable.refreshDesktop(this.fragment.getRefreshable());
                            } else {
                                androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).popBackStack(R.id.scheduleAddParticipantsFragment, true);
                            }
                        }
                    } else {
                        UiUtils.showFragmentError(this.fragment, error, false);
                        ContactListHolder holder = this.fragment.binding;
                        Objects.requireNonNull(holder);
                        ((ExtendedFloatingActionButton) holder.conferenceAddButton).setEnabled(true);
                    }
                    return;
                }
            case 4:
                {
                    Pair pair = (Pair) value;
                    boolean selectionMode = (Boolean) pair.getFirst();
                    List selection = (List) pair.getSecond();
                    ContactListHolder holder = this.fragment.binding;
                    Objects.requireNonNull(holder);
                    FloatingActionButton scheduleAddButton = (FloatingActionButton) holder.scheduleAddButton;
                    // 0 and 8 are View.VISIBLE and View.GONE, so the schedule button shows only
                    // outside selection mode.
                    scheduleAddButton.setVisibility(!selectionMode ? 0 : 8);
                    ContactListHolder holder2 = this.fragment.binding;
                    Objects.requireNonNull(holder2);
                    View conferenceAddButton = (ExtendedFloatingActionButton) holder2.conferenceAddButton;
                    // The conference button needs both selection mode and at least one selected
                    // entry; for example, mode true with 3 picked shows it, and mode true with 0
                    // picked hides it.
                    conferenceAddButton.setVisibility(selectionMode && !((Collection) selection).isEmpty() ? 0 : 8);
                    return;
                }
            case 5:
                {
                    // Unlike kinds 0 and 1, this writes the list straight into the contact list
                    // view rather than into the presenter.
                    List participants = (List) value;
                    ContactListHolder holder = this.fragment.binding;
                    Objects.requireNonNull(holder);
                    ((ContactList) holder.contactList).setSelection(participants);
                    return;
                }
            case 6:
                {
                    ContactListData data = (ContactListData) value;
                    ContactListHolder holder = this.fragment.binding;
                    Objects.requireNonNull(holder);
                    ((ContactList) holder.contactList).setItems(data);
                    return;
                }
            case 7:
                {
                    String search = (String) value;
                    this.fragment.getPresenter().requestLookup(search);
                    return;
                }
            // Every kind outside 0 to 7, including negative ones, falls through to a presenter
            // refresh and ignores the value.
            default:
                this.fragment.getPresenter().refresh();
                return;
        }
    }
}
