/*
 * Wraps a RequestChangeStatus builder with typed setters for label, note, priority, count and
 * enabled, a clearFlag step and build. Each method calls e() on the builder before it hands the
 * builder's held message a to the same-named static method of RequestChangeStatus, so every change
 * lands on that message.
 */
package com.telvafen.myphone.proto;

import l8.u_2;

public final class RequestChangeStatusKt {

    public static final class Dsl {
        private final RequestChangeStatus.Builder _builder;

        public static final class Companion {
        }

        public Dsl(RequestChangeStatus.Builder builder) {
            this._builder = builder;
        }

        /**
         * The result of c() on the builder is cast to RequestChangeStatus and returned as the
         * built message.
         */
        public final RequestChangeStatus build() {
            return (RequestChangeStatus) this._builder.c();
        }

        /**
         * The string is passed on as given, and any null handling is left to
         * RequestChangeStatus.setLabel.
         */
        public final void setLabel(String value) {
            u_2 generatedBuilder = this._builder;
            generatedBuilder.e();
            RequestChangeStatus.setLabel((RequestChangeStatus) generatedBuilder.a, value);
        }

        public final void setNote(String value) {
            u_2 generatedBuilder = this._builder;
            generatedBuilder.e();
            RequestChangeStatus.setNote((RequestChangeStatus) generatedBuilder.a, value);
        }

        public final void setPriority(int value) {
            u_2 generatedBuilder = this._builder;
            generatedBuilder.e();
            RequestChangeStatus.setPriority((RequestChangeStatus) generatedBuilder.a, value);
        }

        /**
         * clearFlag passes only the message with no value, so the static clearFlag alone decides
         * what is reset.
         */
        public final void clearFlag() {
            u_2 generatedBuilder = this._builder;
            generatedBuilder.e();
            RequestChangeStatus.clearFlag((RequestChangeStatus) generatedBuilder.a);
        }

        public final void setCount(int value) {
            u_2 generatedBuilder = this._builder;
            generatedBuilder.e();
            RequestChangeStatus.setCount((RequestChangeStatus) generatedBuilder.a, value);
        }

        /**
         * The boolean goes to RequestChangeStatus.setEnabled after e() has run.
         */
        public final void setEnabled(boolean value) {
            u_2 generatedBuilder = this._builder;
            generatedBuilder.e();
            RequestChangeStatus.setEnabled((RequestChangeStatus) generatedBuilder.a, value);
        }
    }
}
