/*
 * Groups a Dsl type holding a private ResponseAcknowledge.Builder, with an empty Companion and a
 * ParametersProxy subclass of r_2.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class ResponseAcknowledgeKt {

    public static final class Dsl {
        private ResponseAcknowledge.Builder _builder;

        public static final class ParametersProxy extends r_2 {
        }

        public static final class Companion {
        }
    }
}
