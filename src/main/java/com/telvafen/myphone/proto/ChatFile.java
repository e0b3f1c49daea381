package com.telvafen.myphone.proto;

import enums.MethodToInvoke;

import l8.DefaultInstanceBasedParser;
import l8.GeneratedMessageLite;
import l8.Parser;
import l8.RawMessageInfo;

public final class ChatFile extends GeneratedMessageLite implements ChatFileOrBuilder {
    private static final ChatFile DEFAULT_INSTANCE = new ChatFile();
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(ChatFile.class, DEFAULT_INSTANCE);
    }

    private int bitField0_;
    private String fileName_;
    private String fileLink_;
    private int fileState_;
    private float progress_;
    private boolean hasPreview_;
    private long fileSize_;
    private int width_;
    private int height_;
    private int type_;
    private String format_;
    private int durationMs_;

    public ChatFile() {
        String string = "";
        fileName_ = string;
        fileLink_ = string;
        format_ = string;
    }

    public static ChatFile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Generated-message dispatch on the requested operation
    @Override
    public final Object h(int method, GeneratedMessageLite arg) {
        switch (MethodToInvoke.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArray = {
                        "bitField0_",
                        "fileName_",
                        "fileLink_",
                        "fileState_",
                        ChatFileState.ChatFileStateVerifier.verifier,
                        "progress_",
                        "hasPreview_",
                        "fileSize_",
                        "width_",
                        "height_",
                        "type_",
                        FileType.FileTypeVerifier.verifier,
                        "format_",
                        "durationMs_"
                };
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u180c\u0002\u0004\u1001\u0003\u0005\u1007\u0004\u0006\u1002\u0005\u0007\u1004\u0006\b\u1004\u0007\t\u180c\b\n\u1008\t\u000b\u1004\n",
                        objArray);
            case 3:
                return new ChatFile();
            case 4:
                return new ChatFile.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser;
                parser = PARSER;
                if (parser != null) {
                    return parser;
                } else {
                    synchronized (ChatFile.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser();
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getFileName() {
        return fileName_;
    }

    public final String getFileLink() {
        return fileLink_;
    }

    public final ChatFileState getFileState() {
        ChatFileState result = ChatFileState.forNumber(fileState_);

        return result == null ? ChatFileState.CF_Uploading : result;
    }

    public final boolean getHasPreview() {
        return hasPreview_;
    }

    public final long getFileSize() {
        return fileSize_;
    }

    public final int getWidth() {
        return width_;
    }

    public final int getHeight() {
        return height_;
    }

    public final FileType getType() {
        FileType result = FileType.forNumber(type_);

        return result == null ? FileType.FT_Uknown : result;
    }

    public final int getDurationMs() {
        return durationMs_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder
            implements ChatFileOrBuilder {
        public Builder(GeneratedMessageLite defaultInstance) {
            super(defaultInstance);
        }
    }
}
