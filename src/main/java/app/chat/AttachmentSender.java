/*
 * Schedules an upload of picked attachments when run as an RxJava Action. The constructor captures
 * the presenter and every upload parameter, and run() does the work in two steps: it first logs
 * the URIs at Warning level if the presenter's logger lets that level through. It then hands the
 * URIs, as an array, to the presenter's chatUploadManager together with the other captured values.
 */
package app.chat;

import android.net.Uri;

import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.functions.Action;

import java.util.Collection;
import java.util.List;

import app.core2.LogLevel;
import kotlin.collections.CollectionsKt;

public final class AttachmentSender implements Action {
    public final ChatPresenter2 presenter;
    public final int requestCode;
    public final List uris;
    public final boolean saveToSharedStorage;
    public final boolean compress;
    public final String caption;
    public final int packSize;

    public AttachmentSender(ChatPresenter2 presenter, int requestCode, List uris, boolean saveToSharedStorage, boolean compress, String caption, int packSize) {
        this.presenter = presenter;
        this.requestCode = requestCode;
        this.uris = uris;
        this.saveToSharedStorage = saveToSharedStorage;
        this.compress = compress;
        this.caption = caption;
        this.packSize = packSize;
    }

    @Override
    public final void run() {
        LogLevel level = LogLevel.Warning;
        Logger log = presenter.log;
        // The message is only built when the logger's threshold is at or below Warning, so the
        // string join is skipped when that level is filtered out.
        if (log.level.compareTo(level) <= 0) {
            // Kotlin joinToString with limit -1 does not truncate, so every URI appears, separated
            // by spaces, with no prefix or suffix.
            String message = "got file attachments to send: ".concat(CollectionsKt.joinToString((Iterable) uris, " ", "", "", -1, "...", null));
            log.compositeSink.write(level, ChatPresenter2.TAG, message);
        }
        // toArray with a zero-length Uri array returns a new array sized to the list; an element
        // that is not a Uri would fail the store.
        Uri[] array = (Uri[]) ((Collection) uris).toArray(new Uri[0]);
        presenter.chatUploadManager.scheduleUpload(requestCode, array, saveToSharedStorage, compress, caption, packSize);
    }
}
