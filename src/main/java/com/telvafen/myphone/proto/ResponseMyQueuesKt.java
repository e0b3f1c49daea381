/*
 * Declares a Dsl holder that keeps a ResponseMyQueues.Builder, with an empty Companion and a
 * QueueNumberProxy subclass of r_2.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class ResponseMyQueuesKt {

    public static final class Dsl {
        private ResponseMyQueues.Builder _builder;

        public static final class Companion {
        }

        public static final class QueueNumberProxy extends r_2 {
        }
    }
}
