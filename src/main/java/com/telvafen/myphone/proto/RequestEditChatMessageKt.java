/*
 * Fills a RequestEditChatMessage through a Dsl over its Builder. Each setter calls copyOnWrite,
 * then a static setter on the builder's instance, and _build returns the message.
 */
package com.telvafen.myphone.proto;

import l8.ChatTypingBuilder;

import le.Intrinsics;

public final class RequestEditChatMessageKt {

    public static final class Dsl {
        private final RequestEditChatMessage.Builder _builder;

        public final RequestEditChatMessage _build() {
            return (RequestEditChatMessage) _builder.build();
        }

        public Dsl(RequestEditChatMessage.Builder builder) {
            this._builder = builder;
        }

        /**
         * The static setter also sets bit 1 of bitField0_, which marks idMessage as present.
         */
        public final void setIdMessage(int i) {
            ChatTypingBuilder builder = _builder;
            builder.copyOnWrite();
            RequestEditChatMessage.setIdMessage((RequestEditChatMessage) builder.instance, i);
        }


        /**
         * Rejects null before copyOnWrite is called. The static setter sets bit 4 of bitField0_.
         */
        public final void setMessage(String str) {
            Intrinsics.checkNotNullParameter(str, "value");
            ChatTypingBuilder builder = _builder;
            builder.copyOnWrite();
            RequestEditChatMessage.setMessage((RequestEditChatMessage) builder.instance, str);
        }


        public static final class Companion {
        }

    }
}
