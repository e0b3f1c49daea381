/*
 * Wraps a RequestUpsertScheduledConference builder in a DSL: nine setters each write one message
 * field through the shared builder, and build() returns the builder's c() result cast to the
 * message type.
 */
package com.telvafen.myphone.proto;

import l8.u_2;

public final class RequestUpsertScheduledConferenceKt {
  public static final class Dsl {
    /**
     * The single builder that every setter and build() go through; it is fixed at construction.
     */
    private final RequestUpsertScheduledConference.Builder _builder;


    public Dsl(RequestUpsertScheduledConference.Builder _builder) {
	  this._builder = _builder;
    }

    /**
     * Every setter follows the same order: e() on the builder, then builder.a, cast to the
     * message, goes to the message's static setter.
     */
    public final void setSubject(String value) {
	  u_2 builder = this._builder;
	  builder.e();
	  RequestUpsertScheduledConference.setSubject((RequestUpsertScheduledConference) builder.a, value);
    }

    public final void setStartTime(String value) {
	  u_2 builder = this._builder;
	  builder.e();
	  RequestUpsertScheduledConference.setStartTime((RequestUpsertScheduledConference) builder.a, value);
    }

    public final void setEndTime(String value) {
	  u_2 builder = this._builder;
	  builder.e();
	  RequestUpsertScheduledConference.setEndTime((RequestUpsertScheduledConference) builder.a, value);
    }

    /**
     * This is the only setter taking an int; the rest pass strings.
     */
    public final void setDuration(int value) {
	  u_2 builder = this._builder;
	  builder.e();
	  RequestUpsertScheduledConference.setDuration((RequestUpsertScheduledConference) builder.a, value);
    }

    public final void setDescription(String value) {
	  u_2 builder = this._builder;
	  builder.e();
	  RequestUpsertScheduledConference.setDescription((RequestUpsertScheduledConference) builder.a, value);
    }

    /**
     * Calls setPin on the message, a name that differs from this DSL method's name.
     */
    public final void setConferencePIN(String value) {
	  u_2 builder = this._builder;
	  builder.e();
	  RequestUpsertScheduledConference.setPin((RequestUpsertScheduledConference) builder.a, value);
    }

    public final void setEmails(String value) {
	  u_2 builder = this._builder;
	  builder.e();
	  RequestUpsertScheduledConference.setEmails((RequestUpsertScheduledConference) builder.a, value);
    }

    public final void setInternalParticipants(String value) {
	  u_2 builder = this._builder;
	  builder.e();
	  RequestUpsertScheduledConference.setInternalParticipants((RequestUpsertScheduledConference) builder.a, value);
    }

    /**
     * Forwards to setCallToExternalNumbers, so the DSL name and the message setter name differ.
     */
    public final void setExternalNumberOfConference(String value) {
	  u_2 builder = this._builder;
	  builder.e();
	  RequestUpsertScheduledConference.setCallToExternalNumbers((RequestUpsertScheduledConference) builder.a, value);
    }

    /**
     * Returns whatever c() yields, cast to the message type.
     */
    public final RequestUpsertScheduledConference build() {
	  RequestUpsertScheduledConference _build = (RequestUpsertScheduledConference) this._builder.c();
	  return _build;
    }
    public static final class Companion {
    }

  }
}
