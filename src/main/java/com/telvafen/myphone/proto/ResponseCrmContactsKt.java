/*
 * Groups a Dsl type holding a private ResponseCrmContacts.Builder, with an empty Companion and an
 * EntriesProxy subclass of r_2.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class ResponseCrmContactsKt {

    public static final class Dsl {
        private ResponseCrmContacts.Builder _builder;

        public static final class EntriesProxy extends r_2 {
        }

        public static final class Companion {
        }
    }
}
