/*
 * Attaches a custom key and value to crash reports sent through AGConnectCrash, using the key's
 * toString() as the key name.
 */
package app.crashreport;

import com.huawei.agconnect.crash.AGConnectCrash;

import kotlin.jvm.internal.Intrinsics;

public final class CrashKeys {
    public static void setCustomKey2(CrashKey key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        AGConnectCrash.getInstance().setCustomKey(key.toString(), value);
    }
}
