/*
 * Declares a Dsl holder that keeps a ResponseMyChatParties.Builder, with an empty Companion and
 * three subclasses of r_2: ItemsProxy, LastMessagesProxy and ParticipantsProxy.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class ResponseMyChatPartiesKt {

    public static final class Dsl {
        private ResponseMyChatParties.Builder _builder;

        public static final class Companion {
        }

        public static final class ItemsProxy extends r_2 {
        }

        public static final class LastMessagesProxy extends r_2 {
        }

        public static final class ParticipantsProxy extends r_2 {
        }
    }
}
