package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class GroupMember extends w_2 implements GroupMemberOrBuilder {
    private static final GroupMember DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int id_;
    private String extensionNumber_ = "";
    private String firstName_ = "";
    private String lastName_ = "";
    private String emailAddress_ = "";
    private String mobileNumber_ = "";
    private String contactImage_ = "";
    private String profileName_ = "";
    private String currentProfileName_ = "";
    private String currentCustomMessage_ = "";
    private boolean overrideActive_;
    private String overrideProfileName_ = "";
    private String overrideCustomMessage_ = "";
    private boolean registered_;
    private boolean dnd_;
    private boolean busy_;
    private boolean ringing_;
    private boolean onCall_;
    private boolean connected_;

    static {
        GroupMember defaultInstance = new GroupMember();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(GroupMember.class, defaultInstance);
    }

    public static GroupMember getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final int getId() {
        return this.id_;
    }

    public final String getExtensionNumber() {
        return this.extensionNumber_;
    }

    public final String getFirstName() {
        return this.firstName_;
    }

    public final String getLastName() {
        return this.lastName_;
    }

    public final String getEmailAddress() {
        return this.emailAddress_;
    }

    public final String getMobileNumber() {
        return this.mobileNumber_;
    }

    public final String getContactImage() {
        return this.contactImage_;
    }

    public final String getProfileName() {
        return this.profileName_;
    }

    public final String getCurrentProfileName() {
        return this.currentProfileName_;
    }

    public final String getCurrentCustomMessage() {
        return this.currentCustomMessage_;
    }

    public final boolean isOverrideActive() {
        return this.overrideActive_;
    }

    public final String getOverrideProfileName() {
        return this.overrideProfileName_;
    }

    public final boolean hasOverrideProfile() {
        return (this.bitField0_ & 2048) != 0;
    }

    public final String getOverrideCustomMessage() {
        return this.overrideCustomMessage_;
    }

    public final boolean isRegistered() {
        return this.registered_;
    }

    public final boolean isDnd() {
        return this.dnd_;
    }

    public final boolean isBusy() {
        return this.busy_;
    }

    public final boolean isRinging() {
        return this.ringing_;
    }

    public final boolean isOnCall() {
        return this.onCall_;
    }

    public final boolean isConnected() {
        return this.connected_;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0013\u0000\u0001\u0001\u0013\u0013\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u1008\b\n\u1008\t\u000b\u1007\n\f\u1008\u000b\r\u1008\f\u000e\u1007\r\u000f\u1007\u000e\u0010\u1007\u000f\u0011\u1007\u0010\u0012\u1007\u0011\u0013\u1007\u0012", new Object[]{"bitField0_", "id_", "extensionNumber_", "firstName_", "lastName_", "emailAddress_", "mobileNumber_", "contactImage_", "profileName_", "currentProfileName_", "currentCustomMessage_", "overrideActive_", "overrideProfileName_", "overrideCustomMessage_", "registered_", "dnd_", "busy_", "ringing_", "onCall_", "connected_"});
            case 3:
                return new GroupMember();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (GroupMember.class) {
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

    public static final class Builder extends protobuf.Builder implements GroupMemberOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
