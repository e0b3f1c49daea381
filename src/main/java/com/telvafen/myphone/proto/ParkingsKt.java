/*
 * Nests a Dsl type holding a private Parkings.Builder, plus empty Companion and ItemsProxy types.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class ParkingsKt {
    public static final class Dsl {
        private Parkings.Builder _builder;

        public static final class Companion {
        }

        public static final class ItemsProxy extends r_2 {
        }
    }
}
