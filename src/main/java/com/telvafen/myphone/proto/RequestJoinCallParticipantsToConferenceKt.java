/*
 * Wraps a RequestJoinCallParticipantsToConference builder for DSL-style construction. Setting the
 * conference id, setting a participant and clearing all go through the message class's static
 * helpers, and build returns the builder's c() result cast to the message type.
 */
package com.telvafen.myphone.proto;

public final class RequestJoinCallParticipantsToConferenceKt {

    public static final class Dsl {
        private final RequestJoinCallParticipantsToConference.Builder _builder;

        public Dsl(RequestJoinCallParticipantsToConference.Builder builder) {
            this._builder = builder;
        }

        public final RequestJoinCallParticipantsToConference build() {
            return (RequestJoinCallParticipantsToConference) this._builder.c();
        }

        public final void setIdConference(int i) {
            this._builder.e();
            RequestJoinCallParticipantsToConference.setIdConference((RequestJoinCallParticipantsToConference) this._builder.a, i);
        }

        public final void setParticipant(OptConnectParticipant optConnectParticipant) {
            this._builder.e();
            RequestJoinCallParticipantsToConference.setParticipant((RequestJoinCallParticipantsToConference) this._builder.a, optConnectParticipant);
        }

        public final void clear() {
            // As in both setters above, e() runs before the held message is changed, and clearing
            // goes through setParticipantsClear rather than setParticipant.
            this._builder.e();
            RequestJoinCallParticipantsToConference.setParticipantsClear((RequestJoinCallParticipantsToConference) this._builder.a);
        }

        public static final class Companion {}
    }
}
