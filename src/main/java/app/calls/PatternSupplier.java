/*
 * Kotlin zero-argument function; each of its five shared instances builds one Regex, picked by
 * index. Index 0 matches any character outside %, +, *, #, digits and ASCII letters. Index 1
 * matches separators: plus, hyphen, parentheses, #, whitespace and no-break space. Index 2 matches
 * any character outside digits, parentheses, space, + and -. Index 3 matches a whole non-empty
 * string of digits and + * # ( ) -. Any other index matches an optional leading + followed by
 * digits, -, (, ), #, *, . and whitespace.
 */
package app.calls;

import app.text2.Regex;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PatternSupplier extends Lambda implements Function0 {
    public static final PatternSupplier invalidCharsPattern = new PatternSupplier(0, 0);
    public static final PatternSupplier separatorsPattern = new PatternSupplier(0, 1);
    public static final PatternSupplier dialCharsPattern = new PatternSupplier(0, 2);
    public static final PatternSupplier validNumberPattern = new PatternSupplier(0, 3);
    public static final PatternSupplier phoneNumberPattern = new PatternSupplier(0, 4);
    /**
     * Selects the pattern in invoke; the shared instances use 0 to 4.
     */
    public final int index;

    public PatternSupplier(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override // ke.Function0
    public final Object invoke() {
        // A new Regex is built on every invoke call, so callers wanting one shared pattern must
        // cache the result.
        switch (this.index) {
            case 0:
                return new Regex("[^%+*#0-9a-zA-Z]");
            case 1:
                return new Regex("[+\\-()#\\s\u00A0]");
            case 2:
                return new Regex("[^0-9() +\\-]");
            case 3:
                // The + quantifier requires at least one character, so "" fails here but matches
                // the default pattern, which uses *.
                return new Regex("^[0-9+*#()-]+$");
            default:
                return new Regex("^\\+?[0-9\\-()#*.\\s]*$");
        }
    }
}
