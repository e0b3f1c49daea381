/*
 * Declares a Dsl holding a RequestGetConversations.Builder, with an empty Companion and a
 * CnvGidsProxy subclass of r_2 that adds no members.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

@SuppressWarnings(value="all")
public final class RequestGetConversationsKt {
    @SuppressWarnings(value="all")
    public static final class Dsl {
        private RequestGetConversations.Builder _builder;

        @SuppressWarnings(value="all")
        public static final class Companion {
        }

        @SuppressWarnings(value="all")
        public static final class CnvGidsProxy extends r_2 {
        }
    }
}
