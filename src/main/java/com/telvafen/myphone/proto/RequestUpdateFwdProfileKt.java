/*
 * Declares a DSL wrapper holding a RequestUpdateFwdProfile builder, plus an empty companion type.
 */
package com.telvafen.myphone.proto;

public final class RequestUpdateFwdProfileKt {
  public static final class Dsl {
    private RequestUpdateFwdProfile.Builder _builder;

    public static final class Companion {
    }

  }
}
