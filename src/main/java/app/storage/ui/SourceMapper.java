/*
 * Acts as the mapping function for three StorageRepository streams, with kind choosing the case.
 * Kind 0 checks each file of a list through the owner's fileUtils and reduces the per-file
 * outcomes to one flag with ALL_TRUE. Kind 1 turns the active-profile Optional into a stream of
 * storage entries for that profile. Any other kind turns the Optional into a display name.
 */
package app.storage.ui;

import com.telvafen.sipphone.hms.R;

import app.dispatch3.MultiFunction;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.core2.Profile;

public final class SourceMapper implements io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final StorageRepository owner;

    public SourceMapper(StorageRepository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        String l;
        Observable observable;
        switch (this.kind) {
            case 0:
                List items = (List) obj;
                Intrinsics.checkNotNull(items);
                Iterable<File> iterable = (Iterable) items;
                // Sizes the list to the file count when the input is a collection, otherwise to
                // 10.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (File file : iterable) {
                    arrayList.add(this.owner.fileUtils.checkFileAsync(file));
                }
                // ALL_TRUE reduces the list it receives to one Boolean by AND, so one false entry
                // makes the result false.
                return com.bumptech.glide.d_2.S(arrayList).map(StorageOperators.ALL_TRUE);
            case 1:
                Optional profile = (Optional) obj;
                Intrinsics.checkNotNullParameter(profile, "p");
                StorageRepository storageRepository = this.owner;
                Profile profile2 = profile.isPresent() ? (Profile) profile.get() : null;
                if (profile2 == null) {
                    // With no active profile the stream emits a single empty list.
                    observable = Observable.just(EmptyList.INSTANCE);
                } else {
                    io.reactivex.rxjava3.subjects.PublishSubject subject = storageRepository.subject;
                    Unit unit = Unit.INSTANCE;
                    Objects.requireNonNull(subject);
                    // The source emits Unit once right away and then forwards each item of the
                    // owner's subject, so a first value comes without waiting for the subject.
                    Observable source = Observable.concat(Observable.just(unit), subject);
                    MultiFunction multiFunction = new MultiFunction(storageRepository, 7, profile2);
                    observable = new hd.i(source, multiFunction, 3);
                }
                return observable;
            default:
                Optional p = (Optional) obj;
                Intrinsics.checkNotNullParameter(p, "p");
                Profile profile3 = p.isPresent() ? (Profile) p.get() : null;
                // Falls back to the no-active-profile string when the profile is absent or its
                // name is null.
                if (profile3 != null && (l = profile3.getProfileName()) != null) {
                    return l;
                }
                String string = this.owner.context.getString(R.string.no_active_profile);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
        }
    }
}
