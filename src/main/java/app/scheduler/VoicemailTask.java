/*
 * Packages one of several background jobs as a Callable whose result the caller collects. The jobs
 * are: building and registering a notification channel, applying an unread map to every chat in
 * the list, applying a file-progress notification to one chat, preparing a shareable content URI
 * for a file, or resolving a voicemail file inside a profile directory. The kind set at
 * construction picks the branch in call(), and the three stored arguments are cast to that
 * branch's types. The two typed constructors fill the slots in a different order from their
 * parameters, and call() reads them in that same order.
 */
package app.scheduler;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.actions.MultiLambda;
import app.chat.ChatPresenter2;
import app.chatlist.ChatListService;
import app.chatlist.ChatStore;
import app.chatlist.ChatUpdater;
import app.chatlist.FileProgressUpdater;
import androidx.core.app.NotificationChannelCompat;
import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.Profile;
import app.core2.ValueUtils;
import app.imaging.ShareData;
import app.notification.NotificationChannels;
import app.push.AccountConfig;
import app.session.MyPhoneConnection;
import app.utils.Closeables;
import app.text.StringUtils;
import app.voicemail.VoicemailRepository;
import app.voicemail.VoicemailRepositoryImpl;

import com.telvafen.myphone.proto.NotificationChatFileProgress;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VoicemailTask implements Callable {
    public final Object firstArg;
    public final Object thirdArg;
    public final Object secondArg;
    /**
     * Picks the branch in call(): 1 to 4 have their own cases, and any other value, 0 included,
     * resolves a voicemail file.
     */
    public final int kind;

    public VoicemailTask(final Object firstArg, final Object secondArg, final Object thirdArg, final int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Fixes kind 1; the channel id goes into thirdArg and the channels object into secondArg,
     * which is how case 1 reads them.
     */
    public VoicemailTask(final Function1 function1, final String channelId, final NotificationChannels channels) {
        this.kind = 1;
        this.firstArg = (kotlin.jvm.internal.Lambda) function1;
        this.thirdArg = channelId;
        this.secondArg = channels;
    }

    /**
     * Fixes kind 5. The second parameter is stored as thirdArg and read as the voicemail id, the
     * third is stored as secondArg and read as the file name. firstArg must be a
     * VoicemailRepositoryImpl, because the default branch casts to it.
     */
    public VoicemailTask(final VoicemailRepository firstArg, final String secondArg, final String thirdArg) {
        this.kind = 5;
        this.firstArg = firstArg;
        this.thirdArg = secondArg;
        this.secondArg = thirdArg;
    }

    @Override
    public final Object call() {
        final Object secondArg = this.secondArg;
        final Object thirdArg = this.thirdArg;
        final Object firstArg = this.firstArg;
        switch (this.kind) {
            case 1:
                final kotlin.jvm.internal.Lambda function1 = (kotlin.jvm.internal.Lambda) firstArg;
                final String channelId = (String) thirdArg;
                Intrinsics.checkNotNullParameter(channelId, "$channelId");
                final NotificationChannels channels = (NotificationChannels) secondArg;
                Intrinsics.checkNotNullParameter(channels, "this$0");
                // The supplied function turns the channel id into a builder; the built channel is
                // registered before logging and is also what the call returns.
                final NotificationChannelCompat.Builder build = (NotificationChannelCompat.Builder) ((Function1) function1).invoke(channelId);
                final NotificationChannelCompat build2 = build.build();
                Intrinsics.checkNotNullExpressionValue(build2, "build(...)");
                channels.channelStore.createNotificationChannel(build2);
                final Logger logger = AppLog.logger;
                final String tag = NotificationChannels.TAG;
                final LogLevel level = LogLevel.Debug;
                // Debug logging passes two gates: the global minimum level, then the installed
                // logger's own level. When the global gate is closed, nothing is logged at all.
                if (AppLog.minLevel.compareTo(level) <= 0) {
                    final Logger current = AppLog.logger;
                    if (current != null) {
                        if (current.level.compareTo(level) <= 0) {
                            final String message = ValueUtils.concat("modify - channel `", channelId, "` constructed");
                            current.sink.log(level, tag, message);
                        }
                    } else {
                        // no logger installed: fall back to the plain debug output (priority 3)
                        StringUtils.logJoined("modify - channel `", channelId, "` constructed", 3, tag);
                    }
                }
                return build2;
            case 2:
                final ChatListService this$0 = (ChatListService) firstArg;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final ChatStore state = (ChatStore) secondArg;
                Intrinsics.checkNotNullParameter(state, "$state");
                final Map unread = (Map) thirdArg;
                Intrinsics.checkNotNullParameter(unread, "$unread");
                final String chatListTag = ChatListService.TAG;
                final MultiLambda action = new MultiLambda(20, unread);
                // Starts false; the updater run over every chat may set it, and its final value is
                // what the call returns.
                final kotlin.jvm.internal.Ref.BooleanRef result = new kotlin.jvm.internal.Ref.BooleanRef();
                // replaceAll rewrites each chat in place with the value the updater returns.
                state.chats.replaceAll(new ChatUpdater(action, result));
                return result.element;
            case 3:
                final ChatStore state2 = (ChatStore) firstArg;
                Intrinsics.checkNotNullParameter(state2, "$state");
                final NotificationChatFileProgress msg = (NotificationChatFileProgress) secondArg;
                Intrinsics.checkNotNullParameter(msg, "$msg");
                final ChatListService this$2 = (ChatListService) thirdArg;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                final MyPhoneConnection value = this$2.controller.getConnection();
                boolean enabled;
                // Defaults to true when there is no connection or it has no account config;
                // otherwise the config's flag decides.
                if (value != null) {
                    final AccountConfig pendingError = value.accountConfig;
                    if (pendingError != null) {
                        enabled = pendingError.enabled;
                    } else {
                        enabled = true;
                    }
                } else {
                    enabled = true;
                }
                return state2.updateChat(msg.getChatId(), new FileProgressUpdater(msg, enabled));
            case 4:
                final ChatPresenter2 this$3 = (ChatPresenter2) firstArg;
                Intrinsics.checkNotNullParameter(this$3, "this$0");
                final File file = (File) secondArg;
                Intrinsics.checkNotNullParameter(file, "$file");
                final String fileName = (String) thirdArg;
                Intrinsics.checkNotNullParameter(fileName, "$fileName");
                final Context context = this$3.context;
                // The package name serves as the FileProvider authority, and the displayName query
                // parameter carries the name to show instead of the on-disk one.
                final Uri build3 = FileProvider.getUriForFile(context, context.getPackageName(), file).buildUpon().appendQueryParameter("displayName", fileName).build();
                Intrinsics.checkNotNullExpressionValue(build3, "getUriForFile(...)");
                String type;
                // A type the resolver can't determine becomes the empty string rather than null.
                if ((type = context.getContentResolver().getType(build3)) == null) {
                    type = "";
                }
                return new ShareData(build3, type, fileName);
            default:
                final VoicemailRepositoryImpl voicemailHolder = (VoicemailRepositoryImpl) firstArg;
                final String voicemailId = (String) thirdArg;
                final String fileName2 = (String) secondArg;
                // The registry's context is cast to the application class; any other context type
                // throws ClassCastException.
                final Hilt_App appContext = (Hilt_App) voicemailHolder.profileRegistry.context;
                Intrinsics.checkNotNullParameter(appContext, "context");
                final String profileTag = Profile.TAG;
                final File dir = Closeables.getProfileDirectory(appContext, voicemailId);
                // Voicemail files go in a voicemails subdirectory of the profile directory for the
                // given id, and the returned File names the entry there.
                final File file2 = new File(dir, "voicemails");
                android.support.v4.media.session.i.m(file2);
                return new File(file2, fileName2);
        }
    }
}
