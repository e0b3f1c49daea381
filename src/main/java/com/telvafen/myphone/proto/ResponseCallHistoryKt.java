/*
 * Groups a Dsl type holding a private ResponseCallHistory.Builder, with an empty Companion and a
 * RecordsProxy subclass of r_2.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class ResponseCallHistoryKt {

    public static final class Dsl {
        private ResponseCallHistory.Builder _builder;

        public static final class RecordsProxy extends r_2 {
        }

        public static final class Companion {
        }
    }
}
