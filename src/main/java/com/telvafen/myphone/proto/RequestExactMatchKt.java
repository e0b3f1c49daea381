/*
 * Builds RequestExactMatch search requests through a Dsl over its Builder. Every setter calls
 * copyOnWrite and then the message's static setter on builder.instance. That setter also marks the
 * field present in bitField0_, and _build ends the sequence.
 */
package com.telvafen.myphone.proto;

import l8.ChatTypingBuilder;

import le.Intrinsics;

public final class RequestExactMatchKt {

    public static final class Dsl {
        private final RequestExactMatch.Builder _builder;

        public final RequestExactMatch _build() {
            return (RequestExactMatch) _builder.build();
        }

        public Dsl(RequestExactMatch.Builder builder) {
            this._builder = builder;
        }

        /**
         * Null is refused here. The static setter sets bit 1 and would also throw on null through
         * value.getClass().
         */
        public final void setNumber(String str) {
            Intrinsics.checkNotNullParameter(str, "value");
            ChatTypingBuilder builder = _builder;
            builder.copyOnWrite();
            RequestExactMatch.setNumber((RequestExactMatch) builder.instance, str);
        }


        /**
         * The static setter stores the value and sets bit 2 of bitField0_.
         */
        public final void setIxtaRen(int i) {
            ChatTypingBuilder builder = _builder;
            builder.copyOnWrite();
            RequestExactMatch.setIxtaRen((RequestExactMatch) builder.instance, i);
        }


        /**
         * Sets bit 4, so passing false still marks the field present.
         */
        public final void setSearchCompany(boolean z) {
            ChatTypingBuilder builder = _builder;
            builder.copyOnWrite();
            RequestExactMatch.setSearchCompany((RequestExactMatch) builder.instance, z);
        }


        /**
         * The static setter sets bit 8 of bitField0_.
         */
        public final void setSearchPersonal(boolean z) {
            ChatTypingBuilder builder = _builder;
            builder.copyOnWrite();
            RequestExactMatch.setSearchPersonal((RequestExactMatch) builder.instance, z);
        }


        /**
         * Sets bit 16, the highest of the five presence bits.
         */
        public final void setSearchBridge(boolean z) {
            ChatTypingBuilder builder = _builder;
            builder.copyOnWrite();
            RequestExactMatch.setSearchBridge((RequestExactMatch) builder.instance, z);
        }


        public static final class Companion {
        }

    }
}
