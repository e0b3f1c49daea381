/*
 * Defines a Dsl holder for a RequestDeleteChat.Builder, with proxy types for the message's items
 * and conversationIds lists.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class RequestDeleteChatKt {

    public static final class Dsl {
        private RequestDeleteChat.Builder _builder;

        public static final class Companion {
        }

        public static final class ItemsProxy extends r_2 {
        }

        public static final class ConversationIdsProxy extends r_2 {
        }

    }
}
