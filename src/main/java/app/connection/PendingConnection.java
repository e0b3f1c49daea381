/*
 * Holds the emitter of a call's waiting Single. TcManager pulls it from its pending map by call id
 * and then completes or fails it.
 */
package app.connection;

import app.call.CallData;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.SingleEmitter;

public final class PendingConnection {
   public final SingleEmitter connection;

   public PendingConnection(CallData data, SingleEmitter connection) {
      Intrinsics.checkNotNullParameter(data, "data");
      this.connection = connection;
   }
}
