/*
 * Holds the application context, contact data source and chat provider lookup that the badge
 * screen's presenter uses. Each is required non-null at construction and cannot be changed
 * afterwards.
 */
package contactbadge;

import com.telvafen.sipphone.Hilt_App;

import app.chat.ProviderLookup;
import app.contacts.DataSource;
import kotlin.jvm.internal.Intrinsics;

public final class ContactBadgeDependencies {
    public final Hilt_App context;
    public final DataSource contactsService;
    /**
     * BadgeMapper casts this field to ChatsService, so at runtime it must be a ChatsService.
     */
    public final ProviderLookup chatsService;

    public ContactBadgeDependencies(Hilt_App hilt_App, DataSource contactBook, ProviderLookup chatBook) {
        Intrinsics.checkNotNullParameter(hilt_App, "context");
        Intrinsics.checkNotNullParameter(contactBook, "contactsService");
        Intrinsics.checkNotNullParameter(chatBook, "chatsService");
        this.context = hilt_App;
        this.contactsService = contactBook;
        this.chatsService = chatBook;
    }
}
