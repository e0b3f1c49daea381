/*
 * Mutable form state for one scheduled conference. Participants and the enabled flag live in
 * BehaviorSubjects, and state combines their latest values through ScheduleFunction mode 2, so
 * every setParticipants call or flag change emits a new item. The other fields are plain values
 * that the presenter fills from an upsert request. upsertConference seeds the enabled flag from
 * the request's use-calendar-attendees setting, and that flag decides whether getParticipants
 * filters and maps the list.
 */
package app.conference;

import collections.EmptyLists;
import collections.ListUtils;
import combiners.SchedulerPool;
import form.ModeHolder;
import io.reactivex.rxjava3.core.Observable;
import sequences.SequenceUtils;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import text.StringUtils;

import com.telvafen.myphone.proto.RequestUpsertScheduledConference;
import com.telvafen.sipphone.conference.ScheduleIdentity;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class ScheduleFormState {

    public final BehaviorSubject participants;
    public final BehaviorSubject enabled;
    // The enabled flag is the video switch (the video checkbox shows it); isVideo is its name in the switch handler.
    public final BehaviorSubject isVideo;
    public final Observable state;
    public boolean isEditing;
    public boolean isGoogleCalendar;
    public boolean recordingDisabled;
    public String description;
    public RequestUpsertScheduledConference request;
    public ScheduleIdentity identity;
    public String conferencePin;
    public String name;
    public ModeHolder startAt;
    public ModeHolder endAt;
    public String joinLink;
    public HashSet moderators;
    /** Whether the user may change this schedule; a form the user starts is the user's own. */
    public boolean isOwner = true;

    public ScheduleFormState() {
        this.participants = BehaviorSubject.createDefault(EmptyLists.INSTANCE);

        RequestUpsertScheduledConference conference = RequestUpsertScheduledConference.getDefaultInstance();
        this.request = conference;

        this.enabled = BehaviorSubject.createDefault(Boolean.FALSE);
        // isVideo is the same subject object as enabled, so a value pushed through either one is
        // seen by both.
        this.isVideo = this.enabled;
        this.isGoogleCalendar = true;

        this.identity = ScheduleIdentity.Empty;

        this.conferencePin = "";
        this.name = "";
        this.description = "";

        this.startAt = new ModeHolder();
        this.endAt = new ModeHolder();

        this.joinLink = "";
        this.moderators = new HashSet<>();
        // Both subjects start with a value, so combineLatest emits as soon as state is subscribed.
        this.state = Observable.combineLatest(this.participants, this.enabled, SchedulerPool.COMBINER).map(new ScheduleFunction(this, 2));
    }

    public final List getParticipants() {
        // getValue is null once the subject has completed or failed, and requireNonNull turns that
        // into NullPointerException.
        Object value = this.participants.getValue();
        Objects.requireNonNull(value);
        List list = (List) value;
        // With the flag set, the list goes through FILTER_PARTICIPANT and then MAP_PARTICIPANT
        // into a new list; otherwise the stored list itself is returned.
        return isEnabled()
                ? SequenceUtils.toList(SequenceUtils.map(SequenceUtils.filter(ListUtils.asSequence((Iterable) list), ScheduleLambdas.FILTER_PARTICIPANT), ScheduleLambdas.MAP_PARTICIPANT))
                : list;
    }

    public final boolean isEnabled() {
        Object value = this.enabled.getValue();
        Objects.requireNonNull(value);
        return (Boolean) value;
    }

    /** A schedule can be saved once it has a name. */
    public final boolean isValid() {
        // Trims again, so a name assigned straight to the field, bypassing setName, is still
        // judged by its trimmed form; e.g. "  " is not valid.
        return !StringUtils.trim(this.name).toString().isEmpty();
    }

    public final void setName(String value) {
        this.name = StringUtils.trim(value).toString();
    }

    public final void setParticipants(List value) {
        this.participants.onNext(value);
    }
}
