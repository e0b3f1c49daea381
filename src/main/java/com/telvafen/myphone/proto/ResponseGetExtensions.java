package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.d0_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import v.Dispatch;

public final class ResponseGetExtensions extends w_2 implements ResponseGetExtensionsOrBuilder {
    private static final ResponseGetExtensions DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int action_;
    private int bitField0_;
    private byte memoizedIsInitialized = (byte) 2;
    private d0_2 items_ = z0_2.d;

    public static final class Builder extends u_2 implements ResponseGetExtensionsOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }

    static {
        ResponseGetExtensions responseGetExtensions = new ResponseGetExtensions();
        DEFAULT_INSTANCE = responseGetExtensions;
        w_2.q(ResponseGetExtensions.class, responseGetExtensions);
    }

    @Override
    public final Object h(int i, w_2 callMerger) {
        int iCode = Dispatch.code(i);
        if (iCode == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (iCode == 1) {
            this.memoizedIsInitialized = callMerger == null ? (byte) 0 : (byte) 1;
            return null;
        }
        w0_2 presenceViewModel = null;
        if (iCode == 2) {
            return new a1_2(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u180c\u0000\u0002\u001b", new Object[]{"bitField0_", "action_", ActionType.ActionTypeVerifier.INSTANCE, "items_", ExtensionInfo.class});
        }
        if (iCode == 3) {
            return new ResponseGetExtensions();
        }
        if (iCode == 4) {
            return new Builder(DEFAULT_INSTANCE);
        }
        if (iCode == 5) {
            return DEFAULT_INSTANCE;
        }
        if (iCode != 6) {
            throw new UnsupportedOperationException();
        }
        w0_2 presenceViewModel2 = PARSER;
        if (presenceViewModel2 == null) {
            synchronized (ResponseGetExtensions.class) {
                presenceViewModel = PARSER;
                if (presenceViewModel == null) {
                    presenceViewModel = new v_2();
                    PARSER = presenceViewModel;
                }
                presenceViewModel2 = presenceViewModel;
            }
        }
        return presenceViewModel2;
    }
}
