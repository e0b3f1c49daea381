/*
 * Describes navigation to the forwarding destination screen, carrying a profile id, a destination
 * type and a destination state. The constructor rejects a null type or state and stores all three
 * in the arguments map. getArguments copies them into a Bundle, choosing putParcelable or
 * putSerializable from each value's declared class, and getActionId names the target. equals,
 * hashCode and toString read the same map through the getters.
 */
package app.forwarding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationState;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationType;
import com.telvafen.sipphone.hms.R;

import a2.StringUtils;

import java.io.Serializable;
import java.util.HashMap;

public final class OpenDestinationAction
implements NavDirections {

    /**
     * The constructor puts all three keys, so getArguments writes all three.
     */
    public final HashMap arguments = new HashMap<>();

    /**
     * fwProfileId is stored before the null checks, so a throw leaves a half-filled map on an
     * object that is never returned.
     */
    public OpenDestinationAction(int n10, ForwardDestinationType forwardDestinationType, ForwardDestinationState forwardDestinationState) {
        this.arguments.put("fwProfileId", n10);
        if (forwardDestinationType == null) {
            throw new IllegalArgumentException("Argument \"fwDestType\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("fwDestType", forwardDestinationType);
        if (forwardDestinationState == null) {
            throw new IllegalArgumentException("Argument \"fwDestState\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("fwDestState", forwardDestinationState);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("fwProfileId")) {
            bundle.putInt("fwProfileId", (Integer) hashMap.get("fwProfileId"));
        }
        if (hashMap.containsKey("fwDestType")) {
            ForwardDestinationType forwardDestinationType = (ForwardDestinationType) hashMap.get("fwDestType");
            // The branch is picked from the class, not the value. A Parcelable class, or a null
            // value, goes to putParcelable; otherwise the class must be Serializable, which every
            // Java enum is.
            if (!Parcelable.class.isAssignableFrom(ForwardDestinationType.class) && forwardDestinationType != null) {
                if (!Serializable.class.isAssignableFrom(ForwardDestinationType.class)) {
                    // The class implements neither interface, so the value cannot be placed in a
                    // Bundle.
                    throw new UnsupportedOperationException(ForwardDestinationType.class.getName()
                            .concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("fwDestType", (Serializable) Serializable.class.cast(forwardDestinationType));
            } else {
                // Class.cast passes null through, so a null value is stored as a null Parcelable.
                bundle.putParcelable("fwDestType", (Parcelable) Parcelable.class.cast(forwardDestinationType));
            }
        }
        if (hashMap.containsKey("fwDestState")) {
            ForwardDestinationState forwardDestinationState = (ForwardDestinationState) hashMap.get("fwDestState");
            // Same rule as for fwDestType, applied to the state class.
            if (!Parcelable.class.isAssignableFrom(ForwardDestinationState.class) && forwardDestinationState != null) {
                if (!Serializable.class.isAssignableFrom(ForwardDestinationState.class)) {
                    throw new UnsupportedOperationException(ForwardDestinationState.class.getName()
                            .concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("fwDestState", (Serializable) Serializable.class.cast(forwardDestinationState));
            } else {
                bundle.putParcelable("fwDestState", (Parcelable) Parcelable.class.cast(forwardDestinationState));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Resource id of the navigation action this object triggers.
        return R.id.open_destination_fragment;
    }

    public final ForwardDestinationState getFwDestState() {
        return (ForwardDestinationState)this.arguments.get("fwDestState");
    }

    public final ForwardDestinationType getFwDestType() {
        return (ForwardDestinationType)this.arguments.get("fwDestType");
    }

    public final int getFwProfileId() {
        return (Integer)this.arguments.get("fwProfileId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class clazz = object.getClass();
            if (OpenDestinationAction.class == clazz) {
                OpenDestinationAction other = (OpenDestinationAction) object;
                HashMap hashMap = this.arguments;
                boolean bl2 = hashMap.containsKey("fwProfileId");
                HashMap otherArguments = other.arguments;
                if (bl2 != otherArguments.containsKey("fwProfileId")) {
                    return false;
                }
                if (this.getFwProfileId() != other.getFwProfileId()) {
                    return false;
                }
                if (hashMap.containsKey("fwDestType") != otherArguments.containsKey("fwDestType")) {
                    return false;
                }
                if (this.getFwDestType() != null ? !this.getFwDestType().equals(other.getFwDestType()) : other.getFwDestType() != null) {
                    return false;
                }
                if (hashMap.containsKey("fwDestState") != otherArguments.containsKey("fwDestState")) {
                    return false;
                }
                if (this.getFwDestState() != null ? !this.getFwDestState().equals(other.getFwDestState()) : other.getFwDestState() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Profile id and type are folded with multiplier 31, and combineHash then mixes in the
        // state hash, 31 and the action id. Example: fwProfileId 4 and a type hash of 10 give ((4
        // + 31) * 31 + 10) * 31 = (1085 + 10) * 31 = 33945 as the first argument.
        return StringUtils.combineHash(((this.getFwProfileId() + 31) * 31 + (this.getFwDestType() != null ? this.getFwDestType().hashCode() : 0)) * 31,
                this.getFwDestState() != null ? this.getFwDestState().hashCode() : 0, 31, R.id.open_destination_fragment);
    }

    @Override
    public final String toString() {
        // The action id appears in the text as a fixed number and is not read from getActionId.
        return "OpenDestinationFragment(actionId=2131362706){fwProfileId=" + this.getFwProfileId() + ", fwDestType=" + this.getFwDestType()
                + ", fwDestState=" + this.getFwDestState() + "}";
    }
}
