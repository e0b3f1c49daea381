/*
 * Builds a worker's job only when get() is called, so a deferring Maybe can delay it until
 * subscription. Kind 19 reads the chat id, file URIs and profile from the input Data and turns a
 * missing one into an error Maybe. It then logs the file count and returns a Maybe that succeeds
 * with the input Data after the upload. Other kinds throw AssertionError.
 */
package tasks;

import android.net.Uri;
import android.os.Looper;

import androidx.work.Data;

import app.chat.ProviderLookup;
import app.core2.LogLevel;
import app.core3.AttachmentUploader;
import app.dispatch3.CallbackAdapter;
import app.push.MyPhoneController;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.upload.FileUploadWorker;
import com.telvafen.util.asserts.Asserts;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.ArrayList;

import javax.inject.Provider;

import kotlin.Unit;

/** The work a worker builds when its Maybe is subscribed; kind 19 is FileUploadWorker's upload. */
public final class WorkerTask implements Supplier {
    public final Object worker;
    public final int kind;
    public final Object params;

    public WorkerTask(Object worker, int kind, Object params) {
        this.worker = worker;
        this.kind = kind;
        this.params = params;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 19: {
                FileUploadWorker worker = (FileUploadWorker) this.worker;
                Data params = (Data) this.params;
                String tag = FileUploadWorker.TAG;
                Asserts asserts = (Asserts) ((Provider) worker.asserts).get();
                // A wrong thread is only reported; the upload is still built.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    asserts.report(new AssertionError("not the `main` thread"), tag, "Initialization must happen on the main thread");
                }
                // -1 is the default that marks an absent chat id, so a stored -1 is rejected like
                // a missing one.
                int chatId = params.getInt("chat_id", -1);
                String[] uriStrings = params.getStringArray("file_uri_strings");
                String profileGuid = params.getString("profile_guid");
                // All three values are required; the one error message names them all, whichever
                // is missing.
                if (chatId == -1 || uriStrings == null || profileGuid == null) {
                    return Maybe.error(new RuntimeException("failed to setup work - chat_id, file_uri_strings or profile_guid is not set"));
                }
                // Caption and reply id are optional: a null caption is passed on as "" and the
                // reply id defaults to -1.
                String caption = params.getString("caption");
                int replyMsgId = params.getInt("reply_msg_id", -1);
                ArrayList files = new ArrayList(uriStrings.length);
                // URIs keep their order; an empty array gives an empty list and the upload is
                // still built.
                for (String uri : uriStrings) {
                    files.add(Uri.parse(uri));
                }
                Logger logger = (Logger) ((Provider) worker.log).get();
                LogLevel level = LogLevel.Info;
                // Logs only when the logger's level is Info or lower in enum order, e.g.
                // "uploading 2 files to conversation 15".
                if (logger.level.compareTo(level) <= 0) {
                    logger.compositeSink.log(level, tag, "uploading " + files.size() + " files to conversation " + chatId);
                }
                MyPhoneController controller = (MyPhoneController) ((Provider) worker.myPhoneController).get();
                ProviderLookup chatService = (ProviderLookup) ((Provider) worker.chatService).get();
                AttachmentUploader uploader = new AttachmentUploader(controller, logger, files, worker,
                        params.getBoolean("is_external_provider", false), params.getBoolean("force_resolution_limit", false),
                        chatService, chatId, caption == null ? "" : caption, replyMsgId, profileGuid);
                // The upload waits for the system parameters; when it is done the input data is
                // handed on to the worker's success step.
                Completable upload = ((Completable) uploader.apply(Unit.INSTANCE)).doOnError(new CallbackAdapter(3, worker));
                // toSingleDefault turns completion into one success value and toMaybe keeps it, so
                // this Maybe never completes empty.
                return upload.toSingleDefault(params).toMaybe();
            }
            default:
                throw new AssertionError(this.kind);
        }
    }
}
