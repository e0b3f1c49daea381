/*
 * Turns values emitted by RxJava streams into effects on a schedule screen's fragment; an
 * instance's fixed action number picks the one branch of accept that runs. Some branches push user
 * events into the fragment's view-model subjects. Others write participant lists, form fields,
 * dates and visibility flags into the fragment's binding and adapter, or react to finished
 * operations by showing errors and toasts, navigating or launching intents. Branches read
 * fragment.binding or the view model at call time, so emissions must only arrive while the
 * fragment's view binding is set. The emitted object must have the type its branch casts it to.
 */
package app.conference;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import app.binding.ScheduleBinding;
import app.callaudio.CallAudioRouter;
import app.contacts.SelectedParticipant;
import app.core2.DesktopRefreshable;
import app.core2.LogLevel;
import app.imaging.ContactDiffCallback;
import app.imaging.UiUtils;
import app.util.CommonUtils;

import biweekly.Biweekly;
import biweekly.ICalendar;
import biweekly.component.VAlarm;
import biweekly.component.VEvent;
import biweekly.parameter.Related;
import biweekly.property.Action;
import biweekly.property.Classification;
import biweekly.property.Description;
import biweekly.property.Method;
import biweekly.property.Organizer;
import biweekly.property.Sequence;
import biweekly.property.Status;
import biweekly.property.Trigger;
import biweekly.property.Uid;
import biweekly.util.Duration;

import bg.ExceptionFormatter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.conference.ScheduleFragment;
import com.telvafen.sipphone.hms.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

// Handles the ScheduleFragment's subscriptions; the action selects which one this instance serves.
public final class ScheduleUiConsumer implements io.reactivex.rxjava3.functions.Consumer {

    /**
     * Branch selector fixed at construction. Values 0 through 28 each have a case; any other value
     * falls to the default, which logs and shows the progress indicator.
     */
    public final int action;
    /**
     * Fragment whose binding, adapter, view model, navigation controller and logger the branches
     * work on; a consumer never switches to another fragment.
     */
    public final ScheduleFragment fragment;

    /**
     * The caller must pass the number that matches the type its stream emits, because accept casts
     * obj without checking it.
     */
    public ScheduleUiConsumer(ScheduleFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }


