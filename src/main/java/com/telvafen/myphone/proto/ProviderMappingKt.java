/*
 * Nests a Dsl type holding a private ProviderMapping.Builder, plus empty Companion, DNsProxy and
 * GroupsProxy types, both proxies extending r_2.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class ProviderMappingKt {
    public static final class Dsl {
        private ProviderMapping.Builder _builder;

        public static final class Companion {
        }

        public static final class DNsProxy extends r_2 {
        }

        public static final class GroupsProxy extends r_2 {
        }
    }
}
