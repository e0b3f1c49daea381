package app.connection;

import app.call.CallData;

import lang.Checks;

import singles.ConnectionEmitter;

public final class PendingConnection {
   public final ConnectionEmitter connection;

   public PendingConnection(CallData data, ConnectionEmitter connection) {
      // data is only null-checked and never stored. Only the emitter is kept.
      Checks.checkParam(data, "data");
      this.connection = connection;
   }
}