    /**
     * obj is cast to the type the chosen branch expects, so a mismatched emission fails with
     * ClassCastException. Cases 0, 1, 4, 14, 20 and 24 and the default ignore obj entirely.
     */
    @Override
    public final void accept(Object obj) {
        // Shared payload for the signal-only subjects in cases 0, 4 and 14, where only the fact of
        // an emission matters.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ScheduleFragment fragment = this.fragment;
        switch (action) {
            case 0:
                // Forwards the tap to the view model's add-participants subject; no data travels
                // with it.
                fragment.getViewModel().addParticipantsRequests.onNext(unit);
                return;

            case 1: {
                androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                // The destination is reached with an empty argument Bundle, so the participant
                // picker gets no values from this branch. A null current destination counts as not
                // offering the action.
                Bundle bundle = new Bundle();
                androidx.navigation.NavDestination currentDestination = navController.getCurrentDestination();
                // Navigate only when the current destination offers this action.
                if ((currentDestination != null ? currentDestination.getAction(R.id.action_scheduleFragment_to_scheduleAddParticipantsFragment) : null) != null) {
                    navController.navigate(R.id.action_scheduleFragment_to_scheduleAddParticipantsFragment, bundle, null, null);
                    return;
                }
                return;
            }

            case 2: {
                // Receives the full new participant list, and its size becomes the count text; an
                // empty list shows "0" and clears the adapter.
                List<ParticipantItem> participants = (List) obj;
                ScheduleBinding binding = fragment.binding;
                binding.txtParticipantsCount.setText(String.valueOf(participants.size()));
                ParticipantAdapter adapter = fragment.getAdapter();
                List<ParticipantItem> oldParticipants = adapter.items;
                // The diff is computed against the adapter's old list before the field is
                // replaced. For example, going from three items to four with one new entry yields
                // one insertion; replacing the field first would compare the new list with itself
                // and report no change.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ContactDiffCallback(2, oldParticipants, participants));
                adapter.items = participants;
                // The new list is installed before dispatching because the adapter answers count
                // and bind queries from items while the insert, remove and move notifications are
                // applied.
                diffResult.dispatchUpdatesTo(adapter);
                return;
            }

            case 3: {
                // The count text is shown exactly as emitted, with no formatting.
                String count = (String) obj;
                ScheduleBinding binding = fragment.binding;
                binding.txtCount.setText(count);
                return;
            }

            case 4:
                // Signal-only save request: the Unit payload carries no form values.
                fragment.getViewModel().saveRequests.onNext(unit);
                return;

            case 5: {
                ParticipantItem item = (ParticipantItem) obj;
                ScheduleViewModel viewModel = fragment.getViewModel();
                // The participant's boxed id is pushed unchanged onto joinRequests.
                Integer id = item.id;
                viewModel.joinRequests.onNext(id);
                return;
            }
            case 6: {
                kotlin.Pair pair = (kotlin.Pair) obj;
                // The success flag only decides whether the name field is visible; isEditing
                // drives every enabled and visibility change that follows.
                ScheduleFormState formState = (ScheduleFormState) pair.getFirst();
                Boolean isSuccessFormValue = (Boolean) pair.getSecond();
                boolean isSuccessForm = isSuccessFormValue.booleanValue();

                ScheduleBinding binding = fragment.binding;
                View txtScheduleName = binding.txtScheduleName;

                // A successful form (true) hides the name field with GONE, so it takes no layout
                // space; false shows it.
                txtScheduleName.setVisibility(!isSuccessForm ? View.VISIBLE : View.GONE);
                binding = fragment.binding;
                // With isEditing true, the name, date and time fields, the participant count and
                // the select button are disabled, and the video and calendar checkboxes, the
                // add-participants row and the next button are hidden. With false, all of them are
                // enabled and shown.
                binding.txtScheduleName.setEnabled(!formState.isEditing);

                binding = fragment.binding;
                binding.ltScheduleStartDate.setEnabled(!formState.isEditing);

                binding = fragment.binding;
                binding.ltScheduleEndDate.setEnabled(!formState.isEditing);

                binding = fragment.binding;
                binding.txtStartDate.setEnabled(!formState.isEditing);

                binding = fragment.binding;
                binding.txtStartTime.setEnabled(!formState.isEditing);

                binding = fragment.binding;
                binding.txtEndDate.setEnabled(!formState.isEditing);

                binding = fragment.binding;
                binding.txtEndTime.setEnabled(!formState.isEditing);

                binding = fragment.binding;
                View videoCheckbox = binding.videoCheckbox;
                videoCheckbox.setVisibility(!formState.isEditing ? View.VISIBLE : View.GONE);

                binding = fragment.binding;
                View addToCalendarCheckbox = binding.addToCalendarCheckbox;
                addToCalendarCheckbox.setVisibility(!formState.isEditing ? View.VISIBLE : View.GONE);

                binding = fragment.binding;
                View ltAddParticipants = binding.ltAddParticipants;
                ltAddParticipants.setVisibility(!formState.isEditing ? View.VISIBLE : View.GONE);

                binding = fragment.binding;
                binding.txtParticipantsCount.setEnabled(!formState.isEditing);

                binding = fragment.binding;
                binding.btnSelectParticipants.setEnabled(!formState.isEditing);

                binding = fragment.binding;
                FloatingActionButton btnScheduleNext = binding.btnScheduleNext;
                btnScheduleNext.setVisibility(!formState.isEditing ? View.VISIBLE : View.GONE);

                binding = fragment.binding;
                View ltContent = binding.ltContent;
                // Content is made visible unconditionally, so the first form-state emission
                // reveals the form whatever its values.
                ltContent.setVisibility(View.VISIBLE);

                binding = fragment.binding;
                String conferencePin = formState.conferencePin;
                // The PIN, name and both checkboxes are written after the enabled and visibility
                // changes, and each emission replaces whatever these fields currently show.
                binding.txtConferencePin.setText(conferencePin);

                binding = fragment.binding;
                String name = formState.name;
                binding.txtScheduleName.setText(name);

                binding = fragment.binding;
                binding.videoCheckbox.setChecked(formState.isEnabled());

                binding = fragment.binding;
                boolean isGoogleCalendar = formState.isGoogleCalendar;
                binding.addToCalendarCheckbox.setChecked(isGoogleCalendar);
                return;
            }
            case 7: {
                ParticipantItem item = (ParticipantItem) obj;
                SelectedParticipant selectedParticipant = item.selectedParticipant;
                // Items without a selected participant are ignored, so nothing null reaches the
                // selectedParticipants subject.
                if (selectedParticipant != null) {
                    fragment.getViewModel().selectedParticipants.onNext(selectedParticipant);
                }
                return;
            }

            case 8: {
                // The wrapped value is passed to xd.h_2.a, and only a non-null Throwable leads to
                // an error being shown on the fragment. Cases 10, 12, 21 and 25 handle their
                // values the same way.
                Throwable error = xd.h_2.a(((xd.h_2) obj).a);
                if (error != null) {
                    UiUtils.showFragmentError(fragment, error, false);
                }
                return;
            }

            case 9: {
                ParticipantItem item = (ParticipantItem) obj;
                // The request carries the item's id and the inverse of its muted flag: a muted
                // participant yields false, an unmuted one true. It is sent on dialRequests.
                MuteRequest muteRequest = new MuteRequest(item.id, !item.isMuted);
                fragment.getViewModel().dialRequests.onNext(muteRequest);
                return;
            }

            case 10: {
                Throwable error = xd.h_2.a(((xd.h_2) obj).a);
                if (error != null) {
                    UiUtils.showFragmentError(fragment, error, false);
                }
                return;
            }

            case 11: {
                ParticipantItem item = (ParticipantItem) obj;
                ScheduleViewModel viewModel = fragment.getViewModel();
                String number = item.number;
                int id = item.id;
                // The request pairs the participant's id with its number and is pushed onto
                // speakerRequests.
                DialRequest dialRequest = new DialRequest(id, number);
                viewModel.speakerRequests.onNext(dialRequest);
                return;
            }

            case 12: {
                Throwable error = xd.h_2.a(((xd.h_2) obj).a);
                if (error != null) {
                    UiUtils.showFragmentError(fragment, error, false);
                }
                return;
            }

            case 13: {
                Boolean visible = (Boolean) obj;
                // true maps to VISIBLE and false to GONE, the same mapping the other Boolean
                // visibility cases use.
                int visibility = visible.booleanValue() ? View.VISIBLE : View.GONE;

                ScheduleBinding binding = fragment.binding;
                View btnJoinVideo = binding.btnJoinVideo;
                btnJoinVideo.setVisibility(visibility);
                return;
            }

            case 14:
                fragment.getViewModel().participantSearchInputs.onNext(unit);
                return;

            case 15: {
                // On success the wrapped value is the ConferenceEvent itself; on failure it is a
                // Kotlin Result.Failure. The instanceof test keeps the cast below from running on
                // failures.
                Object value = ((xd.h_2) obj).a;
                if (!(value instanceof kotlin.Result.Failure)) {
                    ConferenceEvent event = (ConferenceEvent) value;
                    // Only OpenExternalUrl and JoinConf do anything here; any other
                    // ConferenceEvent subtype is passed over without effect.
                    if (event instanceof OpenExternalUrl) {
                        Context context = fragment.getActivity();
                        // A detached fragment has no activity, so the link is dropped rather than
                        // opened.
                        if (context != null) {
                            Uri uri = Uri.parse(((OpenExternalUrl) event).url);
                            context.startActivity(new Intent("android.intent.action.VIEW", uri));
                        }
                    } else if (event instanceof JoinConf) {
                        String phone = ((JoinConf) event).number;
                        // The conference number goes to the desktop's keep-active handling, and
                        // the desktop is then refreshed.
                        DesktopFragmented.showKeepActiveEvents(fragment.getDesktop(), phone, null, false, 6);
                        DesktopRefreshable.refreshDesktop(fragment.getDesktop());
                    }
                }
                // This check runs after successes too; an error is shown only when xd.h_2.a yields
                // a non-null Throwable for the value.
                Throwable error = xd.h_2.a(value);
                if (error != null) {
                    UiUtils.showFragmentError(fragment, error, false);
                }
                return;
            }

            case 16: {
                ScheduleTime startTime = (ScheduleTime) obj;
                ScheduleBinding binding = fragment.binding;
                TextView dateView = binding.txtStartDate;

                // The date and time both come from the same Calendar and use the device locale's
                // DateFormat styles, so the start fields' text follows the user's locale settings.
                DateFormat dateInstance = DateFormat.getDateInstance(2);
                Calendar startDateTime = startTime.calendar;
                String dateText = dateInstance.format(startDateTime.getTime());
                dateView.setText(dateText);

                binding = fragment.binding;
                TextView timeView = binding.txtStartTime;

                DateFormat timeInstance = DateFormat.getTimeInstance(3);
                Calendar startDateTimeAgain = startTime.calendar;
                String timeText = timeInstance.format(startDateTimeAgain.getTime());
                timeView.setText(timeText);
                return;
            }

            case 17: {
                Boolean visible = (Boolean) obj;
                // One flag shows or hides both date layouts together, so this branch can never
                // give start and end different visibility.
                int visibility = visible.booleanValue() ? View.VISIBLE : View.GONE;

                ScheduleBinding binding = fragment.binding;
                View ltScheduleStartDate = binding.ltScheduleStartDate;
                ltScheduleStartDate.setVisibility(visibility);

                binding = fragment.binding;
                View ltScheduleEndDate = binding.ltScheduleEndDate;
                ltScheduleEndDate.setVisibility(visibility);
                return;
            }

            case 18: {
                ScheduleTime endTime = (ScheduleTime) obj;
                ScheduleBinding binding = fragment.binding;
                TextView dateView = binding.txtEndDate;

                // Mirrors the start-time case for the end fields; each emission reformats both
                // texts from the latest ScheduleTime.
                DateFormat dateInstance = DateFormat.getDateInstance(2);
                Calendar endDateTime = endTime.calendar;
                String dateText = dateInstance.format(endDateTime.getTime());
                dateView.setText(dateText);

                binding = fragment.binding;
                TextView timeView = binding.txtEndTime;

                DateFormat timeInstance = DateFormat.getTimeInstance(3);
                Calendar endDateTimeAgain = endTime.calendar;
                String timeText = timeInstance.format(endDateTimeAgain.getTime());
                timeView.setText(timeText);
                return;
            }

            case 19: {
                Boolean visible = (Boolean) obj;
                int visibility = visible.booleanValue() ? View.VISIBLE : View.GONE;

                ScheduleBinding binding = fragment.binding;
                View btnFinish = binding.btnFinish;
                btnFinish.setVisibility(visibility);
                return;
            }

            case 20:
                // An empty list is passed to the delete confirmation; this branch supplies no
                // meetings to it.
                CommonUtils.showDeleteMeetingsConfirmation(fragment, new ArrayList());
                return;

            case 21: {
                Throwable error = xd.h_2.a(((xd.h_2) obj).a);
                if (error != null) {
                    UiUtils.showFragmentError(fragment, error, false);
                }
                return;
            }

            case 22: {
                Boolean visible = (Boolean) obj;
                // The same flag drives both the add layout and the add button, so they appear and
                // disappear together.
                int visibility = visible.booleanValue() ? 0 : 8;

                ScheduleBinding binding = fragment.binding;
                View ltAdd = binding.ltAdd;
                ltAdd.setVisibility(visibility);

                binding = fragment.binding;
                FloatingActionButton btnAdd = binding.btnAdd;
                btnAdd.setVisibility(visibility);
                return;
            }

            case 23: {
                Boolean visible = (Boolean) obj;
                int visibility = visible.booleanValue() ? View.VISIBLE : View.GONE;

                ScheduleBinding binding = fragment.binding;
                View lblParticipants = binding.lblParticipants;
                lblParticipants.setVisibility(visibility);
                return;
            }

            case 24: {
                androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                androidx.navigation.NavDestination currentDestination = navController.getCurrentDestination();
                // Navigate only when the current destination offers this action.
                if ((currentDestination != null ? currentDestination.getAction(R.id.action_scheduleFragment_to_scheduleAddParticipantsFragment) : null) != null) {
                    navController.navigate(R.id.action_scheduleFragment_to_scheduleAddParticipantsFragment, bundle, null, null);
                    return;
                }
                return;
            }

            case 25: {
                Throwable error = xd.h_2.a(((xd.h_2) obj).a);
                if (error != null) {
                    UiUtils.showFragmentError(fragment, error, false);
                }
                return;
            }
            case 26: {
                Boolean visible = (Boolean) obj;
                int visibility = visible.booleanValue() ? View.VISIBLE : View.GONE;

                ScheduleBinding binding = fragment.binding;
                View ltPin = binding.ltPin;
                ltPin.setVisibility(visibility);
                return;
            }

            case 27: {
                // The same Result check as case 15 applies. On success, the ScheduleSource decides
                // which intent, if any, is launched, and the screen then navigates to the list.
                Object result = ((xd.h_2) obj).a;
                if (!(result instanceof kotlin.Result.Failure)) {
                    ScheduleSource scheduleResult = (ScheduleSource) result;
                    Intent intent;
                    if (scheduleResult instanceof ScheduleInfo) {
                        ScheduleInfo scheduleInfo = (ScheduleInfo) scheduleResult;
                        String eventTitle = scheduleInfo.name;
                        // For a ScheduleInfo, an insert intent on the calendar provider's events
                        // URI is prefilled with the title, begin and end millis, a not-all-day
                        // flag, a plain-text description and attendee emails.
                        intent = new Intent("android.intent.action.INSERT").addFlags(268435456).addCategory("android.intent.category.DEFAULT").setData(CalendarContract.Events.CONTENT_URI);
                        // The notification HTML is converted to plain text before it is placed in
                        // the description extra.
                        String description = ExceptionFormatter.htmlToText(scheduleInfo.notificationHtml);
                        intent.putExtra("title", eventTitle);
                        intent.putExtra("beginTime", scheduleInfo.startMillis);
                        intent.putExtra("endTime", scheduleInfo.endMillis);
                        intent.putExtra("allDay", false);
                        intent.putExtra("description", description);
                        intent.putExtra("availability", 0);
                        intent.putExtra("android.intent.extra.EMAIL", yd.m_2.e0((Iterable) scheduleInfo.participants, ",", null, null, null, 62));
                    } else if (scheduleResult instanceof NotificationResult) {
                        Context context = fragment.requireContext();
                        NotificationResult notification = (NotificationResult) scheduleResult;
                        MeetingDetails details = notification.router;
                        String htmlDescription = notification.notificationHtml;
                        List attendees = notification.entries;

                        // For a NotificationResult, an iCalendar request is built and shared
                        // rather than inserted. It takes method REQUEST, public classification and
                        // CONFIRMED status, plus the organizer, summary, start, end, description
                        // and uid from the meeting details.
                        ICalendar iCalendar = new ICalendar();
                        iCalendar.setProductId("-//vendor.example//Meeting Planner v.16//EN");
                        iCalendar.setMethod(Method.request());
                        VEvent vevent = new VEvent();
                        vevent.setClassification(Classification.public_());
                        // Sequence 0 marks the event as its first revision in the iCalendar
                        // request.
                        vevent.setSequence(new Sequence(0));
                        NamedValue organizer = details.organizer;
                        String organizerName = organizer.name;
                        String organizerEmail = organizer.value;
                        vevent.setOrganizer(new Organizer(organizerName, organizerEmail));
                        vevent.setStatus(Status.confirmed());
                        String summary = details.summary;
                        vevent.setSummary(summary);
                        vevent.setDateStart(details.start);
                        vevent.setDateEnd(details.end);
                        String eventDescription = details.description;
                        vevent.setDescription(eventDescription);
                        String uid = details.uid;
                        // The uid lets calendar clients match later messages to this same event.
                        vevent.setUid(new Uid(uid));
                        // Reminder 10 minutes before the start.
                        Trigger trigger = new Trigger(new Duration.Builder().prior(true).minutes(10).build(), Related.START);
                        // A DISPLAY alarm with the text "Reminder" is attached before the event is
                        // added to the calendar.
                        VAlarm valarm = new VAlarm(Action.display(), trigger);
                        valarm.setDescription(new Description("Reminder"));
                        vevent.getAlarms().add(valarm);
                        iCalendar.addEvent(vevent);
                        // The whole calendar is written to a single iCalendar text string, which
                        // is handed to the share step below.
                        String calendarText = Biweekly.write(iCalendar).go();

                        // The summary, plain description, HTML description and attendee list are
                        // assigned to the builder's fields first. k then receives the context and
                        // calendar text, and n is called last to produce the intent.
                        androidx.lifecycle.a1_2 shareBuilder = new androidx.lifecycle.a1_2();

                        shareBuilder.c = summary;
                        shareBuilder.d = eventDescription;
                        shareBuilder.e = htmlDescription;
                        shareBuilder.b = attendees;
                        shareBuilder.k(context, calendarText);
                        Intent shareIntent = shareBuilder.n();
                        intent = shareIntent.addFlags(268435456).addCategory("android.intent.category.DEFAULT");
                    } else {
                        // When le.h_2.a returns false for the NoneResult singleton,
                        // NoWhenBranchMatchedException is thrown. Otherwise intent stays null and
                        // nothing is launched, though navigation to the list still happens.
                        if (!le.h_2.a(scheduleResult, NoneResult.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        intent = null;
                    }
                    if (intent != null) {
                        Context queryContext = fragment.requireContext();

                        List<ResolveInfo> activities;

                        // Start the intent only when some activity can handle it.
                        if (Build.VERSION.SDK_INT >= 33) {
                            // API 33 and above use the ResolveInfoFlags overload of
                            // queryIntentActivities, and older levels pass int flags; both query
                            // with MATCH_ALL.
                            PackageManager.ResolveInfoFlags flags = PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL);
                            activities = queryContext.getPackageManager().queryIntentActivities(intent, flags);
                        } else {
                            activities = queryContext.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL);
                        }
                        // An empty result means no installed activity handles the intent, so the
                        // need_email_app toast is shown instead of calling startActivity, which
                        // would throw ActivityNotFoundException.
                        if (!activities.isEmpty()) {
                            fragment.startActivity(intent);
                        } else {
                            UiUtils.toastFragmentResource(fragment, R.string.need_email_app);
                        }
                    }

                    // Navigation to the schedule list runs after every success, whether the intent
                    // was started, replaced by a toast or never built.
                    UiUtils.navigateIfAvailable(androidx.navigation.fragment.NavHostFragment.findNavController(fragment), new ScheduleToListAction(), null, null);
                }

                // Runs after successes as well; only a non-null Throwable from xd.h_2.a produces
                // an error message.
                Throwable error = xd.h_2.a(result);
                if (error != null) {
                    UiUtils.showFragmentError(fragment, error, false);
                }
                return;
            }

            case 28: {
                // A value of 0 means there is nothing to show; any other value is handed to
                // showFragmentToast.
                int intValue = ((Number) obj).intValue();
                if (intValue != 0) {
                    UiUtils.showFragmentToast(fragment, intValue);
                }
                return;
            }

            default: {
                Logger logger = fragment.getLogger();
                LogLevel level = LogLevel.Verbose;
                // The line is logged only when the logger's minimum level is at or below Verbose;
                // for example, a minimum of Verbose logs it.
                if (logger.minLevel.compareTo(level) <= 0) {
                    logger.writer.log(level, fragment.tag, "showing the progress bar");
                }
                ScheduleBinding binding = fragment.binding;
                View progress = binding.progress;
                // The progress view is made visible; no branch in this class hides it again.
                progress.setVisibility(0);
            }
        }
    }
}
