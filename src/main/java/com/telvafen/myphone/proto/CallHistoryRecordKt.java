/*
 * Holds a Dsl wrapper around a CallHistoryRecord.Builder, with an empty Companion and an empty
 * DslProxy subclass.
 */
package com.telvafen.myphone.proto;

import app.worker.DslProxy;

public final class CallHistoryRecordKt {
    public static final class Dsl {
        private CallHistoryRecord.Builder _builder;

        public static final class Companion {
        }

        public static final class QualityProxy extends DslProxy {
        }
    }
}
