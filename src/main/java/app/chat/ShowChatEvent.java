package app.chat;

import java.util.Objects;

/** A chat was created: open it. */
public final class ShowChatEvent implements ChatEvents {
    public final int contactId;
    public final String name;

    public ShowChatEvent(int contactId, String name) {
        this.contactId = contactId;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowChatEvent && this.contactId == ((ShowChatEvent) obj).contactId && Objects.equals(this.name, ((ShowChatEvent) obj).name));
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.contactId) * 31 + Objects.hashCode(this.name);
    }

    @Override
    public String toString() {
        return "ShowChatEvent(contactId=" + this.contactId + ", name=" + this.name + ")";
    }
}
