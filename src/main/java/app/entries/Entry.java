package app.entries;

/** An entry that ItemMapper kind 0 wraps into an EntryHolder (no caller builds one yet). */
public interface Entry {
}
