package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.d0_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import v.c_2;

public final class PushSubscriptions extends w_2 implements PushSubscriptionsOrBuilder {
    private static final PushSubscriptions DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int action_;
    private d0_2 items_ = z0_2.d;

    static {
        PushSubscriptions defaultInstance = new PushSubscriptions();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(PushSubscriptions.class, defaultInstance);
    }

    public static PushSubscriptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final ActionType getAction() {
        ActionType result = ActionType.forNumber(this.action_);
        return result == null ? ActionType.NoUpdates : result;
    }

    public final d0_2 getItemsList() {
        return this.items_;
    }

    public static void addSubscription(PushSubscriptions x, PushSubscription value) {
        value.getClass();
        d0_2 list = x.items_;
        if (!list.isModifiable()) {
            x.items_ = w_2.o(list);
        }
        x.items_.add(value);
    }

    public static void clearSubscriptions(PushSubscriptions x) {
        x.items_ = z0_2.d;
    }

    // A full update replaces the list, another update appends its subscriptions
    public final void merge(PushSubscriptions other) {
        if ((other.bitField0_ & 1) != 0) {
            this.action_ = other.action_;
            this.bitField0_ |= 1;
        }
        if (other.getAction() == ActionType.FullUpdate) {
            this.items_ = other.items_.isModifiable() ? w_2.o(other.items_) : other.items_;
        } else if (other.items_.size() > 0) {
            if (!this.items_.isModifiable()) {
                this.items_ = w_2.o(this.items_);
            }
            this.items_.addAll(other.items_);
        }
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u180c\u0000\u0002\u001b", new Object[]{"bitField0_", "action_", ActionType.ActionTypeVerifier.INSTANCE, "items_", PushSubscription.class});
            case 3:
                return new PushSubscriptions();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (PushSubscriptions.class) {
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

    public static final class Builder extends protobuf.Builder implements PushSubscriptionsOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
