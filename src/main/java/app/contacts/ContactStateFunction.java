package app.contacts;

/** Functions over a contact list state the minifier merged; the class id picks one: 0 answers every value with the state. */
public final class ContactStateFunction implements io.reactivex.rxjava3.functions.Function {
    public final MutableContactState state;
    public final int classId;

    public ContactStateFunction(MutableContactState state, int classId) {
        this.state = state;
        this.classId = classId;
    }

    @Override
    public Object apply(Object value) {
        return state;
    }
}
