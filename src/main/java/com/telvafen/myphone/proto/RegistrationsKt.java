/*
 * Declares a nested Dsl holder that keeps a Registrations builder, with empty ItemsProxy and
 * Companion classes.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class RegistrationsKt {
    public static final class Dsl {
        private Registrations.Builder _builder;

        public static final class ItemsProxy extends r_2 {
        }

        public static final class Companion {
        }
    }
}
