/*
 * Defers work as an RxJava Supplier, where the constructor used sets the kind. Kind 0 handles an
 * intent delivered to SipService: it reads the custom notification id from the extras and logs the
 * request. For the start action it returns ed.f_2 around a CallNotificationTask. For the stop
 * action it stops the service and cancels the custom notification. Anything else is reported as an
 * assertion failure and stops the service. Kind 1 sends a text through the ChatsService behind a
 * ProviderLookup.
 */
package app.core2;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Parcelable;

import com.telvafen.myphone.ChatReplyWorker;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SipService;
import com.telvafen.sipphone.app.SipServiceController;
import com.telvafen.util.asserts.Asserts;

import app.chat.ChatsService;
import app.chat.ProviderLookup;
import app.compat.IntentExtras;
import ktjvm.Intrinsics;
import io.reactivex.rxjava3.functions.Supplier;

public final class SipServiceIntentTask implements Supplier {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Kind 0: the service start id. Kind 1: the first argument passed to sendMessage.
     */
    public final int number;

    public SipServiceIntentTask(Intent intent, SipService sipService, int i) {
        this.kind = 0;
        this.first = intent;
        this.second = sipService;
        this.number = i;
    }

    public SipServiceIntentTask(ProviderLookup providerLookup, int i, String str) {
        this.kind = 1;
        this.first = providerLookup;
        this.number = i;
        this.second = str;
    }

    @Override
    public final Object get() {
        // Stays -1 when the intent is null, has no extras or lacks the custom_notification_id key.
        int customNotificationId = -1;
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 0: {
                String tag = SipService.TAG;
                SipService service = (SipService) second;
                Intrinsics.e(service, "this$0");
                Intent intent = (Intent) first;
                if (intent != null) {
                    BaseBundle extras = intent.getExtras();
                    if (extras != null) {
                        customNotificationId = extras.getInt("custom_notification_id", -1);
                    }
                }
                Logger logger = service.getLog();
                LogLevel logLevel = LogLevel.Debug;
                int compareTo = logger.level.compareTo(logLevel);
                String serviceTag = SipService.TAG;
                if (compareTo <= 0) {
                    String s = "process intent - action=" + (intent != null ? intent.getAction() : null)
                            + " shownNotificationId=" + service.notificationId + ", customNotificationId="
                            + customNotificationId;
                    logger.compositeSink.write(logLevel, serviceTag, s);
                }
                String action;
                if (intent != null) {
                    action = intent.getAction();
                } else {
                    action = null;
                }
                int startId = this.number;
                if (action != null) {
                    // Dispatches on the action's hash code before comparing the text.
                    int hashCode = action.hashCode();
                    if (hashCode != -1086677263) {
                        // A matching hash alone is not enough: each branch also compares with
                        // equals, and any mismatch falls through to the unexpected-intent path.
                        if (hashCode == 883097233 && action.equals("start_call_service")) {
                            SipServiceController.NotificationItem item = (SipServiceController.NotificationItem) (Parcelable) IntentExtras
                                    .getParcelable(intent, "notification_parcelable",
                                            SipServiceController.NotificationItem.class);
                            // The start id and custom notification id travel as firstInt and
                            // secondInt, and kind 0 selects the notification branch; a null item
                            // makes that task report the failure and stop the service.
                            CallNotificationTask task = new CallNotificationTask(item, service, startId,
                                    customNotificationId, 0);
                            return new ed.f_2(1, task);
                        }
                    } else if (action.equals("stop_call_service")) {
                        // Stops the service only if startId is the most recent start request; the
                        // custom notification is cancelled even when the stop is declined.
                        boolean stopSelfResult = service.stopSelfResult(startId);
                        Logger logger2 = service.getLog();
                        if (logger2.level.compareTo(logLevel) <= 0) {
                            String s = ValueUtils.concatBoolean("stopped=", stopSelfResult);
                            logger2.compositeSink.write(logLevel, serviceTag, s);
                        }
                        service.cancelCustomNotification(customNotificationId);
                        return ed.j.b;
                    }
                }
                Asserts asserts = service.asserts;
                if (asserts == null) {
                    Intrinsics.j("asserts");
                    throw null;
                }
                // Unknown, null or missing actions all end here, and stopSelf(startId) is called
                // without checking its result.
                asserts.assertFailure(serviceTag, "Unexpected intent - " + intent);
                service.stopSelf(startId);
                return ed.j.b;
            }
            default: {
                String tag = ChatReplyWorker.tag2;
                String text = (String) second;
                ProviderLookup providerLookup = (ProviderLookup) first;
                Intrinsics.b(providerLookup);
                // The providerLookup must be a ChatsService for this cast; sendMessage's result is
                // returned directly, with number as its first argument and -1 as its second.
                return ((ChatsService) providerLookup).sendMessage(this.number, -1, text);
            }
        }
    }
}
