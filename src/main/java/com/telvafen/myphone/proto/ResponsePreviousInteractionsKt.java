/*
 * Declares a Dsl holder that keeps a ResponsePreviousInteractions.Builder, with an empty Companion
 * and an InteractionsProxy subclass of r_2.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class ResponsePreviousInteractionsKt {

    public static final class Dsl {
        private ResponsePreviousInteractions.Builder _builder;

        public static final class Companion {
        }

        public static final class InteractionsProxy extends r_2 {
        }
    }
}
