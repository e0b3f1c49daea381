/*
 * Formats a map entry as its String key, a colon and a space, then its value; for example, key "a"
 * with value 1 gives "a: 1". FORMATTER is the shared instance.
 */
package app.dispatch5;

import java.util.Map;

import functions.Function1;
import runtime.Intrinsics;
import runtime.Lambda;

public final class EntryFormatter extends Lambda implements Function1 {

    public static final EntryFormatter FORMATTER = new EntryFormatter(1);


    public EntryFormatter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object input) {
        Map.Entry it = (Map.Entry) input;
        Intrinsics.e(it, "<name for destructuring parameter 0>");
        String key = (String) it.getKey();
        return key + ": " + it.getValue();
    }
}
