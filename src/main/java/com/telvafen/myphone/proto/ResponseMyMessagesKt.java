/*
 * Declares a Dsl holder that keeps a ResponseMyMessages.Builder, with an empty Companion and a
 * MessagesProxy subclass of r_2.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class ResponseMyMessagesKt {

    public static final class Dsl {
        private ResponseMyMessages.Builder _builder;

        public static final class Companion {
        }

        public static final class MessagesProxy extends r_2 {
        }
    }
}
