package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class PushSubscription extends w_2 implements PushSubscriptionOrBuilder {
    private static final PushSubscription DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int subscriptionType_;
    private boolean enabled_;
    private PushEndpoint endpoint_;
    private DateTime lastActivity_;
    private int id_;

    static {
        PushSubscription defaultInstance = new PushSubscription();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(PushSubscription.class, defaultInstance);
    }

    public static PushSubscription getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public static void setSubscriptionType(PushSubscription x, int value) {
        x.bitField0_ |= 1;
        x.subscriptionType_ = value;
    }

    public static void enableSubscription(PushSubscription x) {
        x.bitField0_ |= 2;
        x.enabled_ = true;
    }

    public final int getSubscriptionType() {
        return subscriptionType_;
    }

    public final PushEndpoint getEndpoint() {
        PushEndpoint value = this.endpoint_;
        return value == null ? PushEndpoint.getDefaultInstance() : value;
    }

    public final DateTime getLastActivity() {
        DateTime value = this.lastActivity_;
        return value == null ? DateTime.getDefaultInstance() : value;
    }

    public final int getId() {
        return this.id_;
    }

    public static void setId(PushSubscription x, int value) {
        x.bitField0_ |= 16;
        x.id_ = value;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1007\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1004\u0004", new Object[]{"bitField0_", "subscriptionType_", "enabled_", "endpoint_", "lastActivity_", "id_"});
            case 3:
                return new PushSubscription();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (PushSubscription.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new v_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends protobuf.Builder implements PushSubscriptionOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
