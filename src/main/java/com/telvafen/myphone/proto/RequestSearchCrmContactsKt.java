/*
 * Wraps a RequestSearchCrmContacts builder in a Dsl whose setters write the input string and the
 * maximum contact count into the builder's instance, and _build turns the builder into the
 * finished message.
 */
package com.telvafen.myphone.proto;

import protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

public final class RequestSearchCrmContactsKt {

    public static final class Dsl {
        private final RequestSearchCrmContacts.Builder _builder;

        public Dsl(RequestSearchCrmContacts.Builder builder) {
            this._builder = builder;
        }

        public final RequestSearchCrmContacts _build() {
            return (RequestSearchCrmContacts) this._builder.build();
        }

        public final void setInputString(String str) {
            // Rejects null under the name value before the builder is touched, so a failed call
            // leaves the builder as it was.
            Intrinsics.checkNotNullParameter(str, "value");
            GeneratedMessageLite.Builder builder = this._builder;
            builder.copyOnWrite();
            RequestSearchCrmContacts.setInputString((RequestSearchCrmContacts) builder.instance, str);
        }

        public final void setMaxContactCount(int i) {
            GeneratedMessageLite.Builder builder = this._builder;
            builder.copyOnWrite();
            RequestSearchCrmContacts.setMaxContactCount((RequestSearchCrmContacts) builder.instance, i);
        }

        public static final class Companion {
        }
    }
}
