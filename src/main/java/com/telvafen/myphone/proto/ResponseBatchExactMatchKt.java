/*
 * Groups a Dsl type holding a private ResponseBatchExactMatch.Builder, with an empty Companion and
 * a ResultProxy subclass of r_2.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class ResponseBatchExactMatchKt {

    public static final class Dsl {
        private ResponseBatchExactMatch.Builder _builder;

        public static final class ResultProxy extends r_2 {
        }

        public static final class Companion {
        }
    }
}
