/*
 * Declares a Dsl holding a RequestSetQueueCallData builder, plus an empty Companion.
 */
package com.telvafen.myphone.proto;

public final class RequestSetQueueCallDataKt {

    public static final class Dsl {
        private RequestSetQueueCallData.Builder _builder;

        public static final class Companion {
        }
    }
}
