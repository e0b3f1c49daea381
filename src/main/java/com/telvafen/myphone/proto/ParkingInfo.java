package com.telvafen.myphone.proto;

import o7.c1_2;
import o7.v_2;
import o7.w_2;
import o7.x_2;
import o7.y0_2;
import o7.y_2;

public final class ParkingInfo extends y_2 implements ParkingInfoOrBuilder {
    private static final ParkingInfo DEFAULT_INSTANCE;
    private static volatile y0_2 PARSER;
    private int action_;
    private int bitField0_;
    private int id_;
    private LocalConnections waitingCalls_;
    private byte memoizedIsInitialized = 2;
    private String name_ = "";
    private String number_ = "";

    // Dispatches on the requested operation: initialization state, message info, new instances, builder and parser.
    @Override
    public final Object f(x_2 methodToInvoke, y_2 arg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                {
                    Object[] os = {"bitField0_", "action_", ActionType.ActionTypeVerifier.INSTANCE, "id_", "name_", "number_", "waitingCalls_"};
                    return new c1_2(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1009\u0004", os);
                }
            case 3:
                return new ParkingInfo();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    y0_2 p = PARSER;
                    if (p == null) {
                        synchronized (ParkingInfo.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new w_2();
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends v_2 implements ParkingInfoOrBuilder {
        public Builder() {
            super(ParkingInfo.getDefaultInstance());
        }
    }

    public static ParkingInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getId() {
        return this.id_;
    }

    public final ActionType getAction() {
        ActionType result = ActionType.forNumber(this.action_);
        return result == null ? ActionType.NoUpdates : result;
    }

    public final String getNumber() {
        return this.number_;
    }

    public final LocalConnections getConnections() {
        return this.waitingCalls_ == null ? LocalConnections.getDefaultInstance() : this.waitingCalls_;
    }

    // Copies the fields that are set in the update
    public final void mergeFrom(ParkingInfo other) {
        if ((other.bitField0_ & 1) != 0) {
            this.action_ = other.action_;
            this.bitField0_ |= 1;
        }
        if ((other.bitField0_ & 2) != 0) {
            this.id_ = other.id_;
            this.bitField0_ |= 2;
        }
        if ((other.bitField0_ & 4) != 0) {
            this.name_ = other.name_;
            this.bitField0_ |= 4;
        }
        if ((other.bitField0_ & 8) != 0) {
            this.number_ = other.number_;
            this.bitField0_ |= 8;
        }
        if ((other.bitField0_ & 16) != 0) {
            this.waitingCalls_ = other.waitingCalls_;
            this.bitField0_ |= 16;
        }
    }

    static {
        ParkingInfo defaultInstance = new ParkingInfo();
        DEFAULT_INSTANCE = defaultInstance;
        y_2.m(ParkingInfo.class, defaultInstance);
    }
}
