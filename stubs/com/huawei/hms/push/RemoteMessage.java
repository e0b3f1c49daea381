// Stand-in for HMS Push Kit's RemoteMessage: a data message built from a key/value map.
package com.huawei.hms.push;

import org.json.JSONObject;

import java.util.Map;

public class RemoteMessage {
    public static final int PRIORITY_HIGH = 1;

    private final String data;
    private final int urgency;
    private final int originalUrgency;
    private final long sentTime;
    private final int ttl;

    public RemoteMessage(Map<String, String> data, int urgency, int originalUrgency, long sentTime, int ttl) {
        this.data = new JSONObject(data).toString();
        this.urgency = urgency;
        this.originalUrgency = originalUrgency;
        this.sentTime = sentTime;
        this.ttl = ttl;
    }

    /** The data as a JSON object text. */
    public String getData() {
        return data;
    }

    public int getUrgency() {
        return urgency;
    }

    public int getOriginalUrgency() {
        return originalUrgency;
    }

    public long getSentTime() {
        return sentTime;
    }

    public int getTtl() {
        return ttl;
    }
}
