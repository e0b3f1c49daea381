package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.d0_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import v.c_2;

public final class Groups extends w_2 implements GroupsOrBuilder {
    private static final Groups DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private String prefix_ = "";
    private String bridgeNumber_ = "";
    private String remotePbx_ = "";
    private d0_2 items_ = z0_2.d;

    static {
        Groups defaultInstance = new Groups();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(Groups.class, defaultInstance);
    }

    public static Groups getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final String getPrefix() {
        return this.prefix_;
    }

    public final String getBridgeNumber() {
        return this.bridgeNumber_;
    }

    public final String getRemotePbx() {
        return this.remotePbx_;
    }

    public final d0_2 getItemsList() {
        return this.items_;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    public final Groups getMembers() {
        return this;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u001b", new Object[]{"bitField0_", "prefix_", "bridgeNumber_", "remotePbx_", "items_", Group.class});
            case 3:
                return new Groups();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Groups.class) {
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

    public static final class Builder extends protobuf.Builder implements GroupsOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
