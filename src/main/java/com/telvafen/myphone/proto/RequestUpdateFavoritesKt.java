/*
 * Declares a DSL wrapper holding a RequestUpdateFavorites builder, with an empty companion and an
 * r_2-based proxy type.
 */
package com.telvafen.myphone.proto;

import app.worker.r_2;

public final class RequestUpdateFavoritesKt {
  public static final class Dsl {
    private RequestUpdateFavorites.Builder _builder;

    public static final class Companion {
    }

    public static final class ExtensionNumbersProxy extends r_2 {
    }

  }
}
