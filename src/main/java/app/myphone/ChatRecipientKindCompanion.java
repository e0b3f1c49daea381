package app.myphone;

import com.telvafen.myphone.proto.MyExtensionInfo;
import com.telvafen.myphone.proto.ResponseSystemParameters;

import app.common.AppFormatting;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

/**
 * Kind 0 (displayNameMapper, MAPPER): the own extension's display name from (extension info,
 * system parameters), in the server's name order, or the extension number when it has no name.
 */
public final class ChatRecipientKindCompanion implements Function {
    public static final ChatRecipientKindCompanion displayNameMapper = new ChatRecipientKindCompanion(0);
    public static final ChatRecipientKindCompanion MAPPER = displayNameMapper;
    public final int kind;

    public ChatRecipientKindCompanion(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        Pair pair = (Pair) obj;
        MyExtensionInfo info = (MyExtensionInfo) pair.getFirst();
        ResponseSystemParameters params = (ResponseSystemParameters) pair.getSecond();
        return AppFormatting.buildContactLabel(info.getFirstName(), info.getLastName(), info.getNumber(), params.isLastFirst()).displayName;
    }
}
