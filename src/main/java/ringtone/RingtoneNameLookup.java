/*
 * Kotlin one-argument function that looks up a ringtone option by name, ignoring case, and returns
 * null for a null or unknown name. It is shared as one static instance.
 */
package ringtone;

import kotlin.jvm.functions.Function1;

public final class RingtoneNameLookup extends kotlin.jvm.internal.Lambda implements Function1 {

    public static final RingtoneNameLookup INSTANCE = new RingtoneNameLookup(1);

    public RingtoneNameLookup(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        RingtoneOption.DEFAULT.getClass();
        return RingtoneConverter.findByName(str);
    }
}
