/*
 * UnaryOperator that passes each ChatInfo through the wrapped MultiLambda and records in a shared
 * BooleanRef that it ran.
 */
package app.chatlist;

import app.actions.MultiLambda;
import java.util.function.UnaryOperator;
import app.chat.ChatInfo;
import le.Intrinsics;

public final class ChatUpdater implements UnaryOperator {

    public final MultiLambda action;

    public final kotlin.jvm.internal.Ref.BooleanRef updated;

    public ChatUpdater(MultiLambda action, kotlin.jvm.internal.Ref.BooleanRef updated) {
        this.action = action;
        this.updated = updated;
    }

    @Override
    public final Object apply(Object object) {
        ChatInfo chat = (ChatInfo) object;
        MultiLambda action = this.action;
        kotlin.jvm.internal.Ref.BooleanRef updated = this.updated;
        Intrinsics.checkNotNullParameter(chat, "it");
        ChatInfo result = (ChatInfo) action.invoke(chat);
        // The flag turns true on every call, even when the result equals the input, so it shows
        // only that some chat was visited.
        updated.element = true;
        return result;
    }
}
