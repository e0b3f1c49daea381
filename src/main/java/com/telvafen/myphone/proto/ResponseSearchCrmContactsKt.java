/*
 * Declares a Dsl holder that keeps a ResponseSearchCrmContacts.Builder, with an empty Companion
 * and an EntriesProxy subclass of r_2.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class ResponseSearchCrmContactsKt {

    public static final class Dsl {
        private ResponseSearchCrmContacts.Builder _builder;

        public static final class Companion {
        }

        public static final class EntriesProxy extends r_2 {
        }
    }
}
