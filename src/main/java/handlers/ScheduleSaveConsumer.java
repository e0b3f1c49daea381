package handlers;

import com.telvafen.sipphone.conference.ScheduleAddParticipantsFragment;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.ArrayList;
import java.util.List;

/** Kind 1: a participant typed in by hand and validated joins the current selection of the add-participants screen. */
public final class ScheduleSaveConsumer implements Consumer {
    public final ScheduleAddParticipantsFragment fragment;
    public final int kind;
    public final List selection;

    public ScheduleSaveConsumer(ScheduleAddParticipantsFragment fragment, int kind, List selection) {
        this.fragment = fragment;
        this.kind = kind;
        this.selection = selection;
    }

    @Override
    public final void accept(Object participant) {
        ArrayList updated = new ArrayList(selection);
        updated.add(participant);
        fragment.getPresenter().selectContacts(updated);
    }
}
