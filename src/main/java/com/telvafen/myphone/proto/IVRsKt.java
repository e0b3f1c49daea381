/*
 * Declares a Dsl holder for an IVRs.Builder, with an empty Companion and a DslProxy subtype
 * ItemsProxy.
 */
package com.telvafen.myphone.proto;

import dsl.DslProxy;

public final class IVRsKt {
    public static final class Dsl {
        public static final class Companion {}

        public static final class ItemsProxy extends DslProxy {
        }

        private IVRs.Builder _builder;
    }
}
