/*
 * Declares a Dsl holder that keeps a ResponseGetConversations.Builder, with an empty Companion and
 * a ConversationsProxy subclass of r_2.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class ResponseGetConversationsKt {

    public static final class Dsl {
        private ResponseGetConversations.Builder _builder;

        public static final class Companion {
        }

        public static final class ConversationsProxy extends r_2 {
        }
    }
}
