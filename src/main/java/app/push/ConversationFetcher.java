/*
 * Maps a Unit trigger to a markChatsReceived request for one conversation, passing the result of
 * u.e_2.v on the id, cast to a Collection. Both modes issue this identical call.
 */
package app.push;

import app.chat.ChatsService;
import app.chat.ProviderLookup;

import java.util.Collection;

import le.Intrinsics;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Function;

public final class ConversationFetcher implements Function {
    // Both modes perform the same request.
    public final int mode;
    /**
     * Declared as ProviderLookup but cast to ChatsService on each call, so the provider passed in
     * must be a ChatsService or a ClassCastException follows.
     */
    public final ProviderLookup api;

    public final int conversationId;

    public ConversationFetcher(ProviderLookup provider, int i, int i2) {
        this.mode = i2;
        this.api = provider;
        this.conversationId = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                Object obj2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(obj2, "it");
                Collection collection = (Collection) u.e_2.v(this.conversationId);
                return ((ChatsService) this.api).markChatsReceived(collection);
            default:
                Object obj22 = (Unit) obj;
                Intrinsics.checkNotNullParameter(obj22, "it");
                Collection collection2 = (Collection) u.e_2.v(this.conversationId);
                return ((ChatsService) this.api).markChatsReceived(collection2);
        }
    }
}
