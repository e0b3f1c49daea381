/*
 * Nests a Dsl class holding a RequestPutWebMeetingReports builder, plus empty Companion,
 * ReportsProxy and StatisticsProxy classes.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class RequestPutWebMeetingReportsKt {

    public static final class Dsl {
        private RequestPutWebMeetingReports.Builder _builder;

        public static final class Companion {
        }

        public static final class ReportsProxy extends r_2 {
        }

        public static final class StatisticsProxy extends r_2 {
        }
    }
}
