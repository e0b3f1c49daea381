package app.profiles;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** The profiles dialog's steps: PROFILE_LIST_MAPPER passes each new profile list on as it is. */
public final class MappingFunction implements Function<Object, Observable<Object>> {
    public static final MappingFunction PROFILE_LIST_MAPPER = new MappingFunction();

    private MappingFunction() {
    }

    @Override
    public final Observable<Object> apply(Object profiles) {
        return Observable.just(profiles);
    }
}
