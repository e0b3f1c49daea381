/*
 * Declares a Dsl holder for an ExceptionFPType.Builder, with an empty Companion and a DslProxy
 * subtype ExceptionsProxy.
 */
package com.telvafen.myphone.proto;

import dsl.DslProxy;

public final class ExceptionFPTypeKt {
    public static final class Dsl {
        public static final class Companion {}

        public static final class ExceptionsProxy extends DslProxy {
        }

        private ExceptionFPType.Builder _builder;
    }
}
