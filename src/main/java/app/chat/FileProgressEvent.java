/*
 * Chat UI event carrying one file update, which must not be null. toString, hashCode and equals
 * all delegate to that update, so two events holding equal updates are equal and hash alike.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class FileProgressEvent implements ChatUiEvent {
    public final ChatFileUpdate update;

    public FileProgressEvent(ChatFileUpdate update) {
        Intrinsics.checkNotNullParameter(update, "update");
        this.update = update;
    }

    @Override
    public final String toString() {
        return "FileProgress(update=" + this.update + ")";
    }

    @Override
    public final int hashCode() {
        return this.update.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileProgressEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.update, ((FileProgressEvent) obj).update);
    }
}
