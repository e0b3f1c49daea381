/*
 * Turns one call's CallNotificationData into an Android Notification. The attention flag decides
 * the channel and how loudly it alerts. The call state decides where a tap leads and which status
 * label is shown. The feature registry decides between a CallStyle layout and a classic
 * title-plus-actions layout. Three helper methods build the PendingIntents for answering, dropping
 * the call and opening the incoming-calls screen, and both layouts attach them.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

import app.calls.CallState2;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.imaging.FeatureFlag;
import app.imaging.FeatureRegistry;

import a2.StringUtils;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.incomingcalls.IncomingCallsActivity;
import com.telvafen.sipphone.notification.CallNotificationData;
import com.telvafen.telephony.EventsReceiver;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;

import le.Intrinsics;

import kotlin.Pair;

public final class CallsNotificationFactory {
    public static final String TAG = "Dialer.".concat("CallsNotificationFactory");
    public final NotificationChannels channels;
    /** The channels under the name the service reads them by. */
    public final NotificationChannels builderFactory;
    public final Context context;
    public final FeatureRegistry featureRegistry;
    public final Logger logger;

    public CallsNotificationFactory(Context context, FeatureRegistry featureRegistry, NotificationChannels channels, Logger logger) {
        Intrinsics.checkNotNullParameter(featureRegistry, "featureRegistry");
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(logger, "log");
        this.context = context;
        this.featureRegistry = featureRegistry;
        this.channels = channels;
        this.builderFactory = channels;
        this.logger = logger;
    }

    /**
     * CallNotificationHandler passes the item's attention as z, its muted-ringtone flag as z2 and
     * its silent mode as z3. bitmap may be null, in which case no icon is set from it.
     */
    public final Notification createNotification(CallNotificationData callNotificationData, boolean z, Bitmap bitmap, boolean z2, boolean z3) {
        Intrinsics.checkNotNullParameter(callNotificationData, "callData");
        NotificationChannels notificationChannels = this.channels;
        String str = TAG;
        Logger logger = this.logger;
        NotificationCompat.Builder channel;
        // Attention notifications go to the silent-mode channel when z3 is set and to the
        // incoming-call channel otherwise, at priority 1 (PRIORITY_HIGH). z2 true keeps later
        // updates of the same notification from alerting again.
        if (z) {
            EndpointState endpointState = z3 ? EndpointState.SILENT_MODE : EndpointState.INCOMING_CALL;
            if (logger.level.compareTo(LogLevel.Verbose) <= 0) {
                logger.compositeSink.log(LogLevel.Verbose, str, "createNotification #" + callNotificationData.getCallId() + " in channel " + endpointState);
            }
            channel = notificationChannels.getChannel(endpointState);
            channel.setPriority(1);
            channel.setOnlyAlertOnce(z2);
        } else {
            if (logger.level.compareTo(LogLevel.Verbose) <= 0) {
                logger.compositeSink.log(LogLevel.Verbose, str, "createNotification #" + callNotificationData.getCallId() + " in channel " + EndpointState.ONGOING_CALL);
            }
            // Without attention, the ongoing-call channel is used at priority -1 (PRIORITY_LOW),
            // silenced, never set to alert only once, and placed in the group "silent".
            channel = notificationChannels.getChannel(EndpointState.ONGOING_CALL);
            channel.setPriority(-1);
            channel.setSilent(true);
            channel.setOnlyAlertOnce(false);
            channel.setGroup("silent");
        }
        channel.setCategory("call");
        NotificationCompat.Builder notification = channel;
        notification.setSmallIcon(R.drawable.call_notification);
        // Ongoing and not auto-cancel: the user cannot swipe it away and tapping it does not
        // dismiss it, so only an explicit cancel removes it.
        channel.setOngoing(true);
        channel.setAutoCancel(false);
        CallState2 state = callNotificationData.getState();
        CallState2 callState2 = CallState2.RINGING;
        Context context = this.context;
        Intent addFlags;
        // A ringing call opens IncomingCallsActivity in a fresh task (NEW_TASK with CLEAR_TASK).
        // Any other state opens DesktopFragmented with action open_dialer, reusing an existing
        // instance (CLEAR_TOP with SINGLE_TOP).
        if (state == callState2) {
            addFlags = new Intent(context, IncomingCallsActivity.class).addFlags(268468224);
        } else {
            addFlags = new Intent("open_dialer", null, context, DesktopFragmented.class).addFlags(603979776);
        }
        Intrinsics.checkNotNull(addFlags);
        // 201326592 is FLAG_UPDATE_CURRENT with FLAG_IMMUTABLE. Request code 1 is shared with the
        // answer and incoming-calls intents. The answer intent stays a distinct PendingIntent
        // because its action and component differ. The ringing content intent and
        // createIncomingCallsIntent are equal, so they resolve to one PendingIntent.
        PendingIntent activity = PendingIntent.getActivity(context, 1, addFlags, 201326592);
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
        channel.setContentIntent(activity);
        // The timestamp is set only once the call has an established time; before that the
        // builder's default is kept.
        if (callNotificationData.getEstablishedTime() != null) {
            notification.setWhen(callNotificationData.getEstablishedTime().longValue());
        }
        String number = callNotificationData.getNumber();
        String name = callNotificationData.getName();
        String string;
        // The labels rely on CallState2 declaration order. Ordinal 2 (ACTIVATION) reads as 3; ordinals above 6
        // show "disconnected". Reordering the enum changes the labels.
        switch (callNotificationData.getState().ordinal()) {
            case 0:
                string = context.getString(R.string.status_ringing);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                break;
            case 1:
                string = context.getString(R.string.status_dialing);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                break;
            case 2:
            case 3:
                string = context.getString(R.string.status_established);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                break;
            case 4:
                string = context.getString(R.string.status_hold);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                break;
            case 5:
                string = context.getString(R.string.status_held);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                break;
            case 6:
                string = context.getString(R.string.disconnecting);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                break;
            default:
                string = context.getString(R.string.status_disconnected);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                break;
        }
        Pair pair;
        // Example: an empty name with number 100 gives title 100 and text S, the status label.
        // Name Ann gives title Ann and text joined from S, " - " and 100.
        if (name.length() == 0) {
            pair = new Pair(number, string);
        } else {
            pair = new Pair(name, StringUtils.join(string, " - ", number));
        }
        String str3 = (String) pair.getFirst();
        channel.setContentText((String) pair.getSecond());
        // With CallNotificationStyle supported, the title goes into a Person instead of
        // setContentTitle, and CallStyle supplies the buttons instead of explicit actions.
        if (this.featureRegistry.isFeatureSupported(FeatureFlag.CallNotificationStyle)) {
            // An empty title becomes "n/a", which happens when the name and the number are both
            // empty.
            String str4 = str3.length() == 0 ? "n/a" : str3;
            String concatStrings = ValueUtils.concatStrings("tel:", callNotificationData.getNumber());
            IconCompat iconCompat = bitmap != null ? IconCompat.createWithBitmap(bitmap) : null;
            Person person = new Person.Builder().setName(str4).setIcon(iconCompat).setUri(concatStrings)
                    .setKey(null).setBot(false).setImportant(true).build();
            PendingIntent createDropCallIntent = createDropCallIntent(callNotificationData.getCallId());
            // A ringing call gets a full-screen intent to the incoming-calls screen and an
            // incoming style with decline and answer. Every other state gets an ongoing style with
            // hang-up only.
            if (callNotificationData.getState() == callState2) {
                channel.setFullScreenIntent(createIncomingCallsIntent(), true);
                PendingIntent createAnswerIntent = createAnswerIntent(callNotificationData.getCallId());
                channel.setStyle(NotificationCompat.CallStyle.forIncomingCall(person, createDropCallIntent, createAnswerIntent));
            } else {
                channel.setStyle(NotificationCompat.CallStyle.forOngoingCall(person, createDropCallIntent));
            }
        } else {
            channel.setContentTitle(str3);
            if (bitmap != null) {
                channel.setLargeIcon(bitmap);
            }
            // The drop action is labelled reject while ringing and hang up otherwise. The answer
            // action and the full-screen intent are added only while ringing.
            int i = callNotificationData.getState() == callState2 ? R.string.btn_reject : R.string.hang_up;
            channel.addAction(new NotificationCompat.Action.Builder(R.drawable.ic_call_drop, context.getString(i), createDropCallIntent(callNotificationData.getCallId())).build());
            if (callNotificationData.getState() == callState2) {
                channel.setFullScreenIntent(createIncomingCallsIntent(), true);
                channel.addAction(new NotificationCompat.Action.Builder(R.drawable.ic_call, context.getString(R.string.btn_answer), createAnswerIntent(callNotificationData.getCallId())).build());
            }
        }
        Notification build = channel.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        if (z) {
            // Flag 4 is FLAG_INSISTENT, so attention notifications repeat their sound until they
            // are cancelled or the notification window is opened.
            build.flags = 4 | build.flags;
        }
        return build;
    }

    /**
     * Opens DesktopFragmented with action ANSWER_CALL_ACTION in a new task, carrying the call id.
     * Request code 1 with FLAG_UPDATE_CURRENT means a later call's id replaces the extra in an
     * answer intent that was already issued.
     */
    public final PendingIntent createAnswerIntent(String str) {
        Context context = this.context;
        Intent intent = new Intent("ANSWER_CALL_ACTION", null, context, DesktopFragmented.class);
        intent.setFlags(268435456);
        intent.putExtra("com.telvafen.sipphone.EXTRA_CALL_ID", str);
        PendingIntent activity = PendingIntent.getActivity(context, 1, intent, 201326592);
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
        return activity;
    }

    /**
     * Broadcasts DROP_CALL_ACTION with the call id to EventsReceiver. Extras do not make
     * PendingIntents distinct, so every call shares this one request-code-2 PendingIntent, and its
     * id is updated to the latest one built.
     */
    public final PendingIntent createDropCallIntent(String str) {
        Context context = this.context;
        Intent intent = new Intent(context, EventsReceiver.class);
        intent.setAction("DROP_CALL_ACTION");
        intent.putExtra("com.telvafen.sipphone.EXTRA_CALL_ID", str);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 2, intent, 201326592);
        Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");
        return broadcast;
    }

    /**
     * Builds the same intent as the ringing content intent, so both return the same PendingIntent.
     */
    public final PendingIntent createIncomingCallsIntent() {
        Context context = this.context;
        Intent addFlags = new Intent(context, IncomingCallsActivity.class).addFlags(268468224);
        Intrinsics.checkNotNullExpressionValue(addFlags, "addFlags(...)");
        PendingIntent activity = PendingIntent.getActivity(context, 1, addFlags, 201326592);
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
        return activity;
    }
}
