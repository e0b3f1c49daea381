/*
 * Wraps a NotificationChatMessageChanged.Builder in a Dsl holder whose Companion and
 * RecipientsProxy classes declare no members of their own.
 */
package com.telvafen.myphone.proto;

import app.worker.DslProxy;

public final class NotificationChatMessageChangedKt {

    public static final class Dsl {
        private NotificationChatMessageChanged.Builder _builder;

        public static final class Companion {

        }

        public static final class RecipientsProxy extends DslProxy {

        }
    }

}
