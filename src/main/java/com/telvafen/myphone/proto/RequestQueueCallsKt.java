/*
 * Nests a Dsl class holding a RequestQueueCalls builder and an empty Companion.
 */
package com.telvafen.myphone.proto;

public final class RequestQueueCallsKt {

    public static final class Dsl {
        private RequestQueueCalls.Builder _builder;

        public static final class Companion {
        }
    }
}
