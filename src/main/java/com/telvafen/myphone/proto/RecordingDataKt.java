/*
 * Declares a nested Dsl holder that keeps a RecordingData builder, with empty ParticipantsProxy
 * and Companion classes.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class RecordingDataKt {
    public static final class Dsl {
        private RecordingData.Builder _builder;

        public static final class ParticipantsProxy extends r_2 {
        }

        public static final class Companion {
        }
    }
}
