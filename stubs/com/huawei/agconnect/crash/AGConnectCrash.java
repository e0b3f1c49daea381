// Stand-in for AppGallery Connect's crash service: reports are kept in memory and written to the log.
package com.huawei.agconnect.crash;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AGConnectCrash {
    private static final String TAG = "AGConnectCrash";
    private static final AGConnectCrash INSTANCE = new AGConnectCrash();

    public String userId;
    public final Map<String, String> customKeys = new HashMap<>();
    public final List<Throwable> recorded = new ArrayList<>();

    public static AGConnectCrash getInstance() {
        return INSTANCE;
    }

    /** Makes the test crash the crash service offers. */
    public void testIt(Context context) {
        throw new RuntimeException("AGConnectCrash test crash");
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    /** Keeps a log line that a crash report carries. */
    public void log(int priority, String message) {
        Log.println(priority, TAG, message);
    }

    public void recordException(Throwable throwable) {
        recorded.add(throwable);
        Log.e(TAG, "recorded exception", throwable);
    }
}
