/*
 * Writes one Info log line for the given presenter, chosen by kind: 0 reports that the own-chat
 * step is done, and any other value reports that archiving is done. The line is written only when
 * the presenter's logger level compares at or below Info; otherwise run does nothing.
 */
package app.chat;

import app.core2.LogLevel;
import app.functions.Task;
import kotlin.jvm.internal.Intrinsics;

public final class ChatLogRunnable implements Task {
    /**
     * Fixed at construction, so each instance always logs the same message.
     */
    public final int kind;
    public final ChatPresenter2 presenter;

    public ChatLogRunnable(ChatPresenter2 chatPresenter2, int kind) {
        this.kind = kind;
        this.presenter = chatPresenter2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ChatPresenter2 chatPresenter2 = this.presenter;
                Intrinsics.checkNotNullParameter(chatPresenter2, "this$0");
                if (chatPresenter2.log.level.compareTo(LogLevel.Info) <= 0) {
                    chatPresenter2.log.writer.write(LogLevel.Info, ChatPresenter2.TAG, "ownChat - done");
                    return;
                }
                return;
            default:
                ChatPresenter2 archivePresenter = this.presenter;
                Intrinsics.checkNotNullParameter(archivePresenter, "this$0");
                if (archivePresenter.log.level.compareTo(LogLevel.Info) <= 0) {
                    archivePresenter.log.writer.write(LogLevel.Info, ChatPresenter2.TAG, "archive done");
                    return;
                }
                return;
        }
    }
}
