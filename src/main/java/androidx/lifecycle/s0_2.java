package androidx.lifecycle;

import app.core2.AppComponent;

import com.telvafen.sipphone.chats.player.ChatMediaViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import media.MediaListener;

/**
 * A lambda group the minifier placed here; the class id picks the lambda. 14: the chat media view
 * model's audio player controller, made by the app component (as DependencyProvider id 22 does for
 * media.ChatMediaViewModel).
 */
public final class s0_2 extends Lambda implements Function0 {
    public final int classId;
    public final Object captured;

    public s0_2(int classId, Object captured) {
        super(0);
        this.classId = classId;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        ChatMediaViewModel viewModel = (ChatMediaViewModel) captured;
        return ((AppComponent) (MediaListener) dagger.hilt.EntryPoints.get(viewModel.mediaPlayerFactory.context, MediaListener.class)).createCallManager();
    }
}
