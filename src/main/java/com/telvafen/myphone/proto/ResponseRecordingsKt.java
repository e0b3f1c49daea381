/*
 * Declares a Dsl holder that keeps a ResponseRecordings.Builder, with an empty Companion and a
 * RecordsProxy subclass of r_2.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class ResponseRecordingsKt {

    public static final class Dsl {
        private ResponseRecordings.Builder _builder;

        public static final class Companion {
        }

        public static final class RecordsProxy extends r_2 {
        }
    }
}
