package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class Group extends w_2 implements GroupOrBuilder {
    private static final Group DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private String name_ = "";
    private GroupMembers members_;
    private int id_;
    private int kind_;

    static {
        Group defaultInstance = new Group();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(Group.class, defaultInstance);
    }

    public static Group getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final String getName() {
        return this.name_;
    }

    public final GroupMembers getMembers() {
        GroupMembers value = this.members_;
        return value == null ? GroupMembers.getDefaultInstance() : value;
    }

    public final int getId() {
        return this.id_;
    }

    public static void setId(Group x, int value) {
        x.bitField0_ |= 4;
        x.id_ = value;
    }

    public final int getKind() {
        return this.kind_;
    }

    public static void setKind(Group x, int value) {
        x.bitField0_ |= 8;
        x.kind_ = value;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u1004\u0002\u0004\u1004\u0003", new Object[]{"bitField0_", "name_", "members_", "id_", "kind_"});
            case 3:
                return new Group();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Group.class) {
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

    public static final class Builder extends protobuf.Builder implements GroupOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
