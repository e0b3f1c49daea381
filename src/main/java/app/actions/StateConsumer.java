/*
 * Rx Consumer that captures up to three objects (owner, extra, value) plus a kind number. On each
 * emitted item it runs the branch chosen by kind, casting the captured objects to whatever that
 * branch needs. The branches cover: a call timer label; holding and resuming a call around another
 * call's state; attaching a core call; logging an emergency-number result; sharing files or text
 * into a chat; queueing a file download; posting a missed-call notification; syncing a ringtone
 * preference; starting audio playback; submitting a new contact; handling a fetched bitmap;
 * registering or unregistering a line; and warning after a failed push subscription update. The
 * captured objects must match the casts of the chosen kind, or accept throws ClassCastException.
 */
package app.actions;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import app.audio.AudioPlayerDialogViewModel;
import app.audio.UriTag;
import app.binding.AddContactBinding;
import app.call.ActiveCall;
import app.call.CallData;
import app.calls.Call2;
import app.calls.CallConnection;
import app.calls.CallManager;
import app.calls.CallState2;
import app.calls.EmergencyNumbersService;
import app.calls3.RegistrarLine;
import app.calls3.VceEngine;
import app.calls3.VceLine;
import app.chat.ChatsService;
import app.chat.ProviderLookup;
import app.chat.ShareFragmentConsumer;
import app.chat2.ChatDownloadController;
import app.chat2.DownloadParams;
import app.common.AppFormatting;
import app.common.DownloadManager;
import app.common.DownloadWorkManager;
import app.contacts.ContactsPresenter;
import app.contacts.CreateContactRequest;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.dispatch3.Person;
import app.dispatch3.PushDependencies;
import app.dispatch3.PushMissedCall;
import app.helpers.ServiceLocator;
import app.notification.MissedCall;
import app.notification.NotificationCoordinator;
import app.notification.WarningsNotifier;
import app.photo.BitmapRequestRaceParams;
import app.photo.ProfilePictureService;
import app.tasks.Dispatcher;
import app.util.CommonUtils;
import app.work.ViewBindings;

import com.telvafen.audio.AudioPlayerDialog;
import com.telvafen.myphone.MyPhoneWorker;
import com.telvafen.myphone.PushSubscriptionUpdateWorker;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.ShareFragment;
import com.telvafen.sipphone.chats.viewholders.ChatsLambda;
import com.telvafen.sipphone.contacts.AddContactFragment;
import com.telvafen.sipphone.contacts.Contact;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.dialer.CallEntry;
import com.telvafen.sipphone.dialer.CurrentCallViewModel;
import com.telvafen.sipphone.dialer.DialerActionSwitchMap;
import com.telvafen.sipphone.dialer.DialerCallbacks;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.settings.AdvancedSettingsFragment;

import java.io.File;
import java.io.Serializable;
import java.time.Clock;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import ringtone.RingtoneOption;

import io.reactivex.rxjava3.core.Single;

