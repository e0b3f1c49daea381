package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class ResponseSystemParameters extends w_2 implements ResponseSystemParametersOrBuilder {
    private static final ResponseSystemParameters DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private boolean isLastFirst_;
    private boolean chatIsEnabled_;
    private boolean multiCompanyMode_;
    private boolean confCallParticipants_;
    private boolean enabled_;
    private boolean allowed_;
    private boolean disabled_;
    private String pickupCode_ = "";
    private String custom1Name_ = "";
    private String custom2Name_ = "";
    private long maxChatAttachmentFileSize_;
    private long defaultMaxImageSizeForProviders_;
    private int options_;
    private int settings_;
    private String vmailDialCode_ = "";

    static {
        ResponseSystemParameters defaultInstance = new ResponseSystemParameters();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(ResponseSystemParameters.class, defaultInstance);
    }

    public static ResponseSystemParameters getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final boolean getIsLastFirst() {
        return this.isLastFirst_;
    }

    public final boolean isLastFirst() {
        return this.isLastFirst_;
    }

    public final boolean isChatIsEnabled() {
        return this.chatIsEnabled_;
    }

    public final boolean hasChatIsEnabled() {
        return (this.bitField0_ & 2) != 0;
    }

    public static void setChatIsEnabled(ResponseSystemParameters x) {
        x.bitField0_ |= 2;
        x.chatIsEnabled_ = true;
    }

    public final boolean isMultiCompanyMode() {
        return this.multiCompanyMode_;
    }

    public final boolean isConfCallParticipants() {
        return this.confCallParticipants_;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean isAllowed() {
        return this.allowed_;
    }

    public final boolean isDisabled() {
        return this.disabled_;
    }

    public final String getPickupCode() {
        return this.pickupCode_;
    }

    public final String getCustom1Name() {
        return this.custom1Name_;
    }

    public final String getCustom2Name() {
        return this.custom2Name_;
    }

    public final long getMaxChatAttachmentFileSize() {
        return this.maxChatAttachmentFileSize_;
    }

    public final long getDefaultMaxImageSizeForProviders() {
        return this.defaultMaxImageSizeForProviders_;
    }

    public final int getOptions() {
        return this.options_;
    }

    public final int getSettings() {
        return this.settings_;
    }

    /** The dial code of the group voicemail (a queue or ring group number follows it). */
    public final String getVmailDialCode() {
        return this.vmailDialCode_;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u000f\u0000\u0001\u0001\u000f\u000f\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1007\u0005\u0007\u1007\u0006\b\u1008\u0007\t\u1008\b\n\u1008\t\u000b\u1002\n\f\u1002\u000b\r\u1004\f\u000e\u1004\r\u000f\u1008\u000e", new Object[]{"bitField0_", "isLastFirst_", "chatIsEnabled_", "multiCompanyMode_", "confCallParticipants_", "enabled_", "allowed_", "disabled_", "pickupCode_", "custom1Name_", "custom2Name_", "maxChatAttachmentFileSize_", "defaultMaxImageSizeForProviders_", "options_", "settings_", "vmailDialCode_"});
            case 3:
                return new ResponseSystemParameters();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ResponseSystemParameters.class) {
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

    public static final class Builder extends protobuf.Builder implements ResponseSystemParametersOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }

        @Override
        public final String getCustom1Name() {
            return ((ResponseSystemParameters) this.instance).getCustom1Name();
        }

        @Override
        public final String getCustom2Name() {
            return ((ResponseSystemParameters) this.instance).getCustom2Name();
        }
    }
}
