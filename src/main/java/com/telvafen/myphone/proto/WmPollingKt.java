/*
 * Dsl stores nothing but a private WmPolling.Builder; its nested Companion and FieldsProxy classes
 * declare no members.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class WmPollingKt {
    public static final class Dsl {
        private WmPolling.Builder _builder;

        public static final class Companion {
        }

        public static final class FieldsProxy extends r_2 {
        }
    }
}
