package app.chat;

import app.contacts.SelectedParticipant;

import kotlin.jvm.functions.Function1;

/** Functions over picked chat participants; recipientOf: the chat address of the participant's contact, null without a contact. */
public final class ParticipantFunctions implements Function1<SelectedParticipant, String> {
    public static final ParticipantFunctions recipientOf = new ParticipantFunctions();

    @Override
    public String invoke(SelectedParticipant participant) {
        return participant.contact != null ? participant.contact.getChatAddress() : null;
    }
}
