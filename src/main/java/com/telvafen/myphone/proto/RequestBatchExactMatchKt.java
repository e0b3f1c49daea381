/*
 * Wraps a RequestBatchExactMatch builder so its toSearch list can be read and extended, then built
 * into a message. Each change calls e() on the builder first and then edits the builder's held
 * message a.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import l8.u_2;

import unmodifiable.a_2;

public final class RequestBatchExactMatchKt {

    public static final class Dsl {
        private final RequestBatchExactMatch.Builder _builder;

        public static final class Companion {
        }

        public static final class ToSearchProxy extends r_2 {
        }

        public Dsl(RequestBatchExactMatch.Builder builder) {
            this._builder = builder;
        }

        public final RequestBatchExactMatch build() {
            // The result of c() on the builder is cast to RequestBatchExactMatch.
            return (RequestBatchExactMatch) this._builder.c();
        }

        public final void addAllToSearch(a_2 values, ArrayList toSearch) {
            u_2 generatedBuilder = this._builder;
            generatedBuilder.e();
            // RequestBatchExactMatch.addAllToSearch swaps in a mutable copy when the list's flag a
            // is false, then appends toSearch.
            RequestBatchExactMatch.addAllToSearch((RequestBatchExactMatch) generatedBuilder.a, toSearch);
        }

        public final a_2 getToSearch() {
            // The caller gets a read-only view of the list through Collections.unmodifiableList.
            List list = Collections.unmodifiableList(((RequestBatchExactMatch) this._builder.a).getToSearchList());
            return new a_2(list);
        }
    }
}
