/*
 * Maps a License to the text shown for it: its content unless that is null or blank, otherwise its
 * name, and an empty string when the name is also null.
 */
package app.license;

import kotlin.jvm.internal.Lambda;
import le.Intrinsics;
import kotlin.jvm.functions.Function1;

import app.scm.License;

import app.text2.q_2;

public final class LicenseTextMapper extends Lambda
implements Function1 {

    /**
     * One shared instance with arity 1 is enough because invoke keeps no state between calls.
     */
    public static final LicenseTextMapper instance = new LicenseTextMapper(1);

    public LicenseTextMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        License license = (License) value;
        Intrinsics.checkNotNullParameter(license, "lic");
        String text = license.content;
        if (text != null) {
            // blank license content falls back to the license name
            if (q_2.Q(text)) {
                text = null;
            }

            if (text != null) {
                return text;
            }
        }

        text = license.name;
        if (text == null) {
            text = "";
        }

        return text;
    }
}
