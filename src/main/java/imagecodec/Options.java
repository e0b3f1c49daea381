/*
 * Holds the option values chosen for a request and feeds them into a cache-key digest. b walks the
 * entries by index, encodes each option's key with e_2.a and caches the result, then lets that
 * option's own updater write the key bytes and the stored value. Equality and hashing come from
 * the stored values, and getValue falls back to the option's default.
 */
package imagecodec;

import java.security.MessageDigest;

import imagecodec.e_2;

public final class Options implements e_2 {
    public final n6.c_2 values = new n6.c_2();

    @Override
    public final void
    b(MessageDigest messageDigest) {
        // The loop reaches every entry in values by index, from 0 up to values.c.
        for(int i = 0; i < this.values.c; ++i) {
            Option option = (Option) this.values.h(i);
            Object value = this.values.l(i);
            KeyUpdater updater = option.updater;
            // The encoded key is computed once and cached on the option.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(e_2.a);
            }

            updater.updateDigest(option.keyBytes, value, messageDigest);
        }

    }

    @Override
    public final boolean
    equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return this.values.equals(other.values);
        } else {
            return false;
        }
    }

    @Override
    public final int
    hashCode() {
        return this.values.hashCode();
    }

    public final String
    toString() {
        return "Options{values=" + this.values + '}';
    }

    public final Object
    getValue(Option option) {
        // The option's own default is used only when no entry is stored for this option. For
        // example, an option that was never set returns option.value.
        return this.values.containsKey(option) ? values.getOrDefault(option, null) : option.value;
    }
}
