package voicemail;

import app.calls.NumberSanitizer;
import app.session.MyPhoneConnection;

import java.util.function.Supplier;

/** What resolving the callers of voicemails needs: the session, the batch lookup, the contact sources and the number sanitizer. */
public final class VoicemailContext {
    public final Supplier<MyPhoneConnection> connectionHolder;
    public final Object lookupService;
    public final Object contactsService;
    public final Object contactsProvider;
    public final NumberSanitizer numberSanitizer;

    public VoicemailContext(Supplier<MyPhoneConnection> connectionHolder, Object lookupService, Object contactsService, Object contactsProvider, NumberSanitizer numberSanitizer) {
        this.connectionHolder = connectionHolder;
        this.lookupService = lookupService;
        this.contactsService = contactsService;
        this.contactsProvider = contactsProvider;
        this.numberSanitizer = numberSanitizer;
    }
}
