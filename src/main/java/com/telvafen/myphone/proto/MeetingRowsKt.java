/*
 * Wraps a MeetingRows.Builder in a Dsl holder whose Companion and RowsProxy nested classes declare
 * no members.
 */
package com.telvafen.myphone.proto;

import app.worker.DslProxy;

public final class MeetingRowsKt {

    public static final class Dsl {
        private MeetingRows.Builder _builder;

        public static final class Companion {

        }

        public static final class RowsProxy extends DslProxy {

        }
    }

}
