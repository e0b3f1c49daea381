/*
 * Lets callers fill a RequestSendChatFile through a Dsl that wraps its builder. Each setter first
 * calls copyOnWrite on the builder and then hands builder.instance to the matching static setter
 * of RequestSendChatFile, so the field is written on the builder's own message. build and _build
 * both return the result of the builder's build, cast to RequestSendChatFile.
 */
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

        /**
         * Public alias for _build; both yield the same built message.
         */
        public final RequestSendChatFile build() {
            return _build();
        }

        public final void setConversationId(int value) {
            GeneratedMessageLite.Builder builder = this._builder;
            // copyOnWrite must run before the cast and write below, since the static setter
            // mutates builder.instance directly.
            builder.copyOnWrite();
            RequestSendChatFile.setConversationId((RequestSendChatFile) builder.instance, value);
        }

        public final void setFileName(String value) {
            GeneratedMessageLite.Builder builder = this._builder;
            builder.copyOnWrite();
            RequestSendChatFile.setFileName((RequestSendChatFile) builder.instance, value);
        }

        public final void setCaption(String value) {
            GeneratedMessageLite.Builder builder = this._builder;
            builder.copyOnWrite();
            RequestSendChatFile.setCaption((RequestSendChatFile) builder.instance, value);
        }

        public final void setReplyMsgId(int value) {
            GeneratedMessageLite.Builder builder = this._builder;
            builder.copyOnWrite();
            RequestSendChatFile.setReplyMsgId((RequestSendChatFile) builder.instance, value);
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
            // Only this setter checks for null here, failing under the name value before
            // copyOnWrite runs; the other String setters pass their value straight to
            // RequestSendChatFile.
            Intrinsics.checkNotNullParameter(str, "value");
            GeneratedMessageLite.Builder builder = this._builder;
            builder.copyOnWrite();
            RequestSendChatFile.setDescription((RequestSendChatFile) builder.instance, str);
        }

        /**
         * Same pattern as the other setters: copy on write, then set the int on the builder's
         * instance.
         */
        public final void setStatus(int i) {
            GeneratedMessageLite.Builder builder = this._builder;
            builder.copyOnWrite();
            RequestSendChatFile.setStatus((RequestSendChatFile) builder.instance, i);
        }

        public static final class Companion {
        }
    }
}
