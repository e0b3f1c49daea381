/*
 * Supplies the empty forwarding state: IDX_DEFAULT mode with no extension, no system extension, no
 * external number and all three flags false.
 */
package app.forwarding.destination;

import com.telvafen.sipphone.forwarding.destcontrol.ExtensionItem;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationState;
import com.telvafen.sipphone.forwarding.destcontrol.FwdMode;

public final class ForwardDestinationStateFactory {
   public static ForwardDestinationState defaultState() {
      return new ForwardDestinationState(FwdMode.IDX_DEFAULT, (ExtensionItem)null, (ExtensionItem)null, (String)null, false, false, false);
   }

   public static ForwardDestinationState createDefault() {
      // Returns the same result as defaultState, building a new instance on each call.
      return defaultState();
   }
}
