/*
 * Builds the active-profile stream of a ProfileRegistry from its profile list, and kind chooses
 * one of three steps. Kinds other than 0 and 1 turn each profile into a stream of itself followed
 * by its state stream, deduplicated by ProfileFunctions.stateKey, and combine them. Kind 1
 * receives the combined array, logs the entries that pass ProfileChanges.changedFilter and maps
 * them to profiles. Kind 0 checks the resulting list and wraps CollectionsKt.Z of it in an
 * Optional, which is empty when that result is null. An empty profile list skips combining and
 * emits an empty list directly.
 */
package app.core2;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import ktcollections.ArraysKt;
import ktcollections.CollectionsKt;
import kotlin.collections.EmptyList;
import ktjvm.Intrinsics;
import kotlin.sequences.Sequence;
import ktsequences.SequencesKt;
import io.reactivex.rxjava3.functions.Function;

public final class ProfileStreamMapper implements Function {
    public final int kind;
    public final ProfileRegistry registry;

    public ProfileStreamMapper(ProfileRegistry profileRegistry, int i) {
        this.kind = i;
        this.registry = profileRegistry;
    }

    @Override
    public final Object apply(Object o) {
        ProfileRegistry profileRegistry = this.registry;
        switch (this.kind) {
            case 0: {
                List allProfiles = (List) o;
                Intrinsics.e(allProfiles, "it");
                // More than one profile here breaks the invariant. All of them are marked inactive
                // and an assertion failure is reported, and the Optional is still built from the
                // same list afterwards.
                if (allProfiles.size() > 1) {
                    for (Profile profile : (List<Profile>) allProfiles) {
                        profile.setActive(false);
                    }
                    profileRegistry.asserts.assertFailure(ProfileRegistry.TAG,
                            "activeProfileStream - too many active profiles");
                }
                return Optional.ofNullable(CollectionsKt.Z(allProfiles));
            }
            case 1: {
                Object[] array = (Object[]) o;
                Intrinsics.e(array, "array");
                Sequence changed = SequencesKt.X(ArraysKt.j0(array), ProfileChanges.changedFilter);
                Logger logger = profileRegistry.logger;
                String tag = ProfileRegistry.TAG;
                LogLevel logLevel = LogLevel.Verbose;
                if (logger.level.compareTo(logLevel) <= 0) {
                    String s = "changedProfiles "
                            .concat(SequencesKt.V(SequencesKt.W(changed, ProfileChanges.describe), null, null, 63));
                    logger.compositeSink.write(logLevel, tag, s);
                }
                return SequencesKt.b0(SequencesKt.Q(changed, ProfileChanges.toProfile));
            }
            default: {
                List profiles = (List) o;
                Intrinsics.e(profiles, "profiles");
                // The list is presized to the profile count, or to 10 when the input is not a
                // Collection.
                ArrayList streams = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(profiles, 10));
                for (Profile profile : (Iterable<Profile>) profiles) {
                    io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount stateStream = profile.state;
                    // Putting the profile itself first makes each stream emit at once, so
                    // combineLatest does not wait for a first state change.
                    Observable observable = Observable.concat(Observable.just(profile), stateStream);
                    ProfileFunctions stateKey = ProfileFunctions.stateKey;
                    streams.add(new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(observable, stateKey, bd.f_2.h));
                }
                // combineLatest over an empty source list completes without emitting, so an empty
                // list is emitted directly and then still passes through kind 0.
                return (streams.isEmpty() ? Observable.just(EmptyList.INSTANCE)
                        : Observable.combineLatest(streams, new ProfileStreamMapper(profileRegistry, 1)))
                        .map(new ProfileStreamMapper(profileRegistry, 0));
            }
        }
    }
}
