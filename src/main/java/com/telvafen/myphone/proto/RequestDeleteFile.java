package com.telvafen.myphone.proto;

import l8.ActiveCallSupplier;
import l8.CallEntry;
import l8.CallMerger;
import l8.ChatTypingBuilder;
import l8.PresenceViewModel;

import v.MethodToInvoke;

public final class RequestDeleteFile extends CallMerger implements RequestDeleteFileOrBuilder {

    private static volatile PresenceViewModel PARSER;

    public static final class Builder extends ChatTypingBuilder implements RequestDeleteFileOrBuilder {
        public Builder(CallMerger message) {
            super(message);
        }

    }

    // Answers the runtime by operation index: init state, message info, new instance, builder, default instance, parser.
    @Override
    public final Object dispatch(int i, CallMerger arg) {
        switch (MethodToInvoke.indexOf(i)) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objArr = {"bitField0_", "folder_", UsersFolder.UsersFolderVerifier.INSTANCE, "file_"};
                return new ActiveCallSupplier(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1008\u0001", objArr);
            }
            case 3: {
                return new RequestDeleteFile();
            }
            case 4: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                PresenceViewModel parser = PARSER;
                if (parser == null) {
                    synchronized (RequestDeleteFile.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new CallEntry();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }


    private int bitField0_;

    private int folder_;

    private String file_ = "";


    static {
        RequestDeleteFile requestDeleteFile;
        DEFAULT_INSTANCE = requestDeleteFile = new RequestDeleteFile();
        CallMerger.registerDefaultInstance(RequestDeleteFile.class, requestDeleteFile);
    }

    private static final RequestDeleteFile DEFAULT_INSTANCE;

}
