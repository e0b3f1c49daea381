/*
 * Holds a Dsl wrapper around a ChatMessage.Builder, with an empty Companion and an empty DslProxy
 * subclass.
 */
package com.telvafen.myphone.proto;

import app.worker.DslProxy;

public final class ChatMessageKt {
    public static final class Dsl {
        private ChatMessage.Builder _builder;

        public static final class Companion {
        }

        public static final class RecipientsProxy extends DslProxy {
        }
    }
}
