/*
 * Wraps a MeetingStateNotifications.Builder in a Dsl holder whose Companion and StatesProxy nested
 * classes declare no members.
 */
package com.telvafen.myphone.proto;

import app.worker.DslProxy;

public final class MeetingStateNotificationsKt {

    public static final class Dsl {
        private MeetingStateNotifications.Builder _builder;

        public static final class Companion {

        }

        public static final class StatesProxy extends DslProxy {

        }
    }

}
