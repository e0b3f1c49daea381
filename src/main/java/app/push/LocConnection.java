/*
 * Value type for a local connection: its id, state, owning and other parties, capability set,
 * recording state and optional conference. Equality, hashing and text cover all seven fields, so
 * two snapshots compare equal only when every field matches.
 */
package app.push;

import le.Intrinsics;

import java.util.EnumSet;
import java.util.Optional;

public final class LocConnection {
    public final int id;
    public final LocConnectionState state;
    public final Party owner;
    public final Party other;
    public final EnumSet capabilities;
    public final RecordingState recordingState;
    public final Optional conf;

    public LocConnection(int id, LocConnectionState locConnectionState, Party owner, Party other, EnumSet capabilities, RecordingState recordingState, Optional conf) {
        this.id = id;
        this.state = locConnectionState;
        this.owner = owner;
        this.other = other;
        this.capabilities = capabilities;
        this.recordingState = recordingState;
        this.conf = conf;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LocConnection)) {
                return false;
            }
            LocConnection locConnection = (LocConnection) obj;
            // capabilities compares the EnumSet contents, so the order of insertion does not
            // matter. conf compares the Optionals, so an empty Optional differs from one that
            // holds a conference.
            if (this.id != locConnection.id || this.state != locConnection.state || !Intrinsics.a(this.owner, locConnection.owner) || !Intrinsics.a(this.other, locConnection.other) || !Intrinsics.a(this.capabilities, locConnection.capabilities) || this.recordingState != locConnection.recordingState || !Intrinsics.a(this.conf, locConnection.conf)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Every reference field is dereferenced, so a null state, owner, other, capabilities,
        // recordingState or conf throws here. A connection without a conference must carry
        // Optional.empty(), not null.
        return this.conf.hashCode() + ((this.recordingState.hashCode() + ((this.capabilities.hashCode() + ((this.other.hashCode() + ((this.owner.hashCode() + ((this.state.hashCode() + (Integer.hashCode(this.id) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "LocConnection(id=" + this.id + ", state=" + this.state + ", owner=" + this.owner + ", other=" + this.other + ", capabilities=" + this.capabilities + ", recordingState=" + this.recordingState + ", conf=" + this.conf + ")";
    }
}
