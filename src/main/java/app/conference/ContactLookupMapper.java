package app.conference;

/** The schedule presenter's name for the participant mapper of its number lookups. */
public final class ContactLookupMapper extends com.telvafen.sipphone.dialer.ContactLookupMapper {
    public ContactLookupMapper(SchedulePresenter owner, String number, int kind) {
        super(owner, number, kind);
    }
}
