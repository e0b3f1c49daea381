/*
 * Declares a Dsl class that only holds a RequestLookupContact builder; Companion is empty.
 */
package com.telvafen.myphone.proto;

public final class RequestLookupContactKt {
    public static final class Dsl {
        private RequestLookupContact.Builder _builder;

        public static final class Companion {
        }
    }
}
