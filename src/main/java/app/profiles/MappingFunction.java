package app.profiles;

import app.core2.Profile;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * The profiles dialog's steps: PROFILE_LIST_MAPPER gives each new profile list, and again whenever
 * one of its profiles changes (activated, deactivated, renamed), so the dialog redraws.
 */
public final class MappingFunction implements Function<Object, Observable<Object>> {
    public static final MappingFunction PROFILE_LIST_MAPPER = new MappingFunction();

    private MappingFunction() {
    }

    @Override
    public final Observable<Object> apply(Object profiles) {
        List<Observable<Object>> changes = new ArrayList<>();
        for (Object profile : (List<?>) profiles) {
            changes.add(Observable.concat(Observable.just(profile), ((Profile) profile).state));
        }
        return changes.isEmpty() ? Observable.just(profiles) : Observable.combineLatest(changes, latest -> profiles);
    }
}
