/*
 * Declares a Dsl holder that keeps a ResponseGetFolder.Builder, with an empty Companion and a
 * FilesProxy subclass of r_2.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class ResponseGetFolderKt {

    public static final class Dsl {
        private ResponseGetFolder.Builder _builder;

        public static final class Companion {
        }

        public static final class FilesProxy extends r_2 {
        }
    }
}
