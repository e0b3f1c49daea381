/*
 * Wraps a RequestDeleteVoiceMail.Builder in a Dsl. Callers add ids through it and then call _build
 * to get the finished message.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

import l8.ChatTypingBuilder;

public final class RequestDeleteVoiceMailKt {

    public static final class Dsl {
        private final RequestDeleteVoiceMail.Builder _builder;

        public final RequestDeleteVoiceMail _build() {
            return (RequestDeleteVoiceMail) _builder.build();
        }

        public Dsl(RequestDeleteVoiceMail.Builder builder) {
            this._builder = builder;
        }

        /**
         * Calls copyOnWrite before appending, because the builder may still hold the instance it
         * was constructed with.
         */
        public final void addIds(int i) {
            ChatTypingBuilder builder = _builder;
            builder.copyOnWrite();
            RequestDeleteVoiceMail.addIds((RequestDeleteVoiceMail) builder.instance, i);
        }

        public static final class Companion {
        }

        public static final class IdsProxy extends r_2 {
        }

    }
}
