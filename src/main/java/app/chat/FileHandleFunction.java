/*
 * A Function over a File tied to a BaseChatItem: kind 0 treats holder as a ChatItemBase, and every
 * other kind treats it as a ChatEntry.
 */
package app.chat;

import java.io.File;
import le.Intrinsics;
import zc.Function;

public final class FileHandleFunction implements Function {

	public FileHandleFunction(BaseChatItem holder, int kind) {
		this.kind = kind;
		this.holder = holder;
	}

	@Override
	public final Object apply(Object p1) {
		File obj = (File) p1;
		switch (kind) {
			case 0:
				Intrinsics.checkNotNullParameter(obj, "it");
				ChatItemBase item = (ChatItemBase) holder;
				throw null;
		}
		Intrinsics.checkNotNullParameter(obj, "it");
		ChatEntry entry = (ChatEntry) holder;
		throw null;
	}

	public final BaseChatItem holder;
	public final int kind;
}
