/*
 * Gives a DSL over RequestGetMessages.Builder: getIds exposes the message's ids as a read-only
 * list wrapped in a_2, addAllIds appends a collection through the message's static addAllIds, and
 * build returns the builder's c() result.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import l8.u_2;

import le.h_2;

import unmodifiable.a_2;

@SuppressWarnings(value="all")
public final class RequestGetMessagesKt {
    @SuppressWarnings(value="all")
    public static final class Dsl {
        private final RequestGetMessages.Builder _builder;



        public final a_2 getIds() {
            // Changes attempted through this unmodifiable view throw
            // UnsupportedOperationException, so edits must go through addAllIds.
            List list = Collections.unmodifiableList(((RequestGetMessages)this._builder.a).getIdsList());
            h_2.d(list, "getIdsList(...)");
            return new a_2(list);
        }

        public Dsl(RequestGetMessages.Builder builder) {

            this._builder = builder;
        }

        /**
         * The ids argument is not read; only collection is appended, after e() is called on the
         * builder.
         */
        public final void addAllIds(a_2 ids, Collection collection) {
            u_2 messagebuilder = this._builder;
            messagebuilder.e();
            RequestGetMessages.addAllIds((RequestGetMessages) messagebuilder.a, collection);
        }

        public final RequestGetMessages build() {
            return (RequestGetMessages)this._builder.c();
        }

        @SuppressWarnings(value="all")
        public static final class Companion {
        }

        @SuppressWarnings(value="all")
        public static final class IdsProxy extends r_2 {
        }
    }
}
