/*
 * Two shared zero-argument functions chosen by kind: kind 0 returns Unit, and any other kind
 * returns a US-locale Collator.
 */
package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.text.Collator;
import java.util.Locale;

public final class SingletonSupplier extends Lambda implements Function0 {
  public static final SingletonSupplier unitProvider = new SingletonSupplier(0, 0);
  public static final SingletonSupplier collatorProvider = new SingletonSupplier(0, 1);
  public final int kind;

  public SingletonSupplier(int arity, int i10) {
    super(arity);
    this.kind = i10;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return Unit.INSTANCE;
      default:
        Collator collator = Collator.getInstance(Locale.US);
        // Strength 0 is Collator.PRIMARY, so case and accents are ignored; "a" and "Á" compare
        // equal.
        collator.setStrength(0);
        return collator;
    }
  }
}
