/*
 * Wraps a RequestGetMyLastMessages builder so callers can set fields through plain setters and
 * then call build. Each setter first calls the builder's e() and then writes into the message that
 * the builder holds.
 */
package com.telvafen.myphone.proto;

public final class RequestGetMyLastMessagesKt {

    public static final class Dsl {
        private final RequestGetMyLastMessages.Builder _builder;

        public Dsl(RequestGetMyLastMessages.Builder builder) {
            this._builder = builder;
        }

        public final RequestGetMyLastMessages build() {
            return (RequestGetMyLastMessages) this._builder.c();
        }

        public final void setCount(int i) {
            this._builder.e();
            // The static setter also ORs 2 into bitField0_; setIdConversation uses 8 and
            // setStartFromId uses 4.
            RequestGetMyLastMessages.setCount((RequestGetMyLastMessages) this._builder.a, i);
        }

        public final void setIdConversation(int i) {
            this._builder.e();
            RequestGetMyLastMessages.setIdConversation((RequestGetMyLastMessages) this._builder.a, i);
        }

        public final void setStartFromId(int i) {
            this._builder.e();
            RequestGetMyLastMessages.setStartFromId((RequestGetMyLastMessages) this._builder.a, i);
        }

        public static final class Companion {}
    }
}
