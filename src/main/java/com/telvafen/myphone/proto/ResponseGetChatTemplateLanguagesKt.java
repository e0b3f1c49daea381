/*
 * Groups a Dsl type holding a private ResponseGetChatTemplateLanguages.Builder, with an empty
 * Companion and a LanguagesProxy subclass of r_2.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class ResponseGetChatTemplateLanguagesKt {

    public static final class Dsl {
        private ResponseGetChatTemplateLanguages.Builder _builder;

        public static final class LanguagesProxy extends r_2 {
        }

        public static final class Companion {
        }
    }
}
