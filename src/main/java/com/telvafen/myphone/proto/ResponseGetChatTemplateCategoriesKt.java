/*
 * Groups a Dsl type holding a private ResponseGetChatTemplateCategories.Builder, with an empty
 * Companion and a CategoriesProxy subclass of r_2.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class ResponseGetChatTemplateCategoriesKt {

    public static final class Dsl {
        private ResponseGetChatTemplateCategories.Builder _builder;

        public static final class CategoriesProxy extends r_2 {
        }

        public static final class Companion {
        }
    }
}
