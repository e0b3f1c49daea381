/*
 * Declares a Dsl holder that keeps a ResponseGetChatTemplates.Builder, with an empty Companion and
 * a TemplatesProxy subclass of r_2.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class ResponseGetChatTemplatesKt {

    public static final class Dsl {
        private ResponseGetChatTemplates.Builder _builder;

        public static final class Companion {
        }

        public static final class TemplatesProxy extends r_2 {
        }
    }
}
