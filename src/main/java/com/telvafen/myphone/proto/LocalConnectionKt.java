/*
 * Wraps a LocalConnection.Builder supplied at construction in a Dsl object whose build() delegates
 * to that builder and casts the result to LocalConnection.
 */
package com.telvafen.myphone.proto;

public final class LocalConnectionKt {
    public static final class Dsl {
        public static final class Companion {}

        private final LocalConnection.Builder _builder;

        public Dsl(LocalConnection.Builder _builder) {
            this._builder = _builder;
        }

        public final LocalConnection build() {
            return (LocalConnection) this._builder.build();
        }
    }
}
