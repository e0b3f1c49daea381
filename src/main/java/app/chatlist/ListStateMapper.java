/*
 * Wraps a list of items in a ChatListResult and chooses the view mode from the list and the query.
 */
package app.chatlist;

import app.jvm.Intrinsics;
import app.rxfunctions.Function;

import com.telvafen.widget.SearchLayoutView;

import java.util.List;

public final class ListStateMapper implements Function {
	public final ChatListPresenter repository;
	public final String query;

	public ListStateMapper(ChatListPresenter chatListPresenter, String str) {
		this.repository = chatListPresenter;
		this.query = str;
	}

	@Override
	public final Object apply(Object obj) {
		List list = (List) obj;
		Intrinsics.e(list, "items");
		Object obj2 = ChatListResult.EMPTY;
		String str = ChatListPresenter.TAG;
		this.repository.getClass();
		// Main is used whenever items exist. An empty list with query "a" gives
		// EmptySearchResultMessage, and an empty list with an empty query gives EmptyListMessage.
		return new ChatListResult(list, !list.isEmpty() ? SearchLayoutView.ViewMode.Main : this.query.length() > 0 ? SearchLayoutView.ViewMode.EmptySearchResultMessage : SearchLayoutView.ViewMode.EmptyListMessage);
	}
}
