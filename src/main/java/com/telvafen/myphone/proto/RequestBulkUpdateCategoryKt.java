/*
 * Declares a Dsl holding a RequestBulkUpdateCategory builder, plus empty Companion and
 * CategoriesProxy types, the latter extending r_2.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class RequestBulkUpdateCategoryKt {

    public static final class Dsl {
        private RequestBulkUpdateCategory.Builder _builder;

        public static final class Companion {
        }

        public static final class CategoriesProxy extends r_2 {
        }
    }
}
