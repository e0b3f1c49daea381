/*
 * Holds one Task whose run() picks a small action by the integer type given at construction and
 * applies it to the stored target and argument. The branches cover audio device and call-route
 * requests, call teardown, profile edits and removal, chat input panels, push-notification
 * handling, cache and file cleanup, and callbacks that only write a log line. Each branch casts
 * target and argument to the types it expects, and most check them with Kotlin's null-check
 * helpers. A wrong pairing of type and values therefore fails only at run time, with a cast or
 * null exception. Nothing is kept between runs besides the three final fields set by the
 * constructor.
 */
package app.calls;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.telvafen.sipphone.chats.widget.RepliedMessageView;
import databinding.FragmentChatBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.MultiLambda;
import app.audio.CacheProvider;
import app.audio.ExoAudioPlayer;
import app.connection.AudioDevice;
import app.connection.BluetoothDeviceInfo;
import app.connection.EarpieceDevice;
import app.connection.RouteMessage;
import app.connection.SpeakerDevice;
import app.connection.TcConnection;
import app.connection.WiredHeadsetDevice;
import app.binding.ChatInputBinding;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import app.call.CallData;
import app.chat3.ChatKey;
import app.chat3.ChatMessagesCache;
import app.chat.EditMessage;
import app.chat.Reply;
import app.chatlist.ChatListCache;
import app.chatlist.ChatStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.Profile;
import app.core2.ProfileSnapshotMapper;
import app.core2.ValueUtils;
import events.ContactEvent;
import events.ContactEventSource;
import app.push.FcmTokenUpdater;
import app.utils.Closeables;
import app.helpers.AppUtils;
import app.callhistory.SuccessAction;
import app.collect.RegularImmutableList;
import app.dispatch4.ActionLambda;
import java.util.HashSet;
import app.myphone.GroupInfo;
import app.notification.ChatMessage2;
import app.notification.ProfileNotificationDataProvider;
import kotlin.Pair;
import app.dispatch3.PushChat;
import app.dispatch3.PushDependencies;
import app.dispatch3.PushFile;
import app.dispatch3.SubscriptionData;
import app.callaudio.CallAudioRouter;
import app.scheduler.DispatchTask;
import kotlin.sequences.SequencesKt;
import app.session.PbxVersion;
import speeddial.SpeedDialRegistry;
import speeddial.WidgetData;
import app.common.AppFormatting;
import app.common.DirectoryType;
import app.common.TempDirManager;
import app.functions.Task;
import timezone.AccessTokenExpiry;
import app.imaging.FileInfo;
import app.imaging.RecentChatsCache;
import app.imaging.SizedLruCache;
import app.imaging.UiUtils;

import com.telvafen.myphone.proto.GenericMessage;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SipService;
import com.telvafen.sipphone.SoftKeyboardHelper;
import com.telvafen.sipphone.app.BootCompletedReceiver;
import com.telvafen.sipphone.app.SipServiceController.NotificationItem;
import com.telvafen.sipphone.callhistory.CallHistoryContract$Action;
import com.telvafen.sipphone.callhistory.CallHistoryFragment;
import com.telvafen.sipphone.chats.ChatFragment;
import com.telvafen.sipphone.chats.viewholders.ChatsLambda;
import com.telvafen.sipphone.hms.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;

import kotlin.NoWhenBranchMatchedException;

/** Runs one of several deferred actions, selected by {@code type}, on a target and an argument. */
public final class DispatchRunnable implements Task {
    /**
     * Selects the branch in run(): 0 through 28 each have a case, and any other value falls to the
     * speed-dial picture cleanup in default.
     */
    public final int type;
    /**
     * Usually the object the action works on, but in cases 9, 10, 11, 19 and 21 it holds the
     * captured value while argument holds the owning object; check the case before changing what a
     * caller passes.
     */
    public final Object target;
    public final Object argument;

