/*
 * Resolves a title string from the context at construction: the archive string when archived is
 * true, otherwise the recents string. toString returns that title, so the object can be used
 * directly as text.
 */
package app.chatlist;

import app.jvm.Intrinsics;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.hms.R;

public final class ChatListTitle {
    public final boolean archived;
    public final String title;

    public ChatListTitle(Hilt_App context, boolean archived) {
        String string;
        Intrinsics.e(context, "context");
        this.archived = archived;
        if (archived) {
            string = context.getString(R.string.archive);
        } else {
            string = context.getString(R.string.title_recents);
        }
        Intrinsics.b(string);
        this.title = string;
    }

    @Override
    public final String toString() {
        return this.title;
    }
}
