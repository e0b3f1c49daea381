/*
 * Groups a Dsl type holding a private ResponseCallQualityReport.Builder, with an empty Companion
 * and a QualityProxy subclass of r_2.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class ResponseCallQualityReportKt {

    public static final class Dsl {
        private ResponseCallQualityReport.Builder _builder;

        public static final class QualityProxy extends r_2 {
        }

        public static final class Companion {
        }
    }
}
