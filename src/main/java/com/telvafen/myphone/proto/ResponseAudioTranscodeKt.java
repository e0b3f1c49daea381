/*
 * Groups a Dsl type holding a private ResponseAudioTranscode.Builder, with an empty Companion and
 * a TranscodingResultsProxy subclass of r_2.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class ResponseAudioTranscodeKt {

    public static final class Dsl {
        private ResponseAudioTranscode.Builder _builder;

        public static final class TranscodingResultsProxy extends r_2 {
        }

        public static final class Companion {
        }
    }
}
