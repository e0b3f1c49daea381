package mappers;

import app.callnotification.GAssistantManager;

import io.reactivex.rxjava3.functions.Function;

/** Kind 1: searches the server's and the phone's contacts for a name asked for by the voice assistant. */
public final class ContactSearch implements Function {
    public final String name;
    public final GAssistantManager manager;
    public final boolean resolveStatuses;
    public final int kind;

    public ContactSearch(String name, GAssistantManager manager, boolean resolveStatuses, int kind) {
        this.name = name;
        this.manager = manager;
        this.resolveStatuses = resolveStatuses;
        this.kind = kind;
    }

    @Override
    public Object apply(Object ignored) {
        // The search app.tasks.Dispatcher kind 1 makes (server and device contacts of the name, zipped), which
        // takes its arguments in this order.
        return new app.tasks.Dispatcher(name, manager, resolveStatuses, kind).apply(ignored);
    }
}
