/*
 * Declares a Dsl type whose only state is a RequestCallHistory builder field.
 */
package com.telvafen.myphone.proto;

public final class RequestCallHistoryKt {

    public static final class Dsl {
        private RequestCallHistory.Builder _builder;

        public static final class Companion {
        }
    }
}
