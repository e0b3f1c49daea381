/*
 * Immutable value describing one dial request: the number, a display name and whether a transfer
 * is preferred. Equality covers all three fields, and the hash mixes the same three, so equal
 * requests hash alike.
 */
package dispatch;

import text.StringUtils;

import app.util.ConferenceHashing;

public final class ActionParams {

    public final String number;

    public final String name;

    public final boolean preferTransfer;

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionParams(number=");
        sb.append(this.number);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", preferTransfer=");
        return StringUtils.finish(")", sb, this.preferTransfer);
    }

    /**
     * Mixes the number, then the name through ConferenceHashing.combine, then adds the flag's
     * hash. A new field must be added here, in equals and in toString together.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.preferTransfer) + ConferenceHashing.combine(this.number.hashCode() * 31, 31, this.name);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionParams)) {
            return false;
        }
        ActionParams actionParams = (ActionParams) obj;
        if (!le.h_2.a(this.number, actionParams.number) || !le.h_2.a(this.name, actionParams.name) || this.preferTransfer != actionParams.preferTransfer) {
            return false;
        }
        return true;
    }

    public ActionParams(String number, String name, boolean preferTransfer) {
        le.h_2.e(number, "number");
        le.h_2.e(name, "name");
        this.number = number;
        this.name = name;
        this.preferTransfer = preferTransfer;
    }
}
