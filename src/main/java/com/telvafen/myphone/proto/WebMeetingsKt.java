/*
 * The only state in Dsl is a private WebMeetings.Builder; Companion and ItemsProxy inside it
 * declare no members.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class WebMeetingsKt {
    public static final class Dsl {
        private WebMeetings.Builder _builder;

        public static final class Companion {
        }

        public static final class ItemsProxy extends r_2 {
        }
    }
}
