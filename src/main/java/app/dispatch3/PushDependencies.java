/*
 * Bundles the services that push handling needs. It is handed to the Rx callbacks in this package,
 * which read its logger, asserts and telephony fields and its static tag and timeout. The
 * constructor checks all twelve parameters with checkNotNullParameter and stores them. The logger
 * and the notification coordinator are each kept under two field names. It also creates a Handler
 * on the application's main looper, so anything posted to handler runs on the main thread. The
 * static block fixes the tag once per class load.
 */
package app.dispatch3;

import android.os.Handler;

import app.calls.CallStateSource2;
import app.calls.NumberSanitizer;
import app.calls.TelephonyRegistrationManager;
import app.contacts.AndroidContactsService;
import app.imaging.FeatureRegistry;
import app.notification.NotificationCoordinator;
import app.push.FcmTokenUpdater;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.util.asserts.Asserts;
import le.Intrinsics;
import ve.Duration;
import kotlin.time.DurationUnit;

public final class PushDependencies {
    public static final String logTag;
    /**
     * Computed once in the static block from 4500 and DurationUnit.MILLISECONDS.
     * CreateCallFunction passes it along with each call-creation source.
     */
    public static final long timeoutMillis;
    public final Hilt_App context;
    public final AndroidContactsService contactsService;
    public final FcmTokenUpdater fcmTokenUpdater;
    public final FeatureRegistry featureRegistry;
    /**
     * One Handler per instance, tied to the main looper no matter which thread builds this object.
     */
    public final Handler handler;
    public final Asserts asserts;
    public final Logger logger;
    /** The same tag, logger and notification coordinator under the names other code reads. */
    public static final String TAG;
    public final Logger log;
    public final NotificationCoordinator notifications;
    public final NotificationCoordinator notificationManager;
    public final NumberSanitizer numberSanitizer;
    public final ProfileRegistry profileRegistry;
    public final SchedulerProvider schedulers;
    /**
     * Declared as CallStateSource2, but CreateCallFunction and CallStopRunnable cast it to
     * CallManager, so any other implementation fails there at runtime.
     */
    public final CallStateSource2 telephony;
    public final TelephonyRegistrationManager telephonyRegistrationManager;

    static {
        // The tag is "Dialer.Push". TAG is assigned after this line because it copies logTag.
        logTag = "Dialer.".concat("Push");
        TAG = logTag;
        // reading the field makes sure Duration is initialized first
        int i = Duration.d;
        timeoutMillis = com.bumptech.glide.d_2.O(4500, DurationUnit.MILLISECONDS);
    }

    public PushDependencies(Hilt_App context, ProfileRegistry profileRegistry, FcmTokenUpdater fcmTokenUpdater, NotificationCoordinator notificationManager, CallStateSource2 telephony, AndroidContactsService contactsService, TelephonyRegistrationManager telephonyRegistrationManager, FeatureRegistry featureRegistry, NumberSanitizer numberSanitizer, SchedulerProvider schedulers, Asserts asserts, Logger log) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");
        Intrinsics.checkNotNullParameter(fcmTokenUpdater, "fcmTokenUpdater");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        Intrinsics.checkNotNullParameter(telephony, "telephony");
        Intrinsics.checkNotNullParameter(contactsService, "contactsService");
        Intrinsics.checkNotNullParameter(telephonyRegistrationManager, "telephonyRegistrationManager");
        Intrinsics.checkNotNullParameter(featureRegistry, "featureRegistry");
        Intrinsics.checkNotNullParameter(numberSanitizer, "numberSanitizer");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        Intrinsics.checkNotNullParameter(log, "log");
        this.context = context;
        this.profileRegistry = profileRegistry;
        this.fcmTokenUpdater = fcmTokenUpdater;
        this.notificationManager = notificationManager;
        this.notifications = notificationManager;
        this.telephony = telephony;
        this.contactsService = contactsService;
        this.telephonyRegistrationManager = telephonyRegistrationManager;
        this.featureRegistry = featureRegistry;
        this.numberSanitizer = numberSanitizer;
        this.schedulers = schedulers;
        this.asserts = asserts;
        this.logger = log;
        this.log = log;
        this.handler = new Handler(context.getMainLooper());
    }
}
