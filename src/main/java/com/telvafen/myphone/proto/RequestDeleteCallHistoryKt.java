/*
 * Wraps a RequestDeleteCallHistory.Builder. addIdList and setType call copyOnWrite and then update
 * the builder's instance through the message's static methods. getIdList reads that instance
 * without calling copyOnWrite and returns its id list wrapped in an IdList. build returns the
 * builder's result cast to RequestDeleteCallHistory.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

import java.util.Collections;
import java.util.List;

import protocol.ChatTypingBuilder;

import kotlin.jvm.internal.Intrinsics;

import unmodifiable.IdList;

public final class RequestDeleteCallHistoryKt {

    public static final class Dsl {
        private final RequestDeleteCallHistory.Builder _builder;

        public static final class Companion {
        }

        public Dsl(RequestDeleteCallHistory.Builder builder) {
            this._builder = builder;
        }

        public final void addIdList(IdList values, int value) {
            ChatTypingBuilder builder = this._builder;
            builder.copyOnWrite();
            RequestDeleteCallHistory.addIdList((RequestDeleteCallHistory) builder.instance, value);
        }

        public final IdList getIdList() {
            // Collections.unmodifiableList gives a read-only view, so any mutating call made
            // through that view throws UnsupportedOperationException.
            List unmodifiableList = Collections.unmodifiableList(((RequestDeleteCallHistory) this._builder.instance).getIdListList());
            // Throws if the getter returned null, naming getIdListList(...) in the message.
            Intrinsics.checkNotNullExpressionValue(unmodifiableList, "getIdListList(...)");
            return new IdList(unmodifiableList);
        }

        public final void setType(DeleteHistoryType value) {
            ChatTypingBuilder builder = this._builder;
            builder.copyOnWrite();
            RequestDeleteCallHistory.setType((RequestDeleteCallHistory) builder.instance, value);
        }


        public static final class IdListProxy extends r_2 {
        }

        public final RequestDeleteCallHistory build() {
            return (RequestDeleteCallHistory) this._builder.build();
        }
    }
}
