/*
 * Builds a sectioned ChatListResult from a pair of lists, the first for chats and the second for
 * contacts. Each non-empty list is preceded by its SearchSection marker. The view mode follows the
 * same rule as ListStateMapper.
 */
package app.chatlist;

import kotlin.collections.CollectionsKt;
import app.jvm.Intrinsics;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

import com.telvafen.widget.SearchLayoutView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SearchResultMapper implements Function {
	public final ChatListPresenter repository;
	public final String query;

	public SearchResultMapper(ChatListPresenter chatListPresenter, String str) {
		this.repository = chatListPresenter;
		this.query = str;
	}

	@Override
	public final Object apply(Object obj) {
		Pair pair = (Pair) obj;
		Intrinsics.e(pair, "<name for destructuring parameter 0>");
		List iterable = (List) pair.getFirst();
		Collection iterable2 = (Collection) pair.getSecond();
		String str = ChatListPresenter.TAG;
		this.repository.getClass();
		List arrayList = new ArrayList();
		// For example, two chats and no contacts give [Chats, chat1, chat2]; a Contacts header is
		// added only when contacts exist.
		if (!((Collection) iterable).isEmpty()) {
			arrayList.add(SearchSection.Chats);
			CollectionsKt.addAll(arrayList, (Iterable) iterable);
		}
		if (!((Collection) iterable2).isEmpty()) {
			arrayList.add(SearchSection.Contacts);
			CollectionsKt.addAll(arrayList, (Iterable) iterable2);
		}
		// Headers count as items, so Main is chosen whenever either section was added. With both
		// lists empty, the query length decides between the two empty messages.
		return new ChatListResult(arrayList, !arrayList.isEmpty() ? SearchLayoutView.ViewMode.Main : this.query.length() > 0 ? SearchLayoutView.ViewMode.EmptySearchResultMessage : SearchLayoutView.ViewMode.EmptyListMessage);
	}
}
