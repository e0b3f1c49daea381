/*
 * Nests a Dsl type holding a private OfficeHoursRule.Builder, plus empty Companion and DaysProxy
 * types.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class OfficeHoursRuleKt {
    public static final class Dsl {
        private OfficeHoursRule.Builder _builder;

        public static final class Companion {
        }

        public static final class DaysProxy extends r_2 {
        }
    }
}
