/*
 * Wraps a NotificationChatMessageStatus.Builder in a Dsl holder whose Companion, IdMessageProxy
 * and MsgGidProxy nested classes declare no members of their own.
 */
package com.telvafen.myphone.proto;

import app.worker.DslProxy;

public final class NotificationChatMessageStatusKt {

    public static final class Dsl {
        private NotificationChatMessageStatus.Builder _builder;

        public static final class Companion {

        }

        public static final class IdMessageProxy extends DslProxy {

        }

        public static final class MsgGidProxy extends DslProxy {

        }
    }

}
