package chatui;

import androidx.navigation.fragment.FragmentKt;

import com.telvafen.sipphone.chats.AddChatParticipantsFragment;
import com.telvafen.sipphone.hms.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The view model owners of the participants picker: kind 0 the chat graph's back stack entry (its
 * participants view model is the chat's), kind 1 the picker fragment itself.
 */
public final class AddParticipantsProducer extends Lambda implements Function0 {
    public final AddChatParticipantsFragment fragment;
    public final int kind;

    public AddParticipantsProducer(AddChatParticipantsFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return FragmentKt.findNavController(fragment).getBackStackEntry(R.id.chat_nav_graph);
            default:
                return fragment;
        }
    }
}
