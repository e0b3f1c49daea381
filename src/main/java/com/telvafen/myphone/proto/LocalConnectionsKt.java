/*
 * Wraps a LocalConnections.Builder in a Dsl holder whose Companion and ItemsProxy nested classes
 * declare no members.
 */
package com.telvafen.myphone.proto;

import app.worker.DslProxy;

public final class LocalConnectionsKt {

    public static final class Dsl {
        private LocalConnections.Builder _builder;

        public static final class Companion {

        }

        public static final class ItemsProxy extends DslProxy {

        }
    }

}
