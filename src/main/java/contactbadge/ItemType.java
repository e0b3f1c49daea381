package contactbadge;

/** Kind of a row of the contact card list; the value is the row's view type. */
public enum ItemType {
    EXTENSION(0),
    PHONE(1),
    EMAIL(2);

    /** The highest kind; the separator takes the next view type. */
    public static final ItemType LAST = EMAIL;

    private final int value;

    ItemType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
