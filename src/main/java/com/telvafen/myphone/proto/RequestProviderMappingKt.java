/*
 * Nests a Dsl class holding a RequestProviderMapping builder, plus empty Companion and
 * MappingsProxy classes.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class RequestProviderMappingKt {

    public static final class Dsl {
        private RequestProviderMapping.Builder _builder;

        public static final class Companion {
        }

        public static final class MappingsProxy extends r_2 {
        }
    }
}