    /**
     * Parameter order is target, type, argument, which differs from the field order; swapped
     * objects still compile because both are typed Object, and they fail only when run() casts
     * them.
     */
    public DispatchRunnable(Object obj, int i, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        // Shared scratch slot: case 26 stores the matching Bluetooth device here, and the default
        // branch uses it as its null fallback, relying on it still being null there.
        Object obj = null;
        // Default for case 14, which sets it to false when the response count is large enough.
        boolean z = true;
        // Loop index for the file sweep in the default branch.
        int i2 = 0;
        switch (this.type) {
            case 0:
                AudioDeviceManager this$0 = (AudioDeviceManager) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AudioDevice device = (AudioDevice) this.argument;
                Intrinsics.checkNotNullParameter(device, "$device");
                this$0.requestDevice(device);
                return;
            case 1:
                CallManager this$02 = (CallManager) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                CallData callInitialData = (CallData) this.argument;
                Intrinsics.checkNotNullParameter(callInitialData, "$callInitialData");
                LogLevel logLevel = LogLevel.Warning;
                Logger logger = this$02.log;
                // Logging pattern used throughout: the message string is built only when the
                // logger's level is at or below the message level, so with a level above Warning
                // this concatenation never runs.
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.compositeSink.write(logLevel, CallManager.logTag, ValueUtils.concatStrings("makeCallRx - remove call connection on dispose, id=", callInitialData.uuid));
                }
                // The call's uuid is released from storage after the log line, so the id logged is
                // the one being freed.
                this$02.storage.releaseCall(callInitialData.uuid);
                return;
            case 2:
                RecentChatsCache this$03 = (RecentChatsCache) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Removes the argument from the cache's item collection; what counts as a match
                // depends on that collection's equality.
                this$03.items.remove(this.argument);
                return;
            case 3:
                Profile this$04 = (Profile) this.target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                GroupInfo group = (GroupInfo) this.argument;
                Intrinsics.checkNotNullParameter(group, "$group");
                // Profile changes go through edit with a small lambda object; cases 3 to 5 differ
                // only in that object and the value it captures.
                this$04.edit(new MultiLambda(13, group));
                return;
            case 4:
                Profile this$05 = (Profile) this.target;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                AccessTokenExpiry time = (AccessTokenExpiry) this.argument;
                Intrinsics.checkNotNullParameter(time, "$time");
                // The expiry's raw instant is wrapped in a kotlinx-datetime Instant before it is
                // handed to the edit lambda.
                this$05.edit(new MultiLambda(14, new kotlinx.datetime.Instant(time.instant)));
                return;
            case 5:
                Profile this$06 = (Profile) this.target;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                PbxVersion version = (PbxVersion) this.argument;
                Intrinsics.checkNotNullParameter(version, "$version");
                this$06.edit(new ProfileSnapshotMapper(version, 0));
                return;
            case 6:
                ProfileRegistry this$07 = (ProfileRegistry) this.target;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                Profile profile = (Profile) this.argument;
                Intrinsics.checkNotNullParameter(profile, "$profile");
                // Order matters: the profile is removed from the map, the key list is saved, and
                // only then is a fresh list of the remaining profiles sent to subscribers, so what
                // they receive already lacks the removed profile and matches what was saved.
                this$07.profiles.remove(profile.key);
                this$07.saveProfileKeys();
                Collection values = this$07.profiles.values();
                Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
                this$07.profilesObservable.onNext(CollectionsKt.toList(values));
                return;
            case 7:
                SipService this$08 = (SipService) this.target;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                NotificationItem notificationItem = (NotificationItem) this.argument;
                this$08.updateNotification(notificationItem, null);
                return;
            case 8:
                SoftKeyboardHelper this$09 = (SoftKeyboardHelper) this.target;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                View v = (View) this.argument;
                Intrinsics.checkNotNullParameter(v, "$v");
                this$09.hideKeyboard(v);
                return;
            case 9:
                BroadcastReceiver.PendingResult result = (BroadcastReceiver.PendingResult) this.target;
                BootCompletedReceiver this$010 = (BootCompletedReceiver) this.argument;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                // The broadcast's pending result is finished before the log field is read, so even
                // when log was never set and the branch throws below, the broadcast has already
                // been completed.
                result.finish();
                Logger logger2 = this$010.log;
                if (logger2 != null) {
                    LogLevel logLevel2 = LogLevel.Debug;
                    if (logger2.level.compareTo(logLevel2) <= 0) {
                        logger2.compositeSink.write(logLevel2, BootCompletedReceiver.TAG, "registration state restored");
                        return;
                    }
                    return;
                }
                // Reached only when log is null: Kotlin's helper throws for an uninitialized
                // late-initialized property, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("log");
                throw null;
            case 10:
                File file = (File) this.target;
                Intrinsics.checkNotNullParameter(file, "$file");
                ProfileNotificationDataProvider this$011 = (ProfileNotificationDataProvider) this.argument;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                // The boolean from delete() is ignored; the removal line below is logged either
                // way.
                file.delete();
                LogLevel logLevel3 = LogLevel.Verbose;
                Logger logger3 = this$011.log;
                if (logger3.level.compareTo(logLevel3) <= 0) {
                    logger3.compositeSink.write(logLevel3, ProfileNotificationDataProvider.TAG, ValueUtils.concatThreeStrings("file `", file.getName(), "` removed"));
                    return;
                }
                return;
            case 11:
                CallHistoryFragment this$012 = (CallHistoryFragment) this.argument;
                Intrinsics.checkNotNullParameter(this$012, "this$0");
                CallHistoryContract$Action action = (CallHistoryContract$Action) this.target;
                // A toast appears only for a SuccessAction with a non-zero message id; any other
                // action type, or a zero id, does nothing.
                if ((action instanceof SuccessAction) && ((SuccessAction) action).getSuccessMessage() != 0) {
                    UiUtils.toastFragmentResource(this$012, ((SuccessAction) action).getSuccessMessage());
                    return;
                }
                return;
            case 12:
                RecyclerView this$013 = (RecyclerView) this.target;
                RecyclerView.OnScrollListener listener = (RecyclerView.OnScrollListener) this.argument;
                // Detaches the given scroll listener from the RecyclerView; neither value is
                // null-checked here.
                this$013.removeOnScrollListener(listener);
                return;
            case 13:
                ChatListCache this$014 = (ChatListCache) this.target;
                Intrinsics.checkNotNullParameter(this$014, "this$0");
                String exceptProfileGuid = (String) this.argument;
                Intrinsics.checkNotNullParameter(exceptProfileGuid, "$exceptProfileGuid");
                // Each cached list is a pair whose first element is a profile guid, and a list is
                // dropped unless it belongs to exceptProfileGuid. A null pair compares as not
                // equal, so it is set to null again and the message is still logged. Example:
                // recent chats for "a", archived for "b", exceptProfileGuid "b" clears only the
                // recent chats.
                Pair pair2 = this$014.recentChats;
                if (!Intrinsics.areEqual(pair2 != null ? (String) pair2.getFirst() : null, exceptProfileGuid)) {
                    LogLevel logLevel4 = LogLevel.Info;
                    Logger logger4 = this$014.logger;
                    if (logger4.level.compareTo(logLevel4) <= 0) {
                        logger4.compositeSink.write(logLevel4, ChatListCache.TAG, "cleared cached recent chats");
                    }
                    this$014.recentChats = null;
                }
                // Checked independently of the recent list, so one run may clear either list, both
                // or neither.
                Pair pair22 = this$014.archivedChats;
                if (!Intrinsics.areEqual(pair22 != null ? (String) pair22.getFirst() : null, exceptProfileGuid)) {
                    LogLevel logLevel5 = LogLevel.Info;
                    Logger logger5 = this$014.logger;
                    if (logger5.level.compareTo(logLevel5) <= 0) {
                        logger5.compositeSink.write(logLevel5, ChatListCache.TAG, "cleared cached archived chats");
                    }
                    this$014.archivedChats = null;
                    return;
                }
                return;
            case 14:
                ChatStore this$015 = (ChatStore) this.target;
                GenericMessage response = (GenericMessage) this.argument;
                Intrinsics.checkNotNullParameter(response, "$response");
                // Example: a result count of 10 sets hasUnread to true, while 25 or more sets it
                // to false; isSelected is reset to false in both cases.
                if (response.getResult().getCount() >= 25) {
                    z = false;
                }
                this$015.hasUnread = z;
                this$015.isSelected = false;
                return;
            case 15:
                ChatFragment this$016 = (ChatFragment) this.target;
                Intrinsics.checkNotNullParameter(this$016, "this$0");
                EditMessage data = (EditMessage) this.argument;
                Intrinsics.checkNotNullParameter(data, "$data");
                FragmentChatBinding chatInputBinding = this$016.binding;
                // The binding is checked on every read, so running this after the fragment's
                // binding is cleared throws a null-pointer exception instead of updating views.
                Intrinsics.checkNotNull(chatInputBinding);
                View root = chatInputBinding.ltEdit.rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // 0 is View.VISIBLE, so the edit panel is shown and then filled with the message
                // text.
                root.setVisibility(0);
                FragmentChatBinding chatInputBinding2 = this$016.binding;
                Intrinsics.checkNotNull(chatInputBinding2);
                ((TextView) chatInputBinding2.ltEdit.txtEdit).setText(data.text);
                return;
            case 16:
                ChatFragment this$017 = (ChatFragment) this.target;
                Intrinsics.checkNotNullParameter(this$017, "this$0");
                Reply data2 = (Reply) this.argument;
                Intrinsics.checkNotNullParameter(data2, "$data");
                FragmentChatBinding chatInputBinding3 = this$017.binding;
                Intrinsics.checkNotNull(chatInputBinding3);
                View root2 = chatInputBinding3.ltReply.rootView;
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                root2.setVisibility(0);
                FragmentChatBinding chatInputBinding4 = this$017.binding;
                Intrinsics.checkNotNull(chatInputBinding4);
                RepliedMessageView textView = chatInputBinding4.ltReply.replyMessage;
                String str = data2.displayName;
                // An empty display name is replaced with the chat_reply_you string resource, read
                // through the binding's context; a non-empty name is shown as given.
                if (str.length() == 0) {
                    FragmentChatBinding chatInputBinding5 = this$017.binding;
                    Intrinsics.checkNotNull(chatInputBinding5);
                    str = chatInputBinding5.rootView.getContext().getString(R.string.chat_reply_you);
                    Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                }
                textView.setName(str);
                FragmentChatBinding chatInputBinding6 = this$017.binding;
                Intrinsics.checkNotNull(chatInputBinding6);
                chatInputBinding6.ltReply.replyMessage.setMessage(data2.text);
                return;
            case 17:
                ChatFragment this$018 = (ChatFragment) this.target;
                Intrinsics.checkNotNullParameter(this$018, "this$0");
                FileInfo fileInfo = (FileInfo) this.argument;
                Intrinsics.checkNotNullParameter(fileInfo, "$fileInfo");
                // Hides the image preview before the document panel is made visible and filled
                // with the file name and the formatted size.
                this$018.hideImagePreview();
                FragmentChatBinding chatInputBinding7 = this$018.binding;
                Intrinsics.checkNotNull(chatInputBinding7);
                ((ConstraintLayout) chatInputBinding7.ltDocument.root).setVisibility(0);
                FragmentChatBinding chatInputBinding8 = this$018.binding;
                Intrinsics.checkNotNull(chatInputBinding8);
                ((TextView) chatInputBinding8.ltDocument.title).setText(fileInfo.name);
                FragmentChatBinding chatInputBinding9 = this$018.binding;
                Intrinsics.checkNotNull(chatInputBinding9);
                TextView textView2 = (TextView) chatInputBinding9.ltDocument.subtitle;
                textView2.setText(AppFormatting.formatSize(fileInfo.size));
                return;
            case 18:
                ((ContactEventSource) this.target).observers.publish((ContactEvent) this.argument);
                return;
            case 19:
                PushChat data3 = (PushChat) this.target;
                PushDependencies this$019 = (PushDependencies) this.argument;
                Intrinsics.checkNotNullParameter(this$019, "this$0");
                String text = data3.text;
                int length = text.length();
                String str2 = PushDependencies.logTag;
                // A chat push must carry text or a file; when both are missing the branch reports
                // a failure and builds no notification. Example: empty text with a file present
                // passes, while empty text with no file reaches reportFailure.
                if (length != 0 || data3.file != null) {
                    PushFile file2 = data3.file;
                    if (file2 != null) {
                        // For file messages the media label built from type, duration and size
                        // replaces the text when the helper returns non-null; otherwise the
                        // original text, which may be empty, is kept.
                        String str3 = AppUtils.formatMediaTypeLabel(this$019.context, file2.fileType, file2.duration, file2.fileSize);
                        if (str3 != null) {
                            text = str3;
                        }
                    }
                    // A text-only message passes an empty string as the preview URL rather than
                    // null.
                    ChatMessage2 chatMessage2 = new ChatMessage2(data3.conversationId, data3.messageId, data3.person.number, data3.person.name, data3.person.imageUrl, text, file2 != null ? file2.previewUrl : "");
                    LogLevel logLevel6 = LogLevel.Verbose;
                    Logger logger6 = this$019.logger;
                    if (logger6.level.compareTo(logLevel6) <= 0) {
                        logger6.compositeSink.write(logLevel6, str2, "handleChat - notification " + chatMessage2);
                    }
                    // This branch only prepares and logs the ChatMessage2; the follow-up work is
                    // posted through the handler as a DispatchTask with the owner and that
                    // message.
                    this$019.handler.post(new DispatchTask(this$019, 18, chatMessage2));
                    return;
                }
                this$019.asserts.reportFailure(str2, "chat notification has neither text nor file");
                return;
            case 20:
                PushDependencies this$020 = (PushDependencies) this.target;
                Intrinsics.checkNotNullParameter(this$020, "this$0");
                SubscriptionData data4 = (SubscriptionData) this.argument;
                Intrinsics.checkNotNullParameter(data4, "$data");
                LogLevel logLevel7 = LogLevel.Info;
                Logger logger7 = this$020.logger;
                if (logger7.level.compareTo(logLevel7) <= 0) {
                    // Writes only the instance id to the log; this branch changes no state.
                    logger7.compositeSink.write(logLevel7, PushDependencies.logTag, "PUSH unsubscribed for instance=" + data4.instanceId);
                    return;
                }
                return;
            case 21:
                SizedLruCache size = (SizedLruCache) this.target;
                PushDependencies this$021 = (PushDependencies) this.argument;
                Intrinsics.checkNotNullParameter(this$021, "this$0");
                // Stores the current wall-clock time in milliseconds in the field named size, then
                // logs the cache's own describe() text at debug level.
                size.size = System.currentTimeMillis();
                LogLevel logLevel8 = LogLevel.Debug;
                Logger logger8 = this$021.logger;
                if (logger8.level.compareTo(logLevel8) <= 0) {
                    logger8.compositeSink.write(logLevel8, PushDependencies.logTag, size.describe());
                    return;
                }
                return;
            case 22:
                ExoAudioPlayer this$022 = (ExoAudioPlayer) this.target;
                Uri uri = (Uri) this.argument;
                Intrinsics.checkNotNullParameter(uri, "$uri");
                LogLevel logLevel9 = LogLevel.Debug;
                // Two gates apply: the global AppLog level first, then the logger's own level;
                // when no logger is set, the message goes to Android's Log with priority 3, which
                // is Log.DEBUG.
                if (AppLog.level.compareTo(logLevel9) <= 0) {
                    Logger logger10 = AppLog.logger;
                    String str4 = this$022.tag;
                    if (logger10 != null) {
                        if (logger10.level.compareTo(logLevel9) <= 0) {
                            logger10.compositeSink.write(logLevel9, str4, "open uri=" + uri);
                        }
                    } else {
                        Log.println(3, str4, "open uri=" + uri);
                    }
                }
                MediaItem mediaSourceRequest = MediaItem.fromUri(uri);
                ExoPlayer callSession = this$022.player;
                // Playback state 1 is ExoPlayer's idle state, so stop() is called only on a player
                // that has something loaded.
                if (callSession.getPlaybackState() != 1) {
                    callSession.stop();
                }
                // Opening a uri does not start sound by itself; the player is only prepared, and
                // starting playback is left to a later call.
                callSession.setPlayWhenReady(false);
                // Playback pauses at the end of the item instead of moving on.
                callSession.setPauseAtEndOfMediaItems(true);
                callSession.setMediaItem(mediaSourceRequest);
                // prepare() comes last, after the new media item is set, so loading uses the new
                // uri.
                callSession.prepare();
                return;
            case 23:
                CacheProvider this$023 = (CacheProvider) this.target;
                String profileGuid = (String) this.argument;
                Intrinsics.checkNotNullParameter(this$023, "this$0");
                Intrinsics.checkNotNullParameter(profileGuid, "$profileGuid");
                SimpleCache cache = this$023.getCache();
                long j;
                // The space reading is taken while holding the cache's monitor; the key count on
                // the next line is read without that lock.
                synchronized (cache) {
                    j = cache.getCacheSpace();
                }
                // Before and after values feed the log line: 40 keys and 12,000,000 bytes before,
                // 28 keys and 7,000,000 bytes after give "removed 12 items" and 5,000,000 passed
                // to formatSize.
                int size2 = this$023.getCache().getKeys().size();
                // Only keys of profileGuid are cleared, and other profiles' entries stay.
                for (String key : (ArrayList<String>) CacheProvider.keysWithPrefix(profileGuid, (HashSet) this$023.getCache().getKeys())) {
                    SimpleCache keyCache = this$023.getCache();
                    keyCache.removeResource(key);
                }
                Logger logger11 = this$023.log;
                LogLevel logLevel10 = LogLevel.Info;
                if (logger11.level.compareTo(logLevel10) <= 0) {
                    logger11.compositeSink.write(logLevel10, CacheProvider.TAG, "clear cache - removed " + (size2 - this$023.getCache().getKeys().size()) + " items, cleared " + AppFormatting.formatSize(j - this$023.getCache().getCacheSpace()));
                    return;
                }
                return;
            case 24:
                ChatMessagesCache this$024 = (ChatMessagesCache) this.target;
                Intrinsics.checkNotNullParameter(this$024, "this$0");
                String profileGuid2 = (String) this.argument;
                LogLevel logLevel11 = LogLevel.Info;
                Logger logger12 = this$024.logger;
                if (logger12.level.compareTo(logLevel11) <= 0) {
                    logger12.compositeSink.write(logLevel11, ChatMessagesCache.TAG, "clear");
                }
                // The loop keeps only entries whose key belongs to profileGuid2 and removes every
                // other profile's entries through the entry-set iterator, which deletes them from
                // the map itself. Example: keys for "a", "a" and "b" with profileGuid2 "a" leave
                // the two "a" entries.
                java.util.concurrent.ConcurrentMap asMap = this$024.getClient().cache;
                Intrinsics.checkNotNullExpressionValue(asMap, "asMap(...)");
                Iterator it2 = asMap.entrySet().iterator();
                while (it2.hasNext()) {
                    if (!Intrinsics.areEqual(((ChatKey) ((Map.Entry) it2.next()).getKey()).profileGuid, profileGuid2)) {
                        it2.remove();
                    }
                }
                return;
            case 25:
                TempDirManager this$025 = (TempDirManager) this.target;
                Intrinsics.checkNotNullParameter(this$025, "this$0");
                DirectoryType type = (DirectoryType) this.argument;
                Intrinsics.checkNotNullParameter(type, "$type");
                LogLevel logLevel12 = LogLevel.Verbose;
                Logger logger13 = this$025.logger;
                if (logger13.level.compareTo(logLevel12) <= 0) {
                    // Writes only which directory type was cleaned; no directory work happens in
                    // this branch.
                    logger13.compositeSink.write(logLevel12, TempDirManager.TAG, "cleaned directory `" + type + "`");
                    return;
                }
                return;
            case 26:
                CallAudioRouter this$026 = (CallAudioRouter) this.target;
                Intrinsics.checkNotNullParameter(this$026, "this$0");
                AudioDevice device2 = (AudioDevice) this.argument;
                Intrinsics.checkNotNullParameter(device2, "$device");
                int i7 = 2;
                // The Bluetooth path runs only when Bluetooth info may be read, the device is a
                // Bluetooth device and its MAC address is non-empty. A Bluetooth device that fails
                // either of the other two checks skips the search and gets route 2, the value also
                // used when no match is found.
                if (this$026.canReadBluetoothInfo() && (device2 instanceof BluetoothDeviceInfo) && ((BluetoothDeviceInfo) device2).macAddress.length() != 0) {
                    TcConnection tcConnection = (TcConnection) this$026.first;
                    Collection<BluetoothDevice> supportedBluetoothDevices = tcConnection.getCallAudioState().getSupportedBluetoothDevices();
                    Intrinsics.checkNotNullExpressionValue(supportedBluetoothDevices, "getSupportedBluetoothDevices(...)");
                    Iterator it3 = supportedBluetoothDevices.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        }
                        Object next = it3.next();
                        // Looks for the supported Bluetooth device whose address equals the stored
                        // MAC; the first match wins and ends the loop.
                        if (Intrinsics.areEqual(((BluetoothDevice) next).getAddress(), ((BluetoothDeviceInfo) device2).macAddress)) {
                            obj = next;
                            break;
                        }
                    }
                    BluetoothDevice bluetoothDevice = (BluetoothDevice) obj;
                    // With no matching device, a warning is logged lazily and route 2 is set
                    // instead of requesting Bluetooth audio.
                    if (bluetoothDevice == null) {
                        tcConnection.logWarningLazy(new ActionLambda(device2, 11, this$026));
                        this$026.setRoute(2);
                        return;
                    }
                    tcConnection.logDebugLazy(new RouteMessage(device2, 0));
                    tcConnection.requestBluetoothAudio(bluetoothDevice);
                    return;
                }
                // Non-Bluetooth devices map to fixed route values: earpiece 1, speaker 8, wired
                // headset 4. Any other device type throws NoWhenBranchMatchedException, so a new
                // AudioDevice subtype needs its own branch here.
                if (!(device2 instanceof BluetoothDeviceInfo)) {
                    if (device2.equals(EarpieceDevice.INSTANCE)) {
                        i7 = 1;
                    } else if (device2.equals(SpeakerDevice.INSTANCE)) {
                        i7 = 8;
                    } else if (device2.equals(WiredHeadsetDevice.INSTANCE)) {
                        i7 = 4;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                this$026.setRoute(i7);
                return;
            case 27:
                Profile profile2 = (Profile) this.argument;
                FcmTokenUpdater this$027 = (FcmTokenUpdater) this.target;
                Intrinsics.checkNotNullParameter(this$027, "this$0");
                Intrinsics.checkNotNullParameter(profile2, "$profile");
                LogLevel logLevel13 = LogLevel.Verbose;
                Logger logger14 = this$027.log;
                if (logger14.level.compareTo(logLevel13) <= 0) {
                    // Log-only branch that reports the unsubscribe with the profile's
                    // user-at-server text.
                    logger14.compositeSink.write(logLevel13, FcmTokenUpdater.TAG, ValueUtils.concatStrings("Successfully unsubscribed from PUSH for ", profile2.getUserAtServer()));
                    return;
                }
                return;
            case 28:
                FcmTokenUpdater this$028 = (FcmTokenUpdater) this.target;
                Intrinsics.checkNotNullParameter(this$028, "this$0");
                String profileDescription = (String) this.argument;
                Intrinsics.checkNotNullParameter(profileDescription, "$profileDescription");
                LogLevel logLevel14 = LogLevel.Info;
                Logger logger15 = this$028.log;
                if (logger15.level.compareTo(logLevel14) <= 0) {
                    // Log-only branch; the profile description passed in is written between two
                    // fixed pieces of text.
                    logger15.compositeSink.write(logLevel14, FcmTokenUpdater.TAG, ValueUtils.concatThreeStrings("subscribePush for profile ", profileDescription, " - done"));
                    return;
                }
                return;
            default:
                SpeedDialRegistry this$029 = (SpeedDialRegistry) this.target;
                Intrinsics.checkNotNullParameter(this$029, "this$0");
                WidgetData data5 = (WidgetData) this.argument;
                LogLevel logLevel15 = LogLevel.Debug;
                Logger logger16 = this$029.log;
                if (logger16.level.compareTo(logLevel15) <= 0) {
                    // The profile lookup for logging is repeated below for the actual cleanup, so
                    // the debug line prints null when no profile is present.
                    Optional optional = data5.profile;
                    Profile profile3 = (Profile) (optional.isPresent() ? optional.get() : null);
                    logger16.compositeSink.write(logLevel15, SpeedDialRegistry.TAG, ValueUtils.concatStrings("removeUnusedPictures for profile ", profile3 != null ? profile3.getUserAtServer() : null));
                }
                Optional optional2 = data5.profile;
                Profile profile4 = (Profile) (optional2.isPresent() ? optional2.get() : obj);
                // When no profile is present, nothing is cleaned.
                if (profile4 != null) {
                    // The set is built by mapping each table entry together with the profile, and
                    // it is compared against file names in the images directory; files whose names
                    // are not in it are deleted. Example: a set holding "1.png" with files 1.png
                    // and 2.png deletes only 2.png.
                    Set set = SequencesKt.toSet(SequencesKt.map(CollectionsKt.asSequence(data5.table.entrySet()), new ChatsLambda(this$029, 22, profile4)));
                    File profileDirectory = Closeables.getProfileDirectory(this$029.context, profile4.getText());
                    File imagesDirectory = new File(profileDirectory, "/widget-speed-dial/images");
                    android.support.v4.media.session.i.m(imagesDirectory);
                    File[] listFiles = imagesDirectory.listFiles();
                    // listFiles returns null when the directory cannot be listed, and then nothing
                    // is deleted; the results of delete() are ignored.
                    if (listFiles != null) {
                        int length2 = listFiles.length;
                        while (i2 < length2) {
                            File file3 = listFiles[i2];
                            if (!set.contains(file3.getName())) {
                                file3.delete();
                            }
                            i2++;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
