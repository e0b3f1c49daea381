package core;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

/** pairTrue pairs a profile the registry has just looked up with TRUE (it was not held before). */
public final class ProfileMappers implements Function {
    public static final ProfileMappers pairTrue = new ProfileMappers();

    @Override
    public Object apply(Object profile) {
        return new Pair(profile, Boolean.TRUE);
    }
}
