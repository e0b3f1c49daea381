/*
 * Wraps a RequestSetVoiceMailHeard builder in a DSL whose setters write single fields and whose
 * build() returns the message.
 */
package com.telvafen.myphone.proto;

import l8.u_2;

public final class RequestSetVoiceMailHeardKt {
  public static final class Dsl {
    private final RequestSetVoiceMailHeard.Builder _builder;


    public Dsl(RequestSetVoiceMailHeard.Builder _builder) {
	  this._builder = _builder;
    }

    /**
     * Runs e() on the builder before passing builder.a, cast to the message, to its static setter;
     * setHeard uses the same order.
     */
    public final void setMessageId(int value) {
	  u_2 builder = this._builder;
	  builder.e();
	  RequestSetVoiceMailHeard.setMessageId((RequestSetVoiceMailHeard) builder.a, value);
    }

    public final void setHeard(boolean value) {
	  u_2 builder = this._builder;
	  builder.e();
	  RequestSetVoiceMailHeard.setHeard((RequestSetVoiceMailHeard) builder.a, value);
    }

    public final RequestSetVoiceMailHeard build() {
	  RequestSetVoiceMailHeard _build = (RequestSetVoiceMailHeard) this._builder.c();
	  return _build;
    }
    public static final class Companion {
    }

  }
}
