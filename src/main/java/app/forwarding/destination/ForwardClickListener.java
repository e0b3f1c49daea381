/*
 * Click listener for three buttons on the forwarding destination screen, chosen by kind. Kinds 0
 * and 1 open the extension picker with isSystem set to true or false. Any other kind pops the back
 * stack up to and including the forwarding destination screen.
 */
package app.forwarding.destination;

import android.os.Bundle;
import android.view.View;

import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationFragment;
import com.telvafen.sipphone.hms.R;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import le.Intrinsics;

import java.util.HashMap;

public final class ForwardClickListener implements View.OnClickListener {
    public final int kind;

    public ForwardClickListener(ForwardDestinationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NavDestination currentDestination;
        switch (kind) {
            case 0:
                ForwardDestinationFragment this$0 = fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Copies isSystem from the map into the Bundle that
                // SelectExtensionFragmentArgs.fromBundle requires. The containsKey check always
                // passes, because the key was just put.
                HashMap hashMap = new HashMap();
                hashMap.put("isSystem", Boolean.TRUE);
                NavController findNavController = androidx.navigation.fragment.NavHostFragment.findNavController(this$0);
                Intrinsics.checkNotNullParameter(findNavController, "<this>");
                currentDestination = findNavController.getCurrentDestination();
                // Navigates only if the current destination still owns this action. After one tap
                // has already navigated away, a second quick tap finds no action and does nothing,
                // instead of letting navigate throw IllegalArgumentException.
                if ((currentDestination != null ? currentDestination.getAction(R.id.toSelectFwExtensionFragment) : null) != null) {
                    Bundle bundle = new Bundle();
                    if (hashMap.containsKey("isSystem")) {
                        bundle.putBoolean("isSystem", ((Boolean) hashMap.get("isSystem")).booleanValue());
                    }
                    findNavController.navigate(R.id.toSelectFwExtensionFragment, bundle, null, null);
                }
                break;
            case 1:
                ForwardDestinationFragment this$02 = fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                HashMap hashMap2 = new HashMap();
                // Same flow as kind 0, but the picker is told isSystem is false.
                hashMap2.put("isSystem", Boolean.FALSE);
                NavController findNavController2 = androidx.navigation.fragment.NavHostFragment.findNavController(this$02);
                Intrinsics.checkNotNullParameter(findNavController2, "<this>");
                currentDestination = findNavController2.getCurrentDestination();
                if ((currentDestination != null ? currentDestination.getAction(R.id.toSelectFwExtensionFragment) : null) != null) {
                    Bundle bundle2 = new Bundle();
                    if (hashMap2.containsKey("isSystem")) {
                        bundle2.putBoolean("isSystem", ((Boolean) hashMap2.get("isSystem")).booleanValue());
                    }
                    findNavController2.navigate(R.id.toSelectFwExtensionFragment, bundle2, null, null);
                }
                break;
            default:
                ForwardDestinationFragment this$03 = fragment;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The true argument removes forward_destination_fragment as well, so the user
                // lands on whatever was below it.
                androidx.navigation.fragment.NavHostFragment.findNavController(this$03).popBackStack(R.id.forward_destination_fragment, true);
                break;
        }
    }

    public final ForwardDestinationFragment fragment;
}
