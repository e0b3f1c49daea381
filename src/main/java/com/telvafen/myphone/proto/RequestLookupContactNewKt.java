package com.telvafen.myphone.proto;

import app.worker.IdEquality;

public final class RequestLookupContactNewKt {
    public static final class Dsl {
        private RequestLookupContactNew.Builder _builder;

        public static final class Companion {
        }

        public static final class MustHaveMaskListProxy extends IdEquality {
        }

        public static final class SourcesProxy extends IdEquality {
        }
    }
}
