/*
 * Builds the participant used when a typed number matched no contact: a SelectedParticipant with
 * no contact and a list made from one CommunicationInfo holding the number as MOBILE.
 * ParticipantMapper passes it to Optional.orElseGet, so it runs only when the lookup's Optional is
 * empty.
 */
package app.conference;

import com.telvafen.sipphone.contacts.CommunicationInfo;

import java.util.List;
import java.util.function.Supplier;

import app.contacts.CommunicationType;
import app.contacts.SelectedParticipant;
import kotlin.jvm.internal.Intrinsics;

public final class FallbackContactSupplier implements Supplier {
    public final SchedulePresenter owner;
    public final String number;

    public FallbackContactSupplier(SchedulePresenter schedulePresenter, String str) {
        this.owner = schedulePresenter;
        this.number = str;
    }

    @Override
    public final Object get() {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        String str = this.number;
        Intrinsics.checkNotNullParameter(str, "$number");
        String tag = SchedulePresenter.TAG;
        List list = u.e_2.v(new CommunicationInfo(str, CommunicationType.MOBILE));
        return new SelectedParticipant(null, list);
    }
}
