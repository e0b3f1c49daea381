/*
 * Declares a Dsl holding a RequestSetQueueStatus builder, plus an empty Companion.
 */
package com.telvafen.myphone.proto;

public final class RequestSetQueueStatusKt {

    public static final class Dsl {
        private RequestSetQueueStatus.Builder _builder;

        public static final class Companion {
        }
    }
}
