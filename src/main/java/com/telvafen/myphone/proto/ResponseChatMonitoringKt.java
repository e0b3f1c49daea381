/*
 * Groups a Dsl type holding a private ResponseChatMonitoring.Builder, with an empty Companion and
 * two r_2 subclasses, ConversationsProxy and MessagesProxy.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class ResponseChatMonitoringKt {

    public static final class Dsl {
        private ResponseChatMonitoring.Builder _builder;

        public static final class ConversationsProxy extends r_2 {
        }

        public static final class MessagesProxy extends r_2 {
        }

        public static final class Companion {
        }
    }
}
