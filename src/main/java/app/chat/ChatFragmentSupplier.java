/*
 * Supplies a lazily computed object tied to one ChatFragment, as a Kotlin no-argument function.
 * Each invoke() reads the fragment at call time rather than at construction, so the fragment's
 * handler, logger, view model and navigation state must be ready when the function runs, not when
 * it is created.
 */
package app.chat;

import com.telvafen.sipphone.chats.ChatFragment;
import com.telvafen.sipphone.hms.R;

import app.audio.AudioPlayerAttacher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * variant 0 builds an audio player attacher, 1 resolves through the navigation helper with
 * R.id.chat_nav_graph, and any other value returns the fragment itself.
 */
public final class ChatFragmentSupplier extends Lambda implements Function0 {
    public final int variant;
    public final ChatFragment fragment;

    public ChatFragmentSupplier(ChatFragment fragment, int variant) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    ChatFragment fragment = this.fragment;
                    // A new AudioPlayerAttacher is built on every invoke from the fragment's
                    // message action handler, logger and the media view model's audio player.
                    return new AudioPlayerAttacher(fragment.getMessageActionHandler(), fragment.getLogger(), fragment.getMediaViewModel().getAudioPlayer());
                }
            case 1:
                // Looks up the back stack entry for the chat navigation graph through the object
                // returned by e_2.a for this fragment.
                return androidx.navigation.fragment.e_2.a(this.fragment).getBackStackEntry(R.id.chat_nav_graph);
            default:
                return this.fragment;
        }
    }
}
