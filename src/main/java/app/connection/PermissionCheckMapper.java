/*
 * Rx mapping step that turns the fill-native-call-log setting into a yes/no answer from
 * TcManager.isCallPermitted. TcManager.isEnabled uses it with mode 0 and isSupported with mode 1.
 */
package app.connection;

import io.reactivex.rxjava3.functions.Function;

public final class PermissionCheckMapper implements Function {
   public final int mode;
   public final TcManager owner;

   public PermissionCheckMapper(TcManager owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   // Mode 0 checks incoming calls, any other mode outgoing calls.
   @Override
   public final Object apply(Object value) {
      switch(this.mode) {
      case 0: {
         // The incoming value is unboxed, so the upstream must deliver a non-null Boolean.
         boolean fillCallLog = (Boolean)value;
         return TcManager.isCallPermitted(this.owner, fillCallLog, false);
      }
      default: {
         boolean fillCallLog = (Boolean)value;
         return TcManager.isCallPermitted(this.owner, fillCallLog, true);
      }
      }
   }
}
