/*
 * RxJava Function whose two branches share the key and text fields. One branch looks key up in a
 * map and scans the stored set. The other branch uses key as a file name and text as the file
 * content.
 */
package app.calls;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.imaging.FileUtils;

public final class ValueMapper implements io.reactivex.rxjava3.functions.Function {
    public final String text;
    public final String key;
    public final int kind;

    public ValueMapper(String key, String text, int kind) {
        this.kind = kind;
        this.key = key;
        this.text = text;
    }

    // kind 0: whether the set stored under key contains text; otherwise writes text to a file named key in the directory
    @Override
    public final Object apply(Object o) {
        String text = this.text;
        String key = this.key;
        switch (this.kind) {
            case 0:
                {
                    Map map = (Map) o;
                    Set set = (Set) map.get(key);
                    boolean found = false;
                    // A missing key or an empty set returns false without iterating.
                    if (set != null && !set.isEmpty()) {
                        Iterator iterator = set.iterator();
                        // The loop returns false once the iterator runs out, and leaves early only
                        // when an element equals text. For example, with key mapped to {a, b},
                        // text b gives true and text c gives false. Objects.equals also lets a
                        // null element match a null text.
                        do {
                            if (!iterator.hasNext()) {
                                return found;
                            }
                        } while (!Objects.equals((String) iterator.next(), text));
                        found = true;
                    }
                    return found;
                }
            default:
                {
                    File dir = (File) o;
                    // Rejects an unwritable directory with IllegalArgumentException before any
                    // file is created.
                    if (!dir.canWrite()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    android.support.v4.media.session.i.m(dir);
                    File file = new File(dir, key);
                    // writeText replaces any existing content of the file with the UTF-8 bytes of
                    // text.
                    kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
                    return file;
                }
        }
    }
}
