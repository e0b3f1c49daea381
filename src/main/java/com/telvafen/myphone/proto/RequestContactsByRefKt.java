/*
 * Holds a RequestContactsByRef.Builder in a Dsl class; the nested Companion and IntRefsProxy
 * classes declare no members.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class RequestContactsByRefKt {

    public static final class Dsl {
        private RequestContactsByRef.Builder _builder;

        public static final class Companion {
        }

        public static final class IntRefsProxy extends r_2 {
        }
    }
}
