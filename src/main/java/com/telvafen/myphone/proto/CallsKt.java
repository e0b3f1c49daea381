/*
 * Holds a Dsl wrapper around a Calls.Builder, with an empty Companion and an empty DslProxy
 * subclass.
 */
package com.telvafen.myphone.proto;

import app.worker.DslProxy;

public final class CallsKt {
    public static final class Dsl {
        private Calls.Builder _builder;

        public static final class Companion {
        }

        public static final class ItemsProxy extends DslProxy {
        }
    }
}
