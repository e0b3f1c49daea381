/*
 * Holds a Dsl wrapper around a CallHistoryConnections.Builder, with an empty Companion and an
 * empty DslProxy subclass.
 */
package com.telvafen.myphone.proto;

import app.worker.DslProxy;

public final class CallHistoryConnectionsKt {
    public static final class Dsl {
        private CallHistoryConnections.Builder _builder;

        public static final class Companion {
        }

        public static final class PartiesProxy extends DslProxy {
        }
    }
}
