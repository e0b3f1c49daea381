/*
 * Dsl carries only a private WmPollings.Builder field; the nested Companion and PollingsProxy
 * declare no members.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class WmPollingsKt {
    public static final class Dsl {
        private WmPollings.Builder _builder;

        public static final class Companion {
        }

        public static final class PollingsProxy extends r_2 {
        }
    }
}