public final class StateConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Values 0 to 11 each have their own branch in accept; any other number runs the
     * push-subscription warning branch.
     */
    public final int kind;
    public final Object owner;
    public final Object extra;
    public final Object value;

    /**
     * General form; the arguments go in the order owner, extra, value, kind.
     */
    public StateConsumer(Object owner, Object extra, Object value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.value = value;
    }

    /**
     * Here the String goes to value and the Serializable to extra, the reverse of the general
     * constructor's order.
     */
    public StateConsumer(Object owner, String value, Serializable extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Fixes kind at 6, the missed-call branch, with the call id as value.
     */
    public StateConsumer(String value, PushMissedCall owner, PushDependencies extra) {
        this.kind = 6;
        this.value = value;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                ((Number) obj).longValue();
                Optional startTimeOpt = (Optional) this.extra;
                Intrinsics.checkNotNullExpressionValue(startTimeOpt, "$startTime");
                // An empty Optional means there is no start time, so elapsed stays 0 and the label
                // reads 00:00.
                jf.d_2 startTime = (jf.d_2) (startTimeOpt.isPresent() ? startTimeOpt.get() : null);
                String state = (String) this.value;
                Intrinsics.checkNotNullExpressionValue(state, "$state");
                ViewBindings bindings = (ViewBindings) this.owner;
                bindings.getClass();
                long elapsed;
                if (startTime != null) {
                    jf.d_2.Companion.getClass();
                    Instant instant = Clock.systemUTC().instant();
                    Intrinsics.checkNotNullExpressionValue(instant, "instant(...)");
                    // Elapsed time runs from the start instant to the current system UTC clock.
                    elapsed = new jf.d_2(instant).a(startTime);
                } else {
                    int durationInit = ve.a_2.d;
                    elapsed = 0L;
                }
                Lazy timeFormatter = AppFormatting.timeFormatter;
                int durationInit = ve.a_2.d;
                long seconds = ve.a_2.k(elapsed, kotlin.time.DurationUnit.SECONDS);
                long secondsPerHour = 3600;
                long hours = seconds / secondsPerHour;
                // Under an hour the label is minutes:seconds, so 125 s gives 02:05. From an hour
                // up it is h:mm:ss, so 3725 s gives 1:02:05, because (3725 - 3600) / 60 = 2 and
                // 3725 % 60 = 5.
                String format = hours == 0 ? String.format(Locale.getDefault(), "%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds / 60), Long.valueOf(seconds % 60)}, 2)) : String.format(Locale.getDefault(), "%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf((seconds - (hours * secondsPerHour)) / 60), Long.valueOf(seconds % 60)}, 3));
                TextView titleView = (TextView) bindings.timeView;
                TextView stateView = (TextView) bindings.stateView;
                // Layouts with a separate state view show time and state apart; otherwise the time
                // view shows both as "time - state".
                if (stateView != null) {
                    titleView.setText(format);
                    stateView.setText(state);
                } else {
                    titleView.setText(format + " - " + state);
                }
                return;
            }
            case 1: {
                CallState2 callState = (CallState2) obj;
                Intrinsics.checkNotNullParameter(callState, "state");
                CallEntry behaviour = (CallEntry) this.owner;
                // A null entry maps to -1, which matches neither action; otherwise the entry's
                // ordinal is turned into an action label through the switch map.
                int action = behaviour == null ? -1 : DialerActionSwitchMap.$SwitchMap$com$tcx$sipphone$dialer$CallEntry[behaviour.ordinal()];
                Call2 call = (Call2) this.value;
                CurrentCallViewModel viewModel = (CurrentCallViewModel) this.extra;
                if (action != 1) {
                    if (action == 2) {
                        // Resume the call put on hold earlier, then forget it
                        String heldCallId = viewModel.heldCallId;
                        CallConnection connection = (CallConnection) call;
                        // Resumes only when the remembered id matches this call and the call is
                        // HOLDING; heldCallId is cleared below even when they do not match.
                        if (Intrinsics.areEqual(heldCallId, connection.info.id) && callState == CallState2.HOLDING) {
                            connection.resume();
                        }
                        viewModel.heldCallId = "";
                    }
                } else if (callState == CallState2.ACTIVE || callState == CallState2.HELD) {
                    CallConnection connection = (CallConnection) call;
                    viewModel.heldCallId = connection.info.id;
                    connection.hold();
                }
                return;
            }
            case 2: {
                ActiveCall it = (ActiveCall) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Logger logger = ((CallManager) this.owner).log;
                String logTag = CallManager.TAG;
                LogLevel logLevel = LogLevel.Verbose;
                // The level check comes before the message is built, so the string is made only
                // when verbose logging is enabled; a lower level compares as more verbose.
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.compositeSink.log(logLevel, logTag, "makeCallRx - add core call to call connection, id=" + ((CallData) this.value).id);
                }
                ((CallConnection) this.extra).attach(it);
                return;
            }
            case 3: {
                // Only logs the lookup result, with value as the number and extra as the country
                // code; nothing else is done with it.
                boolean allowed = ((Boolean) obj).booleanValue();
                Logger logger = ((EmergencyNumbersService) this.owner).log;
                String tag = EmergencyNumbersService.TAG;
                LogLevel level = LogLevel.Debug;
                if (logger.level.compareTo(level) <= 0) {
                    String message = "via db - number=" + (String) this.value + ", countryCode=" + (String) this.extra + ", emergency=" + allowed;
                    logger.compositeSink.log(level, tag, message);
                }
                return;
            }
            case 4: {
                ImmutableContact contact = (ImmutableContact) obj;
                Intrinsics.checkNotNullParameter(contact, "contact");
                ShareFragment shareFragment = (ShareFragment) this.owner;
                ProviderLookup providerLookup = shareFragment.chatsService;
                // chatsService is a late-initialized property; reading it before it is set throws
                // an uninitialized-property error here.
                if (providerLookup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatsService");
                    throw null;
                }
                // The conversation is looked up from the contact's single chat address. An empty
                // id means there is no conversation, and the share is skipped without any message.
                Collection addresses = (Collection) ServiceLocator.listOf(contact.getChatAddress());
                String conversationId = ((ChatsService) providerLookup).conversationFor(addresses);
                String displayName = contact.getDisplayName();
                if (conversationId.length() != 0) {
                    Uri[] uris = (Uri[]) this.extra;
                    Single completable;
                    // When URIs are attached the files are sent and the text in value is unused;
                    // with no URIs the text is sent.
                    if (uris.length != 0) {
                        ProviderLookup service = shareFragment.chatsService;
                        if (service == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chatsService");
                            throw null;
                        }
                        jd.g_2 conversation = ((ChatsService) service).getConversation(conversationId, "");
                        DialerCallbacks sendFiles = new DialerCallbacks(shareFragment, 22, uris);
                        completable = new jd.d_2(conversation, sendFiles, 3);
                    } else {
                        ProviderLookup service = shareFragment.chatsService;
                        if (service == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chatsService");
                            throw null;
                        }
                        jd.g_2 conversation = ((ChatsService) service).getConversation(conversationId, "");
                        String text = (String) this.value;
                        Dispatcher sendText = new Dispatcher(shareFragment, 23, text);
                        completable = new jd.g_2(conversation, sendText, 0);
                    }
                    // Success is reported with the contact's display name and errors go to
                    // ShareFragmentConsumer. The subscription is added to the fragment's
                    // disposables together with its other subscriptions.
                    io.reactivex.rxjava3.disposables.Disposable subscription = completable.subscribe(new DialerCallbacks(shareFragment, 21, displayName), new ShareFragmentConsumer(shareFragment, 0));
                    CommonUtils.addDisposable(shareFragment.disposables, subscription);
                }
                return;
            }
            case 5: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "file");
                DownloadManager downloadManager = ((ChatDownloadController) this.owner).downloadManager;
                DownloadParams downloadParams = (DownloadParams) this.extra;
                // The work name combines the conversation id and download id from the params.
                String name = ValueUtils.startBuilder(downloadParams.conversationId, "download_chat-", "-").append(downloadParams.downloadId).toString();
                String tag = ChatDownloadController.workManagerTag;
                // The server path appends the value string to a fixed download endpoint path.
                String path = "/MyPhone/downloadChatFile/".concat((String) this.value);
                ((DownloadWorkManager) downloadManager).enqueue(name, path, file);
                return;
            }
            case 6: {
                kotlin.Pair pair = (kotlin.Pair) obj;
                // Only the first element of the pair, the caller name, is used.
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                String callerName = (String) pair.getFirst();
                PushMissedCall pushMissedCall = (PushMissedCall) this.owner;
                Person caller = pushMissedCall.caller;
                String callerNumber = caller.number;
                String id = (String) this.value;
                // MissedCall's fourth argument is taken from the caller's imageUrl field.
                String callerContactId = caller.imageUrl;
                ZonedDateTime time = pushMissedCall.time;
                MissedCall notification = new MissedCall(id, callerNumber, callerName, callerContactId, time);
                PushDependencies pushDependencies = (PushDependencies) this.extra;
                Logger logger = pushDependencies.log;
                String tag = PushDependencies.TAG;
                LogLevel logLevel = LogLevel.Verbose;
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.compositeSink.log(logLevel, tag, "handleMissedCall - notification " + notification);
                }
                NotificationCoordinator notificationCoordinator = pushDependencies.notifications;
                notificationCoordinator.getClass();
                // Pushing into the missedCalls subject hands the notification to its current
                // subscribers.
                notificationCoordinator.missedCalls.onNext(notification);
                return;
            }
            case 7: {
                RingtoneOption type = (RingtoneOption) obj;
                Intrinsics.checkNotNullParameter(type, "type");
                ListPreference rtType = (ListPreference) this.owner;
                String typeValue = type.value;
                // findIndexOfValue returns -1 when the list has no entry for this value. In that
                // case the selection is left unchanged and an error is logged.
                int index = rtType.findIndexOfValue(typeValue);
                AdvancedSettingsFragment advancedSettingsFragment = (AdvancedSettingsFragment) this.extra;
                if (index != -1) {
                    rtType.setValueIndex(index);
                } else {
                    Logger logger = advancedSettingsFragment.getLogger();
                    LogLevel logLevel = LogLevel.Error;
                    if (logger.level.compareTo(logLevel) <= 0) {
                        logger.compositeSink.log(logLevel, advancedSettingsFragment.logTag, "failed to find ringtone type value `" + typeValue + "`!");
                    }
                }
                Logger logger = advancedSettingsFragment.getLogger();
                LogLevel logLevel = LogLevel.Debug;
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.compositeSink.log(logLevel, advancedSettingsFragment.logTag, "getRingtoneTypeStream - type=" + type);
                }
                // The visibility of the ringtone preference in value is updated for every type,
                // whether it was found or not.
                AdvancedSettingsFragment.setRingtonePrefVisibility(advancedSettingsFragment, type, (Preference) this.value);
                return;
            }
            case 8: {
                Optional player = (Optional) obj;
                Intrinsics.checkNotNullParameter(player, "player");
                // Playback starts at position 0 only when there is no player yet; an existing
                // player is left alone.
                if (!player.isPresent()) {
                    AudioPlayerDialogViewModel viewModel = ((AudioPlayerDialog) this.owner).getViewModel();
                    int durationInit = ve.a_2.d;
                    viewModel.play((Uri) this.extra, (UriTag) this.value, 0L);
                }
                return;
            }
            case 9: {
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri, "uri");
                AddContactFragment addContactFragment = (AddContactFragment) this.owner;
                AddContactBinding binding = addContactFragment.binding;
                Intrinsics.checkNotNull(binding);
                // binding must be non-null here, so the fragment's view must still exist. The save
                // button is disabled before the request is pushed.
                binding.saveButton.setEnabled(false);
                ContactsPresenter viewModel = addContactFragment.getViewModel();
                Contact contact = (Contact) this.extra;
                List attachments = (List) this.value;
                CreateContactRequest request = new CreateContactRequest(contact, uri, attachments);
                // The request goes into the view model's searchSubject, which passes it on to that
                // subject's subscribers.
                viewModel.searchSubject.onNext(request);
                return;
            }
            case 10: {
                Optional bitmapOpt = (Optional) obj;
                Intrinsics.checkNotNullParameter(bitmapOpt, "bitmapOpt");
                BitmapRequestRaceParams bitmapRequestRaceParams = (BitmapRequestRaceParams) this.extra;
                ProfilePictureService profilePictureService = (ProfilePictureService) this.owner;
                // A present bitmap is handed to ChatsLambda together with the race params; an
                // empty result leads only to the log line.
                bitmapOpt.ifPresent(new ChatsLambda(profilePictureService, 20, bitmapRequestRaceParams)::invoke);
                Logger logger = profilePictureService.log;
                String tag = ProfilePictureService.logTag;
                LogLevel level = LogLevel.Verbose;
                if (logger.level.compareTo(level) <= 0) {
                    boolean isPresent = bitmapOpt.isPresent();
                    logger.compositeSink.log(level, tag, "tryGetBitmap: fetched `" + (String) this.value + "` from server, isPresent=" + isPresent);
                }
                return;
            }
            case 11: {
                Boolean registered = (Boolean) obj;
                boolean registeredNext = registered;
                Logger logger = ((VceEngine) this.owner).log;
                String tag = VceEngine.TAG;
                LogLevel level = LogLevel.Debug;
                int compareTo = logger.level.compareTo(level);
                Boolean enabled = (Boolean) this.extra;
                if (compareTo <= 0) {
                    logger.compositeSink.log(level, tag, "lineRegistrarStream - registered=" + registeredNext + " enabled=" + enabled + " ");
                }
                // Acts only when the registered state differs from enabled; areEqual treats two
                // nulls as equal.
                if (!Intrinsics.areEqual(enabled, registered)) {
                    RegistrarLine line = (RegistrarLine) this.value;
                    // Registered while not enabled leads to unregister; not registered while
                    // enabled leads to register. Either way the line moves toward the enabled
                    // state.
                    if (registeredNext) {
                        VceLine vceLine = (VceLine) line;
                        vceLine.getClass();
                        Logger lineLog = vceLine.log;
                        if (lineLog.level.compareTo(level) <= 0) {
                            lineLog.compositeSink.log(level, VceLine.TAG, "unregister");
                        }
                        vceLine.handle.unregister();
                    } else {
                        VceLine vceLine = (VceLine) line;
                        vceLine.getClass();
                        Logger lineLog = vceLine.log;
                        if (lineLog.level.compareTo(level) <= 0) {
                            lineLog.compositeSink.log(level, VceLine.TAG, "register");
                        }
                        vceLine.handle.register();
                    }
                }
                return;
            }
            default:
                // Reached for any kind outside 0 to 11. The emitted throwable is null-checked but
                // its content is not used.
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                // Warns only when the Data captured as owner sets warn_on_fail; a missing key
                // counts as false.
                if (((androidx.work.Data) this.owner).getBoolean("warn_on_fail", false)) {
                    MyPhoneWorker worker = (PushSubscriptionUpdateWorker) this.value;
                    String string = worker.context.getString(R.string.tap_to_launch_app);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Context context = worker.context;
                    String string2 = context.getString(R.string.notif_not_working_inactivity);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String string3 = context.getString(R.string.to_keep_receiving_calls_relaunch);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    ((WarningsNotifier) this.extra).postWarning(string, string2, string3);
                }
                return;
        }
    }
}
