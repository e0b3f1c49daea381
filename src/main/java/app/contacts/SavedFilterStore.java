/*
 * Keeps one filter in a static field. loadFilters returns it only when it is in the caller's set
 * of available filters, and applyFilters runs the same check.
 */
package app.contacts;

import java.util.Set;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;
import io.reactivex.rxjava3.core.Maybe;

/** The chosen filter is kept for the life of the process, shared by every contact list. */
public final class SavedFilterStore implements FilterStore {
    public static final String TAG = "Dialer.".concat("SavedFilterStore");
    /**
     * Static, so every instance reads the same value; null means no filter is kept.
     */
    public static LabeledId savedFilter;
    public final Logger logger;

    public SavedFilterStore(Logger logger) {
        this.logger = logger;
    }

    @Override
    public final Maybe loadFilters(Set available) {
        LabeledId filter = savedFilter;
        // Writes the line only when the logger's level is Debug or finer.
        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
            logger.sink.write(LogLevel.Debug, TAG, "load filter - " + (filter == null ? null : filter.toDisplayString()));
        }
        // A kept filter missing from the available set gives an empty Maybe, as a null filter
        // does.
        return filter != null && available.contains(filter) ? Maybe.just(filter) : Maybe.empty();
    }

    @Override
    public final Maybe applyFilters(Set available) {
        return loadFilters(available);
    }
}
