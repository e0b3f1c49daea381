/*
 * Zero-argument factories bound to a SipService that look up system services through its
 * application context. Kind 0 returns the NotificationManager, kind 1 a new wake lock, and any
 * other kind a new Wi-Fi lock. The lock branches return null when the system service is
 * unavailable.
 */
package app.core2;

import android.app.NotificationManager;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import com.telvafen.sipphone.SipService;

import kotlin.jvm.functions.Function0;
import le.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SipServiceResources extends Lambda implements Function0 {
    public final int kind;
    public final SipService service;

    public SipServiceResources(SipService sipService, int kind) {
        super(0);
        this.kind = kind;
        this.service = sipService;
    }

    @Override // ke.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Unlike the lock branches, this result is returned without a null check.
                return (NotificationManager) this.service.getApplicationContext().getSystemService(NotificationManager.class);
            case 1:
                Context applicationContext2 = this.service.getApplicationContext();
                Intrinsics.d(applicationContext2, "getApplicationContext(...)");
                PowerManager powerManager = (PowerManager) androidx.core.content.ContextCompat.getSystemService(applicationContext2, PowerManager.class);
                if (powerManager != null) {
                    // The lock is only created here; acquiring and releasing it are left to the
                    // caller, and each invoke makes a separate lock.
                    return powerManager.newWakeLock(1, ":SipService");
                }
                return null;
            // Kind 2 and any other value reach this branch.
            default:
                Context applicationContext3 = this.service.getApplicationContext();
                Intrinsics.d(applicationContext3, "getApplicationContext(...)");
                WifiManager wifiManager = (WifiManager) androidx.core.content.ContextCompat.getSystemService(applicationContext3, WifiManager.class);
                if (wifiManager != null) {
                    // As with the wake lock, the Wi-Fi lock is created but not acquired.
                    return wifiManager.createWifiLock(3, ":SipServiceWifi");
                }
                return null;
        }
    }
}
