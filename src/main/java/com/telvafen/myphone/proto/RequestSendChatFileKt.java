package com.telvafen.myphone.proto;

import protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

public final class RequestSendChatFileKt {

    public static final class Dsl {
        private final RequestSendChatFile.Builder _builder;

        public Dsl(RequestSendChatFile.Builder builder) {
            this._builder = builder;
        }

        public final RequestSendChatFile _build() {
            return (RequestSendChatFile) this._builder.build();
        }

        public final void setCode(int i) {
            GeneratedMessageLite.Builder builder = this._builder;
            builder.copyOnWrite();
            RequestSendChatFile.setCode((RequestSendChatFile) builder.instance, i);
        }

        public final void setLabel(String str) {
            GeneratedMessageLite.Builder builder = this._builder;
            builder.copyOnWrite();
            RequestSendChatFile.setLabel((RequestSendChatFile) builder.instance, str);
        }

        public final void setDescription(String str) {
            Intrinsics.checkNotNullParameter(str, "value");
            GeneratedMessageLite.Builder builder = this._builder;
            builder.copyOnWrite();
            RequestSendChatFile.setDescription((RequestSendChatFile) builder.instance, str);
        }

        public final void setStatus(int i) {
            GeneratedMessageLite.Builder builder = this._builder;
            builder.copyOnWrite();
            RequestSendChatFile.setStatus((RequestSendChatFile) builder.instance, i);
        }

        public static final class Companion {
        }
    }
}
