/*
 * Declares a nested Dsl holder that keeps a RequestAudioTranscode builder, with empty
 * AudioFilesProxy and Companion classes.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class RequestAudioTranscodeKt {
    public static final class Dsl {
        private RequestAudioTranscode.Builder _builder;

        public static final class AudioFilesProxy extends r_2 {
        }

        public static final class Companion {
        }
    }
}
