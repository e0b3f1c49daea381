package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.d0_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import v.c_2;

public final class ForwardingProfile extends w_2 implements ForwardingProfileOrBuilder {
    private static final ForwardingProfile DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int action_;
    private int id_;
    private String name_ = "";
    private String number_ = "";
    private String customName_ = "";
    private String customMessage_ = "";
    private boolean disablePush_;
    private boolean pushInternalDisabled_;
    private AvailableFPType available_;
    private AwayFPType away_;
    private d0_2 destinations_ = z0_2.d;

    static {
        ForwardingProfile defaultInstance = new ForwardingProfile();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(ForwardingProfile.class, defaultInstance);
    }

    public static ForwardingProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final ActionType getAction() {
        ActionType result = ActionType.forNumber(this.action_);
        return result == null ? ActionType.NoUpdates : result;
    }

    public final int getId() {
        return this.id_;
    }

    public static void setId(ForwardingProfile x, int value) {
        x.bitField0_ |= 2;
        x.id_ = value;
    }

    public static void setProfileId(ForwardingProfile x, int value) {
        x.bitField0_ |= 2;
        x.id_ = value;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getProfileName() {
        return this.name_;
    }

    public final String getNumber() {
        return this.number_;
    }

    public final String getCustomName() {
        return this.customName_;
    }

    public static void setCustomName(ForwardingProfile x, String value) {
        value.getClass();
        x.bitField0_ |= 16;
        x.customName_ = value;
    }

    public final String getCustomMessage() {
        return this.customMessage_;
    }

    public static void setCustomMessage(ForwardingProfile x, String value) {
        value.getClass();
        x.bitField0_ |= 32;
        x.customMessage_ = value;
    }

    public final boolean getDisablePush() {
        return this.disablePush_;
    }

    public static void setDisablePush(ForwardingProfile x, boolean value) {
        x.bitField0_ |= 64;
        x.disablePush_ = value;
    }

    public final boolean getPushInternalDisabled() {
        return this.pushInternalDisabled_;
    }

    public final AvailableFPType getAvailable() {
        AvailableFPType value = this.available_;
        return value == null ? AvailableFPType.getDefaultInstance() : value;
    }

    public final AvailableFPType getRouting() {
        AvailableFPType value = this.available_;
        return value == null ? AvailableFPType.getDefaultInstance() : value;
    }

    public static void setAvailable(ForwardingProfile x, AvailableFPType value) {
        value.getClass();
        x.bitField0_ |= 256;
        x.available_ = value;
    }

    public final AwayFPType getAway() {
        AwayFPType value = this.away_;
        return value == null ? AwayFPType.getDefaultInstance() : value;
    }

    public static void setAway(ForwardingProfile x, AwayFPType value) {
        value.getClass();
        x.bitField0_ |= 512;
        x.away_ = value;
    }

    public static void clearDestinations(ForwardingProfile x) {
        x.destinations_ = z0_2.d;
    }

    // Copies the fields that are set in the update
    public final void mergeFrom(ForwardingProfile other) {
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
            this.customName_ = other.customName_;
            this.bitField0_ |= 16;
        }
        if ((other.bitField0_ & 32) != 0) {
            this.customMessage_ = other.customMessage_;
            this.bitField0_ |= 32;
        }
        if ((other.bitField0_ & 64) != 0) {
            this.disablePush_ = other.disablePush_;
            this.bitField0_ |= 64;
        }
        if ((other.bitField0_ & 128) != 0) {
            this.pushInternalDisabled_ = other.pushInternalDisabled_;
            this.bitField0_ |= 128;
        }
        if ((other.bitField0_ & 256) != 0) {
            this.available_ = other.available_;
            this.bitField0_ |= 256;
        }
        if ((other.bitField0_ & 512) != 0) {
            this.away_ = other.away_;
            this.bitField0_ |= 512;
        }
        if (other.destinations_.size() > 0) {
            this.destinations_ = other.destinations_;
        }
    }

    public static void markUpdate(ForwardingProfile x) {
        x.bitField0_ |= 1;
        x.action_ = ActionType.Updated.getNumber();
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0001\u0000\u0001\u180c\u0000\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1007\u0006\b\u1007\u0007\t\u1009\b\n\u1009\t\u000b\u001b", new Object[]{"bitField0_", "action_", ActionType.ActionTypeVerifier.INSTANCE, "id_", "name_", "number_", "customName_", "customMessage_", "disablePush_", "pushInternalDisabled_", "available_", "away_", "destinations_", ForwardDestination.class});
            case 3:
                return new ForwardingProfile();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ForwardingProfile.class) {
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

    public static final class Builder extends protobuf.Builder implements ForwardingProfileOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
