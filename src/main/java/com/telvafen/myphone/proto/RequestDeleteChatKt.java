package com.telvafen.myphone.proto;

import app.worker.IdEquality;

public final class RequestDeleteChatKt {

    public static final class Dsl {
        private RequestDeleteChat.Builder _builder;

        public static final class Companion {
        }

        public static final class ItemsProxy extends IdEquality {
        }

        public static final class ConversationIdsProxy extends IdEquality {
        }

    }
}
