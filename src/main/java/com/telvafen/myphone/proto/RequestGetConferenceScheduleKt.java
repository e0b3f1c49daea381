/*
 * Wraps a RequestGetConferenceSchedule.Builder in a Dsl whose two setters write an int or a string
 * into the message held in the builder's field a, and whose build returns the builder's c() result
 * cast to the message type.
 */
package com.telvafen.myphone.proto;

import l8.u_2;

import le.h_2;

@SuppressWarnings(value="all")
public final class RequestGetConferenceScheduleKt {
    @SuppressWarnings(value="all")
    public static final class Dsl {
        private final RequestGetConferenceSchedule.Builder _builder;

        public final void setIntValue(int i) {
            u_2 messagebuilder = this._builder;
            // e() is called on the builder before the static setter writes into the message in a,
            // and setStringValue keeps the same order.
            messagebuilder.e();
            RequestGetConferenceSchedule.setIntValue((RequestGetConferenceSchedule) messagebuilder.a, i);
        }

        public final RequestGetConferenceSchedule build() {
            return (RequestGetConferenceSchedule)this._builder.c();
        }

        public final void setStringValue(String string) {
            // The string goes to h_2.e with the label "value" before the builder is touched.
            h_2.e(string, "value");
            u_2 messagebuilder = this._builder;
            messagebuilder.e();
            RequestGetConferenceSchedule.setStringValue((RequestGetConferenceSchedule) messagebuilder.a, string);
        }

        public Dsl(RequestGetConferenceSchedule.Builder builder) {
            super();
            this._builder = builder;
        }

        @SuppressWarnings(value="all")
        public static final class Companion {
        }
    }
}
