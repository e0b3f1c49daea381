/*
 * Wraps a RequestControlCallRecording.Builder so callers can set message fields through named
 * setters and then build the message. Each setter calls copyOnWrite on the builder and then passes
 * the builder's instance, cast to RequestControlCallRecording, to that message's static setter.
 * build returns the builder's result cast to the same type.
 */
package com.telvafen.myphone.proto;

import protocol.ChatTypingBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class RequestControlCallRecordingKt {

    public static final class Dsl {
        private final RequestControlCallRecording.Builder _builder;

        public static final class Companion {
        }

        public Dsl(RequestControlCallRecording.Builder builder) {
            this._builder = builder;
        }

        public final void setStringValue(String value) {
            // A null value makes this check throw before copyOnWrite runs, so the builder is left
            // untouched.
            Intrinsics.checkNotNullParameter(value, "value");
            ChatTypingBuilder builder = this._builder;
            // copyOnWrite runs before builder.instance is read, so the setter writes to whatever
            // instance the builder holds after that call.
            builder.copyOnWrite();
            RequestControlCallRecording.setStringValue((RequestControlCallRecording) builder.instance, value);
        }

        public final void setEnabled(boolean enabled) {
            ChatTypingBuilder builder = this._builder;
            builder.copyOnWrite();
            RequestControlCallRecording.setEnabled((RequestControlCallRecording) builder.instance, enabled);
        }

        public final void setCount(int value) {
            ChatTypingBuilder builder = this._builder;
            builder.copyOnWrite();
            RequestControlCallRecording.setCount((RequestControlCallRecording) builder.instance, value);
        }

        public final void setAction(RecordingAction value) {
            ChatTypingBuilder builder = this._builder;
            builder.copyOnWrite();
            RequestControlCallRecording.setAction((RequestControlCallRecording) builder.instance, value);
        }


        public final RequestControlCallRecording build() {
            return (RequestControlCallRecording) this._builder.build();
        }
    }
}
