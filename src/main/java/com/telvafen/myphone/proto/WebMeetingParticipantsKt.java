/*
 * Dsl holds a private WebMeetingParticipants.Builder as its only field, and its nested Companion
 * and ItemsProxy classes declare nothing.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class WebMeetingParticipantsKt {
    public static final class Dsl {
        private WebMeetingParticipants.Builder _builder;

        public static final class Companion {
        }

        public static final class ItemsProxy extends r_2 {
        }
    }
}
