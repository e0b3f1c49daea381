/*
 * Kotlin no-argument lambda that returns a fixed English label for one participants action, chosen
 * by kind. The five shared constants cover kinds 0 to 4, and the first constructor argument, 0 in
 * each of them, is passed to Lambda as the arity.
 */
package app.chat;

public final class ParticipantsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ParticipantsAction ADD_PARTICIPANTS = new ParticipantsAction(0, 0);
    public static final ParticipantsAction DELETE_PARTICIPANTS = new ParticipantsAction(0, 1);
    public static final ParticipantsAction FORWARD_TO_CHAT = new ParticipantsAction(0, 2);
    public static final ParticipantsAction FORWARD_TO_EXTENSION = new ParticipantsAction(0, 3);
    public static final ParticipantsAction SHARE_RESULT = new ParticipantsAction(0, 4);
    public final int kind;

    public ParticipantsAction(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "add participants";
            case 1:
                return "delete participants";
            case 2:
                return "forward to chat";
            case 3:
                return "forward to extension";
            // Any kind outside 0 to 3, including 4, yields "share result".
            default:
                return "share result";
        }
    }
}
