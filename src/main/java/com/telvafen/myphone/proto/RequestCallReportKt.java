/*
 * Wraps a RequestCallReport builder: setReportType edits the message being built and build casts
 * the result of c().
 */
package com.telvafen.myphone.proto;

import l8.u_2;

public final class RequestCallReportKt {

    public static final class Dsl {
        private final RequestCallReport.Builder _builder;

        public static final class Companion {
        }

        public Dsl(RequestCallReport.Builder builder) {
            this._builder = builder;
        }

        public final RequestCallReport build() {
            return (RequestCallReport) this._builder.c();
        }

        public final void setReportType(int value) {
            u_2 generatedBuilder = this._builder;
            // e() is called on the builder first; then its message a and the value go to
            // RequestCallReport.setReportType.
            generatedBuilder.e();
            RequestCallReport.setReportType((RequestCallReport) generatedBuilder.a, value);
        }
    }
}
