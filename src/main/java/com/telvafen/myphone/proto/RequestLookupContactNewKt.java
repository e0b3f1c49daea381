/*
 * Declares a Dsl class holding a RequestLookupContactNew builder, with an empty Companion and two
 * empty proxy classes extending r_2.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class RequestLookupContactNewKt {
    public static final class Dsl {
        private RequestLookupContactNew.Builder _builder;

        public static final class Companion {
        }

        public static final class MustHaveMaskListProxy extends r_2 {
        }

        public static final class SourcesProxy extends r_2 {
        }
    }
}
