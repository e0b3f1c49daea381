package com.telvafen.myphone.proto;

/**
 * Declares a Dsl class holding only a RequestMyInfo builder field.
 */
public final class RequestMyInfoKt {
    public static final class Dsl {
        private RequestMyInfo.Builder _builder;

        public static final class Companion {
        }
    }
}
