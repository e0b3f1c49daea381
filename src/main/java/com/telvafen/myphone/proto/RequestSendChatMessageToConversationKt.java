/*
 * Wraps a RequestSendChatMessageToConversation builder in a Dsl that sets the conversation id,
 * body text and message type. Every setter calls copyOnWrite before passing builder.instance to
 * the message's static setter, and _build returns the built message.
 */
package com.telvafen.myphone.proto;

import protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

public final class RequestSendChatMessageToConversationKt {

    public static final class Dsl {
        private final RequestSendChatMessageToConversation.Builder _builder;

        public Dsl(RequestSendChatMessageToConversation.Builder builder) {
            this._builder = builder;
        }

        public final RequestSendChatMessageToConversation _build() {
            return (RequestSendChatMessageToConversation) this._builder.build();
        }

        public final void setConversationId(int i) {
            GeneratedMessageLite.Builder builder = this._builder;
            // Runs before the write so the static setter below acts on the builder's current
            // instance.
            builder.copyOnWrite();
            RequestSendChatMessageToConversation.setConversationId((RequestSendChatMessageToConversation) builder.instance, i);
        }

        public final void setBody(String str) {
            // A null body is rejected under the name value before copyOnWrite, leaving the builder
            // as it was.
            Intrinsics.checkNotNullParameter(str, "value");
            GeneratedMessageLite.Builder builder = this._builder;
            builder.copyOnWrite();
            RequestSendChatMessageToConversation.setBody((RequestSendChatMessageToConversation) builder.instance, str);
        }

        public final void setMessageType(int i) {
            GeneratedMessageLite.Builder builder = this._builder;
            builder.copyOnWrite();
            RequestSendChatMessageToConversation.setMessageType((RequestSendChatMessageToConversation) builder.instance, i);
        }

        public static final class Companion {
        }
    }
}
