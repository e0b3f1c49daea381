/*
 * Declares a DSL wrapper holding a RequestUpdateConversation builder, with an empty companion and
 * an r_2-based proxy type.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class RequestUpdateConversationKt {
  public static final class Dsl {
    private RequestUpdateConversation.Builder _builder;

    public static final class Companion {
    }

    public static final class ParticipantUpdatesProxy extends r_2 {
    }

  }
}
