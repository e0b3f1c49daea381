package app.entries;

/** Holds one Entry, as ItemMapper kind 0 emits it. */
public final class EntryHolder {
    public final Entry entry;

    public EntryHolder(Entry entry) {
        this.entry = entry;
    }
}
