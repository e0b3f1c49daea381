/*
 * An RxJava Consumer that picks one of four side effects by kind, casting target to the class that
 * branch needs and using key as an id. Kind 0 sends a typing notice for chat key, kind 1 queues a
 * recording download, and kind 2 logs a failed recording deletion. Any other kind logs the size of
 * a system extension list and stores it under key. target must match the class used by kind, or
 * accept throws ClassCastException.
 */
package app.chat;

import app.common.DownloadManager;
import app.common.DownloadWorkManager;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.logging.ExceptionFormatter;
import app.recordings.RecordingsDownloadManager;
import app.recordings.RecordingsService;
import com.telvafen.myphone.proto.ChatTyping;
import com.telvafen.sipphone.Logger;
import java.io.File;
import java.util.List;
import le.Intrinsics;
import services.SystemExtensionsService;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Consumer;

public final class ChatActionConsumer implements Consumer {

	public ChatActionConsumer(Object listener, int key, int kind) {
		this.kind = kind;
		this.target = listener;
		this.key = key;
	}

	@Override
	public void accept(Object value) {
		int key = this.key;
		Object target = this.target;
		switch (kind) {
			case 0: {
				Pair pair = (Pair) value;
				Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
				String name = (String) pair.getSecond();
				ChatsService chatsApi = ((ChatPresenter2) target).chatService;
				Intrinsics.checkNotNull(name);
				ChatsService service = (ChatsService) chatsApi;
				// Nothing is sent when key is -1 or when the name in the pair's second slot is
				// empty.
				if (key != -1 && name.length() != 0) {
					l8.u_2 builder = ChatTyping.newBuilder();
					builder.e();
					ChatTyping.setChatId((ChatTyping) builder.a, key);
					builder.e();
					ChatTyping.setName((ChatTyping) builder.a, name);
					ChatTyping typing = (ChatTyping) builder.c();
					io.reactivex.rxjava3.core.Single request = service.myPhoneController.sendRequest(typing);
					x7.e_2 action = bd.f_2.g;
					io.reactivex.rxjava3.functions.Consumer errorConsumer = bd.f_2.d;
					try {
						// Fire-and-forget: success goes to an empty consumer and errors to
						// errorConsumer. A NullPointerException from subscribe is rethrown as is,
						// and any other throwable is wrapped as the cause of a new
						// NullPointerException.
						request.subscribe(io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(), errorConsumer);
					} catch (NullPointerException e) {
						throw e;
					} catch (Throwable e) {
						i5.f_2.b0(e);
						NullPointerException npe = new NullPointerException("subscribeActual failed");
						npe.initCause(e);
						throw npe;
					}
				}
				return;
			}
			case 1: {
				File file = (File) value;
				Intrinsics.checkNotNullParameter(file, "file");
				DownloadManager downloadManager = ((RecordingsDownloadManager) target).downloads;
				// For key 42 the work name is download_rec-42, and the server path is built by
				// ValueUtils.joinInt from the same key.
				String downloadName = "download_rec-" + key;
				String path = ValueUtils.joinInt(key, "/MyPhone/downloadRecording/");
				((DownloadWorkManager) downloadManager).download(downloadName, path, file);
				return;
			}
			case 2: {
				Throwable error = (Throwable) value;
				Intrinsics.checkNotNullParameter(error, "it");
				Logger logger = ((RecordingsService) target).logger;
				String tag = RecordingsService.TAG;
				LogLevel level = LogLevel.Error;
				// The message is formatted and written only when the logger's level is at or below
				// Error in LogLevel order, so formatting is skipped when errors are filtered out.
				if (logger.level.compareTo(level) <= 0) {
					String message = ExceptionFormatter.format(error, "failed to delete record with id=" + key, false);
					logger.sink.write(level, tag, message);
				}
				return;
			}
			default: {
				List list = (List) value;
				Intrinsics.checkNotNullParameter(list, "data");
				SystemExtensionsService service = (SystemExtensionsService) target;
				Logger logger = service.log;
				String tag = SystemExtensionsService.TAG;
				LogLevel level = LogLevel.Info;
				if (logger.level.compareTo(level) <= 0) {
					String message = ValueUtils.surroundInt(list.size(), "Got ", " system extensions");
					logger.sink.write(level, tag, message);
				}
				// The put runs whether or not the Info line was written.
				service.contacts.put(key, list);
				return;
			}
		}
	}

	public final int key;
	public final int kind;
	public final Object target;
}
