/*
 * Turns each emitted list of call history items into a stream of display-ready lists. An item with
 * an extension is paired with live presence data for that extension and its bridge number; any
 * other item is paired with DrawableEntity.Empty.
 */
package app.callhistory;

import app.core2.BatchIntersectionMapper;

import blf2.PresenceService;

import com.telvafen.sipphone.util.images.DrawableEntity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CallHistoryDrawableLoader implements Function {
	public final CallHistoryViewModel owner;

	public CallHistoryDrawableLoader(CallHistoryViewModel callHistoryViewModel) {
		this.owner = callHistoryViewModel;
	}

	@Override
	public final Object apply(Object obj) {
		Observable observable;
		List<CallHistoryPresentationItem> list = (List) obj;
		Intrinsics.checkNotNullParameter(list, "items");
		// combineLatest over zero sources would complete without emitting, so an empty input
		// yields one empty list instead.
		if (list.isEmpty()) {
			observable = Observable.just(kotlin.collections.EmptyList.INSTANCE);
		} else {
			ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
			for (CallHistoryPresentationItem callHistoryPresentationItem : list) {
				Observable source;
				if (callHistoryPresentationItem.extension.length() > 0) {
					source = ((PresenceService) this.owner.presenceService).watchMember(callHistoryPresentationItem.extension, callHistoryPresentationItem.bridgeNumber).map(new BatchIntersectionMapper(21, callHistoryPresentationItem));
				} else {
					source = Observable.just(new CallHistoryListItem(callHistoryPresentationItem, DrawableEntity.Empty.INSTANCE));
				}
				arrayList.add(source);
			}
			// Emits only after every source has produced a value, then again whenever any source
			// changes. CombineFunction builds each emitted list.
			observable = Observable.combineLatest(arrayList, CombineFunction.INSTANCE);
		}
		return observable;
	}
}
