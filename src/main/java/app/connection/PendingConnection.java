package app.connection;

import app.call.CallData;

import kotlin.jvm.internal.Intrinsics;

import singles.ConnectionEmitter;

public final class PendingConnection {
   public final ConnectionEmitter connection;

   public PendingConnection(CallData data, ConnectionEmitter connection) {
      // data is only null-checked and never stored. Only the emitter is kept.
      Intrinsics.checkNotNullParameter(data, "data");
      this.connection = connection;
   }
}
