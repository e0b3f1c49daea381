/*
 * Declares a Dsl holder for a Groups.Builder, with an empty Companion and a DslProxy subtype
 * ItemsProxy.
 */
package com.telvafen.myphone.proto;

import dsl.DslProxy;

public final class GroupsKt {
    public static final class Dsl {
        public static final class Companion {}

        public static final class ItemsProxy extends DslProxy {
        }

        private Groups.Builder _builder;
    }
}
