/*
 * Provides a static helper that looks up a conversation by name through ChatsService.
 */
package app.chat;

public interface ProviderLookup {

    static jd.g_2 findByName(ProviderLookup lookup, String name) {
        // The lookup is cast to ChatsService, so any other implementation fails with
        // ClassCastException; the second argument is always an empty string.
        return ((ChatsService) lookup).getConversation(name, "");
    }
}
