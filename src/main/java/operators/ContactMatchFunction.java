package operators;

import app.callnotification.GAssistantManager;

import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 5: the contacts found for the name asked for, as ed.MultiFunction kind 5 takes them (one contact with one
 * callable number is called; one with several opens its card; none or several contacts open the list).
 */
public final class ContactMatchFunction implements Function {
    public final GAssistantManager manager;
    public final int kind;
    public final String name;

    public ContactMatchFunction(GAssistantManager manager, int kind, String name) {
        this.manager = manager;
        this.kind = kind;
        this.name = name;
    }

    @Override
    public Object apply(Object obj) {
        return new ed.MultiFunction(manager, kind, name).apply(obj);
    }
}
