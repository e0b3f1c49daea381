/*
 * Callable that does one of two jobs, chosen by kind. Kind 0 builds a content Uri through
 * FileProvider for photo.jpg in the app's files directory, and throws IllegalStateException when
 * the fragment has no context. Any other kind reads the composer's current chat id and text,
 * publishes them together on clearSignal, then resets the text to "" and the chat id to -1, and
 * returns TRUE.
 */
package app.chat;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.telvafen.sipphone.chats.ChatFragment;

import java.io.File;
import java.util.concurrent.Callable;

public final class ChatFragmentTask implements Callable {
    public final int kind;
    public final ChatFragment fragment;

    public ChatFragmentTask(ChatFragment chatFragment, int i) {
        this.kind = i;
        this.fragment = chatFragment;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                Context context = this.fragment.getContext();
                // The package name is passed as the FileProvider authority, so a provider must be
                // declared under exactly that authority or getUriForFile fails.
                Uri uri = context != null ? FileProvider.getUriForFile(context, context.getPackageName(), new File(context.getFilesDir(), "photo.jpg")) : null;
                if (uri != null) {
                    return uri;
                }
                throw new IllegalStateException("No context");
            default:
                ComposerState inputField = this.fragment.getViewModel().inputField;
                io.reactivex.rxjava3.subjects.BehaviorSubject behaviorSubject = inputField.chatIdState;
                Object chatId = behaviorSubject.getValue();
                le.h_2.b(chatId);
                io.reactivex.rxjava3.subjects.BehaviorSubject behaviorSubject2 = inputField.textSubject;
                Object text = behaviorSubject2.getValue();
                le.h_2.b(text);
                // The pair must be emitted before the resets below, because they overwrite the
                // very values that were just read from both subjects.
                inputField.clearSignal.onNext(new kotlin.Pair(chatId, text));
                behaviorSubject2.onNext("");
                behaviorSubject.onNext(-1);
                return Boolean.TRUE;
        }
    }
}
