/*
 * Holds a Dsl type whose only state is a RequestBlacklistAnonymous builder field.
 */
package com.telvafen.myphone.proto;

public final class RequestBlacklistAnonymousKt {

    public static final class Dsl {
        private RequestBlacklistAnonymous.Builder _builder;

        public static final class Companion {
        }
    }
}
