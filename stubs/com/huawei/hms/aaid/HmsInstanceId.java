// Stand-in for HMS Core's HmsInstanceId: one push token per app process.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

import java.util.UUID;

public class HmsInstanceId {
    private static HmsInstanceId instance;
    private final String token = UUID.randomUUID().toString().replace("-", "");

    public static synchronized HmsInstanceId getInstance(Context context) {
        if (instance == null) {
            instance = new HmsInstanceId();
        }
        return instance;
    }

    /**
     * Ignores both arguments, unlike HMS Core, which requests the token from Push Kit.
     */
    public String getToken(String appId, String scope) throws ApiException {
        return token;
    }
}
