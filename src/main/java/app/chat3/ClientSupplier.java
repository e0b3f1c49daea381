/*
 * Builds the client that ChatMessagesCache creates lazily. It sets the builder's concurrency level
 * to 1, passes 20 to b and two days to a, and then constructs o_2 from the builder.
 */
package app.chat3;

import e8.o_2;

import java.util.concurrent.TimeUnit;

public final class ClientSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   /**
    * A single shared instance with arity 0, used as the lazy initializer.
    */
   public static final ClientSupplier INSTANCE = new ClientSupplier(0);

   @Override
   public final Object invoke() {
      e8.d_2 builder = e8.d_2.c();
      int concurrencyLevel = builder.a;
      // The builder from c must not have a concurrency level yet (-1). Otherwise this throws
      // IllegalStateException naming the level already set.
      if (concurrencyLevel != -1) {
         throw new IllegalStateException(com.google.common.base.Strings.lenientFormat("concurrency level was already set to %s", Integer.valueOf(concurrencyLevel)));
      }
      builder.a = 1;
      builder.b(20L);
      builder.a(2L, TimeUnit.DAYS);
      return new o_2(builder);
   }

   public ClientSupplier(int arity) {
      super(arity);
   }
}
