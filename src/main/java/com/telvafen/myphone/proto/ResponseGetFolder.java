package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.d0_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import v.Dispatch;

public final class ResponseGetFolder extends w_2 implements ResponseGetFolderOrBuilder {
    private static final ResponseGetFolder DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int folder_;
    private d0_2 files_ = z0_2.d;

    public static final class Builder extends u_2 implements ResponseGetFolderOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }

    static {
        ResponseGetFolder responseGetFolder = new ResponseGetFolder();
        DEFAULT_INSTANCE = responseGetFolder;
        w_2.q(ResponseGetFolder.class, responseGetFolder);
    }

    @Override
    public final Object h(int i, w_2 callMerger) {
        switch (Dispatch.code(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u180c\u0000\u0002\u001a", new Object[]{"bitField0_", "folder_", UsersFolder.UsersFolderVerifier.INSTANCE, "files_"});
            case 3:
                return new ResponseGetFolder();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 presenceViewModel = PARSER;
                if (presenceViewModel == null) {
                    synchronized (ResponseGetFolder.class) {
                        presenceViewModel = PARSER;
                        if (presenceViewModel == null) {
                            presenceViewModel = new v_2();
                            PARSER = presenceViewModel;
                        }
                    }
                }
                return presenceViewModel;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
