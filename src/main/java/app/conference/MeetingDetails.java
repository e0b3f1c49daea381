package app.conference;

import java.util.Date;

/** The event of a meeting invitation: organizer, title, start, end, description and the calendar UID. */
public final class MeetingDetails {
    public final NamedValue organizer;
    public final String summary;
    public final Date start;
    public final Date end;
    public final String description;
    public final String uid;

    public MeetingDetails(NamedValue organizer, String summary, Date start, Date end, String description, String uid) {
        this.organizer = organizer;
        this.summary = summary;
        this.start = start;
        this.end = end;
        this.description = description;
        this.uid = uid;
    }

    /** The meeting as a schedule draft builds it: its UID first, the description after the title. */
    public MeetingDetails(String uid, NamedValue organizer, String summary, String description, Date start, Date end) {
        this(organizer, summary, start, end, description, uid);
    }
}
