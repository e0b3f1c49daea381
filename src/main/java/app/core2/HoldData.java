package app.core2;

import kotlin.jvm.functions.Function1;

/** MAPPER: a profile's key, by which the profile list is compared. */
public final class HoldData implements Function1 {
    public static final HoldData MAPPER = new HoldData();

    @Override
    public final Object invoke(Object obj) {
        return ((Profile) obj).key;
    }
}
