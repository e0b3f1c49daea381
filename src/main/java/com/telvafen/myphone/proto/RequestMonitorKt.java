/*
 * Wraps a RequestMonitor builder so fields can be set and a message built. Each setter calls
 * copyOnWrite on the builder, then passes the builder's instance to a RequestMonitor static
 * setter.
 */
package com.telvafen.myphone.proto;

import message.ChatTypingBuilder;

public final class RequestMonitorKt {
    public static final class Dsl {
        private final RequestMonitor.Builder _builder;

        public static final class Companion {
        }

        public Dsl(RequestMonitor.Builder builder) {
            this._builder = builder;
        }

        public final RequestMonitor build() {
            // The cast narrows the builder's general build result to RequestMonitor.
            return (RequestMonitor) this._builder.build();
        }

        public final void setIntValue(int i) {
            ChatTypingBuilder builder = this._builder;
            // Must run before the static setter, which writes into builder.instance.
            builder.copyOnWrite();
            RequestMonitor.setIntValue((RequestMonitor) builder.instance, i);
        }

        public final void setStringValue(String str) {
            ChatTypingBuilder builder = this._builder;
            builder.copyOnWrite();
            RequestMonitor.setStringValue((RequestMonitor) builder.instance, str);
        }
    }
}
