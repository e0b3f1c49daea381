/*
 * Dsl's sole field is a private WmBridgeParameters.Builder, and the nested Companion and
 * ParametersProxy classes declare no members of their own.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class WmBridgeParametersKt {
    public static final class Dsl {
        private WmBridgeParameters.Builder _builder;

        public static final class Companion {
        }

        public static final class ParametersProxy extends r_2 {
        }
    }
}
