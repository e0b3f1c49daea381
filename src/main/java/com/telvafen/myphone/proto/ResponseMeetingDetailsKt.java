/*
 * Declares a Dsl holder that keeps a ResponseMeetingDetails.Builder, with an empty Companion and a
 * MeetingDetailsProxy subclass of r_2.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class ResponseMeetingDetailsKt {

    public static final class Dsl {
        private ResponseMeetingDetails.Builder _builder;

        public static final class Companion {
        }

        public static final class MeetingDetailsProxy extends r_2 {
        }
    }
}
