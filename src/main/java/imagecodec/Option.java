/*
 * A named option made of a non-empty string key, a default value and the KeyUpdater that writes it
 * into a digest. Equality and hashing use only the key, so two options with the same key but
 * different defaults are equal and share a slot in any map. of() builds an option with the shared
 * DEFAULT_UPDATER.
 */
package imagecodec;

import android.text.TextUtils;

import a2.StringUtils;

import k2.FilteredList;

public final class Option {
    public final Object value;
    public static final FilteredList DEFAULT_UPDATER = new FilteredList(17);
    public final String key;
    public final KeyUpdater updater;
    /**
     * This starts as null and is filled on the first digest by Options.b. Because it is volatile,
     * the bytes one thread stores are seen by the others.
     */
    public volatile byte[] keyBytes;

    public
    Option(String key, Object defaultValue, KeyUpdater updater) {
        // TextUtils.isEmpty rejects both null and a zero-length key.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        } else {
            this.key = key;
            this.value = defaultValue;
            this.updater = updater;
        }
    }

    public static Option
    of(Object defaultValue, String key) {
        return new Option(key, defaultValue, DEFAULT_UPDATER);
    }

    public final boolean
    equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option)o;
            return this.key.equals(other.key);
        } else {
            return false;
        }
    }

    public final int
    hashCode() {
        return this.key.hashCode();
    }

    public final String
    toString() {
        return StringUtils.k(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
