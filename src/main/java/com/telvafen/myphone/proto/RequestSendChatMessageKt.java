/*
 * Declares a Dsl holding a RequestSendChatMessage builder, with an empty Companion and a
 * RecipientsProxy subtype of DslProxy.
 */
package com.telvafen.myphone.proto;

import com.google.protobuf.kotlin.DslProxy;

public final class RequestSendChatMessageKt {

    public static final class Dsl {
        private RequestSendChatMessage.Builder _builder;

        public static final class Companion {
        }

        public static final class RecipientsProxy extends DslProxy {
        }
    }
}
