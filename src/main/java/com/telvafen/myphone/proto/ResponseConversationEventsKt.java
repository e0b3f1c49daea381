/*
 * Groups a Dsl type holding a private ResponseConversationEvents.Builder, with an empty Companion
 * and an EventsProxy subclass of r_2.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class ResponseConversationEventsKt {

    public static final class Dsl {
        private ResponseConversationEvents.Builder _builder;

        public static final class EventsProxy extends r_2 {
        }

        public static final class Companion {
        }
    }
}
