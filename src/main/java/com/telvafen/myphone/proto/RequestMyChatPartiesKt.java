package com.telvafen.myphone.proto;

/**
 * Declares a Dsl class that only holds a RequestMyChatParties builder; Companion is empty.
 */
public final class RequestMyChatPartiesKt {
    public static final class Dsl {
        private RequestMyChatParties.Builder _builder;

        public static final class Companion {
        }
    }
}
