package app.contacts;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

/** Maps each emission of the profile list to Unit, so a profile change triggers a reload. */
public final class ProfileMappers implements Function {
    public static final ProfileMappers CHANGES = new ProfileMappers();

    @Override
    public Object apply(Object profiles) {
        return Unit.INSTANCE;
    }
}
