/*
 * Maps values relative to one fixed chat, chosen by variant. Variant 0 looks up the chat's list in
 * a map keyed by chat id. Variant 1 pairs the chat with the given BlockingParameters. Any other
 * variant ignores its Boolean input and returns the chat.
 */
package app.chatlist;

import app.chat.ChatInfo;
import kotlin.collections.EmptyList;
import app.common.BlockingParameters;
import app.jvm.Intrinsics;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

import java.util.List;
import java.util.Map;

public final class SelectedChatMapper implements Function {
    public final int variant;
    public final ChatInfo chat;

    public SelectedChatMapper(ChatInfo chatInfo, int i) {
        this.variant = i;
        this.chat = chatInfo;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                Map map = (Map) obj;
                Intrinsics.e(map, "it");
                // The empty list is returned only when the chat id is absent; an id mapped to null
                // still yields null.
                return (List) map.getOrDefault(this.chat.chatId, EmptyList.INSTANCE);
            case 1:
                BlockingParameters blockingParameters = (BlockingParameters) obj;
                return new Pair(this.chat, blockingParameters);
            default:
                Boolean flag = (Boolean) obj;
                return this.chat;
        }
    }
}
