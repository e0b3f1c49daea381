// Stand-in for HMS Push Kit's HmsMessageService: a run hands messages and tokens to the running service.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Map;

public abstract class HmsMessageService extends Service {
    private static HmsMessageService running;

    @Override
    public void onCreate() {
        super.onCreate();
        running = this;
    }

    @Override
    public void onDestroy() {
        if (running == this) {
            running = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onDeletedMessages() {
    }

    /** Delivers a high-priority data message, sent now, to the running service, on the calling thread. */
    public static void deliver(Map<String, String> data) {
        service().onMessageReceived(new RemoteMessage(data, RemoteMessage.PRIORITY_HIGH, RemoteMessage.PRIORITY_HIGH,
                System.currentTimeMillis(), 86400));
    }

    /** Hands a new push token to the running service, on the calling thread. */
    public static void deliverToken(String token) {
        service().onNewToken(token);
    }

    private static HmsMessageService service() {
        if (running == null) {
            throw new IllegalStateException("no push service is running");
        }
        return running;
    }
}
