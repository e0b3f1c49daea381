/*
 * Wraps a RequestCallQualityReport builder: setQuality changes the message under construction and
 * build returns the result of c().
 */
package com.telvafen.myphone.proto;

import l8.u_2;

public final class RequestCallQualityReportKt {

    public static final class Dsl {
        private final RequestCallQualityReport.Builder _builder;

        public static final class Companion {
        }

        public Dsl(RequestCallQualityReport.Builder builder) {
            this._builder = builder;
        }

        public final RequestCallQualityReport build() {
            return (RequestCallQualityReport) this._builder.c();
        }

        public final void setQuality(int value) {
            u_2 generatedBuilder = this._builder;
            // e() runs on the builder before its held message a is passed to
            // RequestCallQualityReport.setQuality with the value.
            generatedBuilder.e();
            RequestCallQualityReport.setQuality((RequestCallQualityReport) generatedBuilder.a, value);
        }
    }
}
