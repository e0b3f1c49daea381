/*
 * Maps values for the chat list presenter, chosen by variant. Variant 0 turns a ChatListData's
 * chats into list items through ChatListPresenter.mapItems, together with the presenter's
 * archivedStream. Any other variant pairs the incoming Optional with a new AssertedCache.
 */
package app.chatlist;

import app.jvm.Intrinsics;
import io.reactivex.rxjava3.functions.Function;
import app.rxobservable.EventStream;
import kotlin.Pair;

import java.util.Optional;

public final class ChatsMapper implements Function {
    public final int variant;
    public final ChatListPresenter repository;

    public ChatsMapper(ChatListPresenter chatListPresenter, int i) {
        this.variant = i;
        this.repository = chatListPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        ChatListPresenter chatListPresenter;
        io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount eventStream;
        switch (this.variant) {
            case 0:
                ChatListData chatListData = (ChatListData) obj;
                Intrinsics.e(chatListData, "chatsData");
                chatListPresenter = this.repository;
                eventStream = chatListPresenter.archivedStream;
                return ChatListPresenter.mapItems(chatListPresenter, chatListData.chats, eventStream);
            default:
                Optional optional = (Optional) obj;
                Intrinsics.e(optional, "it");
                // A new cache on each emission, so every pair starts with version 0 and an empty
                // map that share the presenter's asserts.
                return new Pair(optional, new AssertedCache(this.repository.asserts));
        }
    }
}
