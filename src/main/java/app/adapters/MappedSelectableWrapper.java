package app.adapters;

/** Which items of a list the selection tracker may select (by position or by item id). */
public abstract class MappedSelectableWrapper {

    /** Whether several items may be selected. */
    public abstract boolean isSelectable();

    public abstract boolean isSelectableAt(int position);

    /** requirePresent: an id with no item in the list is refused. */
    public abstract boolean isSelectableId(Object id, boolean requirePresent);
}
