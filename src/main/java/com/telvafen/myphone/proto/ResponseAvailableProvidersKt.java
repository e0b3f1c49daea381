/*
 * Groups a Dsl type holding a private ResponseAvailableProviders.Builder, with an empty Companion
 * and a ProvidersProxy subclass of r_2.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class ResponseAvailableProvidersKt {

    public static final class Dsl {
        private ResponseAvailableProviders.Builder _builder;

        public static final class ProvidersProxy extends r_2 {
        }

        public static final class Companion {
        }
    }
}
