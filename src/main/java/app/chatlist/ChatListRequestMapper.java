/*
 * Turns requests from ChatListViewModel into Rx pipelines, choosing the work by variant. Variant 0
 * turns an ArchiveRequest into one updateConversation call per conversation id. Variant 1 turns a
 * set of ids into one deleteChat call per id. Any other variant turns a ChatListMode into one of
 * the presenter's list streams. The view model wires variant 1 to its select relay and variant 0
 * to its archive relay, and switchMaps its mode relay through the default variant.
 */
package app.chatlist;

import android.util.Log;

import app.callbacks.ResultMapper;
import app.chat.ChatsService;
import app.collections.CollectionUtils;
import app.core2.AppLog;
import app.core2.LogLevel;
import app.dispatch2.DeferredCompletable;
import app.dispatch2.MultiFunction;
import app.dispatch2.SingleOperator;
import app.handlers.ErrorFallbacks;
import app.jvm.Intrinsics;
import io.reactivex.rxjava3.functions.Function;
import app.rxobservable.MappedObservable;
import app.stdlib.ValueBox;

import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class ChatListRequestMapper implements Function {
	public final int variant;
	public final ChatListViewModel viewModel;

	public ChatListRequestMapper(ChatListViewModel viewModel, int i) {
		this.variant = i;
		this.viewModel = viewModel;
	}

	@Override
	public final Object apply(Object obj) {
		ChatListViewModel chatListViewModel = viewModel;
		switch (variant) {
			case 0: {
				ArchiveRequest archiveRequest = (ArchiveRequest) obj;
				Intrinsics.e(archiveRequest, "request");
				ChatListPresenter presenter = chatListViewModel.repository;
				presenter.getClass();
				Iterable conversationIds = archiveRequest.ids;
				Intrinsics.e(conversationIds, "conversationIds");
				Logger logger = AppLog.logger;
				LogLevel level = LogLevel.Info;
				// A result of zero or less means the global minimum level is at or below Info, so
				// the message may be logged.
				int compareTo = AppLog.minLevel.compareTo(level);
				// unarchive is the inverse of the request's flag; each update below passes
				// !unarchive, which is the request's own archive value.
				boolean unarchive = !archiveRequest.archive;
				// Info log through the app logger, or straight to logcat when none is set
				if (compareTo <= 0) {
					Logger activeLogger = AppLog.logger;
					String tag = ChatListPresenter.TAG;
					String action = "archive";
					if (activeLogger != null) {
						// A configured logger applies its own level as a second filter; a message
						// that passes the global check can still be dropped here.
						if (activeLogger.level.compareTo(level) <= 0) {
							String message = (unarchive ? "unarchive" : action) + " " + conversationIds;
							activeLogger.sink.log(level, tag, message);
						}
					} else {
						// Priority 4 is android.util.Log.INFO, which matches the level used on the
						// logger path.
						Log.println(4, tag, (unarchive ? "unarchive" : action) + " " + conversationIds);
					}
				}
				ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(conversationIds, 10));
				for (Number number : (Iterable<Number>) conversationIds) {
					int intValue = number.intValue();
					// One update per conversation id, each with the archived flag (as ChatPresenter2.setArchived sends it).
					list.add(((ChatsService) presenter.chatService).updateConversation(intValue, !unarchive));
				}
				// Errors go to an ArchiveErrorHandler built with the unarchive flag, and toSingle
				// receives the original request wrapped in a ValueBox. ResultMapper(12) is then
				// applied through SingleOperator.
				io.reactivex.rxjava3.core.Single single = new DeferredCompletable(6, list).handleErrors(new ArchiveErrorHandler(unarchive)).toSingle(new ValueBox(archiveRequest));
				ResultMapper resultMapper = new ResultMapper(12);
				return new SingleOperator(single, resultMapper, null, 3);
			}
			case 1: {
				// Built the same way as the archive branch, but with deleteChat for each id,
				// ErrorFallbacks(4) for errors, the id set boxed as the value, and
				// ResultMapper(13).
				Iterable ids = (Set) obj;
				Intrinsics.e(ids, "ids");
				ChatListPresenter presenter = chatListViewModel.repository;
				presenter.getClass();
				ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(ids, 10));
				for (Number number : (Iterable<Number>) ids) {
					int intValue = number.intValue();
					list.add(((ChatsService) presenter.chatService).deleteChat(intValue));
				}
				io.reactivex.rxjava3.core.Single single = new DeferredCompletable(6, list).handleErrors(new ErrorFallbacks(4)).toSingle(new ValueBox(ids));
				ResultMapper resultMapper = new ResultMapper(13);
				return new SingleOperator(single, resultMapper, null, 3);
			}
			default:
				ChatListMode chatListMode = (ChatListMode) obj;
				Intrinsics.e(chatListMode, "mode");
				// Only ordinals 1 and 0 are handled; any other ChatListMode constant throws
				// NoWhenBranchMatchedException, so adding a mode needs a branch here.
				int ordinal = chatListMode.ordinal();
				if (ordinal == 1) {
					ChatListPresenter chatListPresenter = chatListViewModel.repository;
					MappedObservable mappedObservable = chatListViewModel.isArchived;
					MappedObservable mappedObservable2 = chatListViewModel.searchInput;
					Observable observable = chatListViewModel.reloadStream;
					Observable observable2 = chatListViewModel.loadMoreStream;
					chatListPresenter.getClass();
					Intrinsics.e(mappedObservable, "isArchivedStream");
					Intrinsics.e(mappedObservable2, "searchInputStream");
					Intrinsics.e(observable, "reloadStream");
					Intrinsics.e(observable2, "loadMoreStream");
					// Ordinal 1 switchMaps the presenter's searchStream. The archived flag, the
					// search text, the reload and load-more streams and the presenter are passed
					// to the mapping function.
					return chatListPresenter.searchStream.switchMap(new androidx.lifecycle.a1_2(mappedObservable, mappedObservable2, observable, chatListPresenter, observable2, 7));
				} else if (ordinal == 0) {
					ChatListPresenter chatListPresenter2 = chatListViewModel.repository;
					MappedObservable mappedObservable3 = chatListViewModel.isArchived;
					MappedObservable mappedObservable4 = chatListViewModel.searchInput;
					Observable observable3 = chatListViewModel.reloadStream;
					Observable observable4 = chatListViewModel.loadMoreStream;
					chatListPresenter2.getClass();
					Intrinsics.e(mappedObservable3, "isArchivedStream");
					Intrinsics.e(mappedObservable4, "searchInputStream");
					Intrinsics.e(observable3, "reloadStream");
					Intrinsics.e(observable4, "loadMoreStream");
					// Ordinal 0 passes the presenter's loadMoreStream, the archived flag, the
					// search text and the reload stream to d_2.i. It then switchMaps the result
					// with a MultiFunction that also receives the view model's load-more stream.
					return com.bumptech.glide.d_2.i(chatListPresenter2.loadMoreStream, mappedObservable3, mappedObservable4, observable3).switchMap(new MultiFunction(chatListPresenter2, 14, observable4));
				} else {
					throw new NoWhenBranchMatchedException();
				}
		}
	}
}
