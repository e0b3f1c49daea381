/*
 * Kotlin lambda that forwards fragment events to the chat list view model's relays. Kind 0 sends a
 * selection set to selectRelay; any other kind sends an ArchiveRequest to archiveRelay. Both
 * return Unit.
 */
package app.chatlist;

import com.telvafen.sipphone.chatlist.ChatListFragment;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatListObserver extends Lambda implements Function1 {
    /**
     * 0 expects a Set; any other value expects an ArchiveRequest, and a mismatched argument fails
     * the cast.
     */
    public final int kind;
    public final ChatListFragment fragment;

    public ChatListObserver(ChatListFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Set set = (Set) obj;
                Intrinsics.checkNotNullParameter(set, "it");
                // Each call looks up the view model again rather than keeping a reference to it.
                this.fragment.getViewModel().selectRelay.d(set);
                return Unit.INSTANCE;
            }
            default: {
                ArchiveRequest request = (ArchiveRequest) obj;
                Intrinsics.checkNotNullParameter(request, "it");
                this.fragment.getViewModel().archiveRelay.d(request);
                return Unit.INSTANCE;
            }
        }
    }
}
