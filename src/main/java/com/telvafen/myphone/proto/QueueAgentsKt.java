/*
 * Declares a nested Dsl holder that keeps a QueueAgents builder, with empty ItemsProxy and
 * Companion classes.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class QueueAgentsKt {
    public static final class Dsl {
        private QueueAgents.Builder _builder;

        public static final class ItemsProxy extends r_2 {
        }

        public static final class Companion {
        }
    }
}
