package app.chat;

import io.reactivex.rxjava3.core.Single;

public interface Requests {

    // bit 2 of the mask replaces the given value with -1
    static Single fetchWithDefaults(ChatPresenter2 chatPresenter, ChatInfo chatInfo, int value, int mask) {
        // Other mask bits are ignored, and the trailing argument is always null.
        return chatPresenter.fetchMessages(chatInfo, (mask & 2) != 0 ? -1 : value, null);
    }
}
