package common;

import app.core2.Profile;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/** Profile list mappers of the dialer; current gives the active profile of a list, or nothing. */
public final class ProfileMappers implements Function {
    public static final ProfileMappers current = new ProfileMappers(0);

    public final int kind;

    public ProfileMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        for (Object item : (List) value) {
            Profile profile = (Profile) item;
            if (profile.isActive()) {
                return Maybe.just(profile);
            }
        }
        return Maybe.empty();
    }
}
