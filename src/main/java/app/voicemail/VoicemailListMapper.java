/*
 * Turns one list of voicemails into a stream of list items, each joined with a live presence icon.
 * Entries with a non-empty extension watch that member and bridge number through the presence
 * service; the rest get a fixed empty icon. combineLatest then emits a new combined result
 * whenever any entry's icon changes.
 */
package app.voicemail;

import com.telvafen.sipphone.util.images.DrawableEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import blf2.PresenceService;

import le.Intrinsics;

import kotlin.collections.EmptyList;

public final class VoicemailListMapper implements io.reactivex.rxjava3.functions.Function {
    public final VoicemailRepositoryImpl repository;

    public VoicemailListMapper(VoicemailRepositoryImpl voicemailRepository) {
        this.repository = voicemailRepository;
    }

    @Override
    public final Object apply(Object vmList) {
        Observable observable;
        Intrinsics.checkNotNullParameter(vmList, "vmList");
        if (((List) vmList).isEmpty()) {
            // combineLatest over no sources completes without emitting, so the empty case emits an
            // empty list explicitly.
            observable = Observable.just(EmptyList.INSTANCE);
        } else {
            Iterable iterable = (List) vmList;
            // The value from yd.o_2.L is used only as the ArrayList's initial capacity.
            ArrayList destination = new ArrayList(yd.o_2.L(iterable, 10));
            for (Voicemail voicemail : (Iterable<Voicemail>) iterable) {
                // only voicemails from a known extension get a presence icon
                Observable item = voicemail.contactExtension.length() > 0 ?
                        ((PresenceService)repository.presenceService).watchMember(voicemail.contactExtension, voicemail.contactBridgeNumber)
                                .map(new VoicemailItemMapper(voicemail, 0)) :
                        Observable.just(new VoicemailListItem(voicemail, DrawableEntity.Empty.INSTANCE));
                destination.add(item);
            }
            // Nothing is emitted until every entry's source has produced at least one value.
            observable = Observable.combineLatest(destination, PendingCallback.listCombiner);
        }
        return observable;
    }
}
