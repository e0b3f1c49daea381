/*
 * Holds a RequestSetQueueCallDataBulk builder in a Dsl, with an empty Companion and the DslProxy
 * subtypes IdListProxy and QueueNumbersProxy, named for the message's two lists.
 */
package com.telvafen.myphone.proto;

import com.google.protobuf.kotlin.DslProxy;

public final class RequestSetQueueCallDataBulkKt {

    public static final class Dsl {
        private RequestSetQueueCallDataBulk.Builder _builder;

        public static final class Companion {
        }

        public static final class IdListProxy extends DslProxy {
        }

        public static final class QueueNumbersProxy extends DslProxy {
        }
    }
}
