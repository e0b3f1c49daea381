package app.contacts;

import java.util.Set;

import io.reactivex.rxjava3.core.Maybe;

/** Keeps the contact-list filter the user chose last. */
public interface FilterStore {
    /** The kept filter, when it is one of the available ones. */
    Maybe loadFilters(Set available);

    /** The same, for the contacts screen. */
    Maybe applyFilters(Set available);
}
