/*
 * Schedules a one-time background upload of chat attachments through WorkManager. scheduleUpload
 * reads the active profile's identifier and, when there is none, logs an error and returns without
 * scheduling anything. Otherwise it packs the chat id, the file URIs as strings, the profile
 * identifier, both flags, the caption and the reply id into WorkManager input Data for
 * FileUploadWorker. It tags the request with a shared worker tag and a per-chat job name, then
 * enqueues it. The only state kept is the injected app context and profile registry.
 */
package app.core3;

import android.net.Uri;
import android.util.Log;

import androidx.work.Data.Builder;
import com.telvafen.myphone.MyPhoneWorker;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.chats.upload.FileUploadWorker;

import androidx.work.WorkRequest;
import app.core2.LogLevel;
import app.core2.LoggerHolder;
import app.core2.Profile;
import app.core2.ValueUtils;
import androidx.work.WorkManager;
import app.tuple.Pair2;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ChatUploadManager implements KeypadViewModel {
    public static final String TAG = "ExampleApp.".concat("ChatUploadManager");
    public final Hilt_App app;
    public final ProfileRegistry profiles;

    /**
     * The schedulers argument is null-checked but not stored, so nothing in this class runs on it.
     */
    public ChatUploadManager(Hilt_App app, ProfileRegistry profileRegistry, SchedulerProvider schedulers) {
        Intrinsics.checkNotNullParameter(app, "context");
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.app = app;
        this.profiles = profileRegistry;
    }

    public final void scheduleUpload(int chatId, Uri[] files, boolean isExternalProvider, boolean forceResolutionLimit, String caption, int replyMsgId) {
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(caption, "caption");
        Profile activeProfile = this.profiles.getActiveProfile();
        String profileGuid = activeProfile != null ? activeProfile.getText() : null;
        // Without a profile identifier the worker would have no profile to send under, so the call
        // ends here and nothing is enqueued.
        if (profileGuid == null) {
            LogLevel logLevel = LogLevel.Error;
            // Logging is gated twice: first by the global LoggerHolder level, then by the
            // installed logger's own level. Priority 6 in the fallback is Android's Log.ERROR.
            if (LoggerHolder.level.compareTo(logLevel) <= 0) {
                Logger logger = LoggerHolder.logger;
                String tag = TAG;
                if (logger != null) {
                    if (logger.level.compareTo(logLevel) <= 0) {
                        logger.compositeSink.log(logLevel, tag, "no active profile");
                    }
                } else {
                    Log.println(6, tag, "no active profile");
                }
            }
            return;
        }
        // The job name is built from chatId and the "chat_upload_" prefix, and is reused below in
        // the log line and the job tag.
        String workName = ValueUtils.concatIntString(chatId, "chat_upload_");
        // WorkManager Data holds only primitives, strings and arrays of them, so each Uri is
        // turned into its string form here.
        String[] uriStrings = new String[files.length];
        for (int index = 0; index < files.length; index++) {
            uriStrings[index] = files[index].toString();
        }
        Pair2[] params = {new Pair2("chat_id", Integer.valueOf(chatId)), new Pair2("file_uri_strings", uriStrings), new Pair2("profile_guid", profileGuid), new Pair2("is_external_provider", Boolean.valueOf(isExternalProvider)), new Pair2("force_resolution_limit", Boolean.valueOf(forceResolutionLimit)), new Pair2("caption", caption), new Pair2("reply_msg_id", Integer.valueOf(replyMsgId))};
        LogLevel infoLevel = LogLevel.Info;
        if (LoggerHolder.level.compareTo(infoLevel) <= 0) {
            Logger logger = LoggerHolder.logger;
            String tag = MyPhoneWorker.tag;
            if (logger != null) {
                if (logger.level.compareTo(infoLevel) <= 0) {
                    logger.compositeSink.log(infoLevel, tag, ValueUtils.concatStrings("schedule once ", workName));
                }
            } else {
                // Priority 4 is Android's Log.INFO; this branch is used only when no app logger is
                // installed.
                Log.println(4, tag, "schedule once " + workName);
            }
        }
        WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(FileUploadWorker.class);
        Pair2[] inputPairs = Arrays.copyOf(params, 7);
        Builder dataBuilder = new Builder();
        for (Pair2 pair : inputPairs) {
            String key = (String) pair.first;
            // Data.Builder.put accepts only types Data supports. The values here are Integer,
            // Boolean, String and String[], all of which it accepts.
            dataBuilder.put(key, pair.second);
        }
        Data data = dataBuilder.build();
        builder.setInputData(data);
        // Tags let callers look up or cancel this work later, either by the shared tag or by the
        // per-chat job name.
        builder.addTag("3cx_worker");
        builder.addTag("job_name:" + workName);
        OneTimeWorkRequest request = (OneTimeWorkRequest) builder.build();
        // This is a plain enqueue rather than unique work, so two calls for the same chat enqueue
        // two separate requests.
        WorkManager.getInstance(this.app).enqueue(request);
    }
}
