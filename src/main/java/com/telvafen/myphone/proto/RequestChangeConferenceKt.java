/*
 * Wraps a RequestChangeConference builder with one method per field and a build step. Every setter
 * first calls e() on the builder, then passes the builder's held message a to the matching static
 * method of RequestChangeConference, which sets a presence bit and stores the field.
 */
package com.telvafen.myphone.proto;

import l8.u_2;

public final class RequestChangeConferenceKt {

    public static final class Dsl {
        private final RequestChangeConference.Builder _builder;

        public static final class Companion {
        }

        public Dsl(RequestChangeConference.Builder builder) {
            this._builder = builder;
        }

        public final RequestChangeConference build() {
            return (RequestChangeConference) this._builder.c();
        }

        /**
         * resetHold does not empty hold: it stores the string "0" and sets presence bit 8.
         */
        public final void resetHold() {
            u_2 generatedBuilder = this._builder;
            generatedBuilder.e();
            RequestChangeConference.resetHold((RequestChangeConference) generatedBuilder.a);
        }

        public final void setMember(String value) {
            u_2 generatedBuilder = this._builder;
            generatedBuilder.e();
            // setMember calls getClass() on the value, so a null value throws
            // NullPointerException; bit 2 marks member as set.
            RequestChangeConference.setMember((RequestChangeConference) generatedBuilder.a, value);
        }

        public final void setMethod(String value) {
            u_2 generatedBuilder = this._builder;
            generatedBuilder.e();
            RequestChangeConference.setMethod((RequestChangeConference) generatedBuilder.a, value);
        }

        public final void setMute(String value) {
            u_2 generatedBuilder = this._builder;
            generatedBuilder.e();
            RequestChangeConference.setMute((RequestChangeConference) generatedBuilder.a, value);
        }

        /**
         * setPin sets presence bit 16 and throws NullPointerException on a null value.
         */
        public final void setPin(String value) {
            u_2 generatedBuilder = this._builder;
            generatedBuilder.e();
            RequestChangeConference.setPin((RequestChangeConference) generatedBuilder.a, value);
        }
    }
}
