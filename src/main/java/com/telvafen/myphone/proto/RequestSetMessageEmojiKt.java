/*
 * Wraps a RequestSetMessageEmoji builder in a Dsl with setters for the emoji and the message id,
 * and a _build that returns the built message.
 */
package com.telvafen.myphone.proto;

import protobuf.GeneratedMessageLite;

public final class RequestSetMessageEmojiKt {

    public static final class Dsl {
        private final RequestSetMessageEmoji.Builder _builder;

        public Dsl(RequestSetMessageEmoji.Builder builder) {
            this._builder = builder;
        }

        public final RequestSetMessageEmoji _build() {
            return (RequestSetMessageEmoji) this._builder.build();
        }

        public final void setEmoji(String str) {
            GeneratedMessageLite.Builder builder = this._builder;
            builder.copyOnWrite();
            // RequestSetMessageEmoji.setEmoji stores the string and sets presence bit 4 of
            // bitField0_; setIdMessage below sets bit 8.
            RequestSetMessageEmoji.setEmoji((RequestSetMessageEmoji) builder.instance, str);
        }

        public final void setIdMessage(int i) {
            GeneratedMessageLite.Builder builder = this._builder;
            builder.copyOnWrite();
            RequestSetMessageEmoji.setIdMessage((RequestSetMessageEmoji) builder.instance, i);
        }

        public static final class Companion {
        }
    }
}
