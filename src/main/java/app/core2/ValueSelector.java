package app.core2;

import app.profiles.Codec;

import kotlin.jvm.functions.Function1;

/** Selector lambdas the minifier kept as static fields. */
public final class ValueSelector {
    /** The key of a profile. */
    public static final Function1<Object, Object> PROFILE_ID = profile -> ((Profile) profile).key;
    /** The name of a codec, and whether it is enabled (the ALT pair serves the second list). */
    public static final Function1<Object, Object> PAIR_FIRST = codec -> ((Codec) codec).id;
    public static final Function1<Object, Object> PAIR_SECOND = codec -> ((Codec) codec).enabled;
    public static final Function1<Object, Object> PAIR_FIRST_ALT = PAIR_FIRST;
    public static final Function1<Object, Object> PAIR_SECOND_ALT = PAIR_SECOND;

    private ValueSelector() {
    }
}
