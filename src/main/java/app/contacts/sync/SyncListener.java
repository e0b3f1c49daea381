package app.contacts.sync;

/**
 * An entry point of the singleton component (AppComponent): the contact batch builder, which
 * BatchActionsFactory asks for as getBatchActions().
 */
public interface SyncListener extends BatchActionsProvider {
    ContactBatchBuilder createContactBatchBuilder();

    @Override
    default ContactBatchBuilder getBatchActions() {
        return createContactBatchBuilder();
    }
}
