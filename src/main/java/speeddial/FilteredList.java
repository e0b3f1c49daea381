package speeddial;

/** Setup state: the setup was committed; the screen closes. */
public final class FilteredList extends SetupState {
    public static final FilteredList INSTANCE = new FilteredList();

    private FilteredList() {
    }

    @Override
    public String toString() {
        return "Finish";
    }
}
