/*
 * Handles a broadcast that carries a profile key and a call id. It always cancels the missed-calls
 * notification. When the id is newer than the profile's stored lastViewedMissedCall, it then
 * passes the id to profile.edit through a CallIdMapper.
 */
package com.telvafen.sipphone;

import android.content.Context;
import android.content.Intent;

import app.core2.CallIdMapper;
import app.core2.LogLevel;
import app.core2.Profile;
import app.notification.NotificationCoordinator;

import javax.inject.Inject;

public final class SwipeMissedCallsNotificationBroadcastReceiver
    extends Hilt_SwipeMissedCallsNotificationBroadcastReceiver {

    public static final String TAG = "AcmePhone.".concat("SwipeMissedCallsNotification");

    @Inject public NotificationCoordinator notificationManager;
    @Inject public ProfileRegistry profileRegistry;
    @Inject public Logger log;

    public SwipeMissedCallsNotificationBroadcastReceiver() { }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        String pkey = intent.getStringExtra("profile");
        // -1 when the extra is absent.
        int callid = intent.getIntExtra("callid", -1);

        if (log.level.compareTo(LogLevel.Verbose) <= 0) {
            log.sink.write(LogLevel.Verbose, TAG,
                "onReceive - pkey=" + pkey + ", callid=" + callid + ", action=" + intent.getAction());
        }

        // Cancelled before the profile lookup, so the notification goes away even when the profile
        // key is unknown or the id is old.
        notificationManager.missedCallsNotifications.cancel();

        Profile profile = profileRegistry.getProfile(pkey);
        if (profile == null)  {
            return;
        }
        int lastViewedMissedCall = profile.prefs.getInt("account.lastViewedMissedCall", -1);
        // Example: a stored 5 with callid 7 goes on to the update, while callid 5 or lower stops
        // here; a missing callid (-1) also stops against the -1 default.
        if (lastViewedMissedCall >= callid) {
            return;
        }

        if (log.level.compareTo(LogLevel.Info) <= 0) {
            log.sink.write(LogLevel.Info, TAG,
                "Swiped missed calls notification, lastViewedMissedCall = " + lastViewedMissedCall
                    + ", set to " + callid);
        }

        // Edits the profile with a CallIdMapper built from callid, which the log above reports as
        // the new lastViewedMissedCall.
        profile.edit(new CallIdMapper(callid, 0));
    }
}
