package com.telvafen.myphone.proto;

import l8.GeneratedMessageLite;
import l8.Parser;
import l8.RawMessageInfo;
import l8.u_2;
import l8.v_2;

import support.ProtoSupport;

public final class LoginInfo extends GeneratedMessageLite implements LoginInfoOrBuilder {
    private static final LoginInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private int addpTimeout_;
    private int bitField0_;
    private int extensionId_;
    private boolean isAuthenticated_;
    private DateTime licenseExpiredAt_;
    private int licenseType_;
    private boolean updateAvailable_;
    private String validationMessage_ = "";
    private String nonce_ = "";
    private String sessionId_ = "";
    private String serverVersion_ = "";
    private String licenseProduct_ = "";
    private String pbxVersion_ = "";

    static {
        LoginInfo debugMessage = new LoginInfo();
        DEFAULT_INSTANCE = debugMessage;
        GeneratedMessageLite.registerDefaultInstance(LoginInfo.class, debugMessage);
    }

    public static void setSessionId(LoginInfo loginInfo, String str) {
        loginInfo.getClass();
        loginInfo.bitField0_ |= 16;
        loginInfo.sessionId_ = str;
    }

    public static LoginInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean getUpdateAvailable() {
        return this.updateAvailable_;
    }

    public final String getValidationMessage() {
        return this.validationMessage_;
    }

    public final boolean hasAuthenticated() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public final Object h(int method, GeneratedMessageLite dynamicMethod) {
        switch (ProtoSupport.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\f\u0000\u0001\u0001\f\f\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1007\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1004\u0005\u0007\u1008\u0006\b\u1007\u0007\t\u1004\b\n\u1008\t\u000b\u1008\n\f\u1009\u000b", new Object[]{"bitField0_", "extensionId_", "isAuthenticated_", "validationMessage_", "nonce_", "sessionId_", "addpTimeout_", "serverVersion_", "updateAvailable_", "licenseType_", "licenseProduct_", "pbxVersion_", "licenseExpiredAt_"});
            case 3:
                return new LoginInfo();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LoginInfo.class) {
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

    public final int getAddpTimeout() {
        return this.addpTimeout_;
    }

    public final int getExtensionId() {
        return this.extensionId_;
    }

    public final boolean getAuthenticated() {
        return this.isAuthenticated_;
    }

    public final String getNonce() {
        return this.nonce_;
    }

    public final String getPbxVersion() {
        return this.pbxVersion_;
    }

    public final String getSessionId() {
        return this.sessionId_;
    }

    public static final class Builder extends u_2 implements LoginInfoOrBuilder {
        public Builder(GeneratedMessageLite defaultInstance) {
            super(defaultInstance);
        }
    }
}
