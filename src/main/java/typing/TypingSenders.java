package typing;

import app.chat.ChatInfo;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.hms.R;

import java.util.List;

/** The chat title's typing notice: shown while someone in the chat is typing, empty otherwise (the title then stays). */
public final class TypingSenders {
    private TypingSenders() {
    }

    public static String build(Hilt_App app, ChatInfo chat, List recipients) {
        return recipients.isEmpty() ? "" : app.getString(R.string.chat_typing);
    }
}
