/*
 * Nests a Dsl class holding a RequestQueueCallsCount builder and an empty Companion.
 */
package com.telvafen.myphone.proto;

public final class RequestQueueCallsCountKt {

    public static final class Dsl {
        private RequestQueueCallsCount.Builder _builder;

        public static final class Companion {
        }
    }
}
