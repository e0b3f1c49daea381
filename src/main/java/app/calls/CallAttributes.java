/*
 * Immutable value holding nine capability flags for a call, such as whether it can be muted, held,
 * transferred or take DTMF. The equals, hashCode and toString methods each read all nine flags in
 * the same declared order, so two instances are equal exactly when every flag matches.
 */
package app.calls;

import app.core2.ValueUtils;
import app.helpers.StringUtils;

public final class CallAttributes {
    public final boolean canManageRecord;
    public final boolean canTransfer;
    public final boolean canMute;
    public final boolean canSetOnHold;
    public final boolean canRetrieve;
    public final boolean canDivert;
    public final boolean canAttTransfer;
    public final boolean canVideo;
    public final boolean canDTMF;

    public CallAttributes(boolean canManageRecord, boolean canTransfer, boolean canMute, boolean canSetOnHold, boolean canRetrieve, boolean canDivert, boolean canAttTransfer, boolean canVideo, boolean canDTMF) {
        this.canManageRecord = canManageRecord;
        this.canTransfer = canTransfer;
        this.canMute = canMute;
        this.canSetOnHold = canSetOnHold;
        this.canRetrieve = canRetrieve;
        this.canDivert = canDivert;
        this.canAttTransfer = canAttTransfer;
        this.canVideo = canVideo;
        this.canDTMF = canDTMF;
    }

    @Override
    public boolean equals(Object object) {
        // This is an identity short-circuit. After it, any argument that is not a CallAttributes,
        // including null, fails the instanceof test and returns false.
        if (this == object) {
            return true;
        }
        if (!(object instanceof CallAttributes)) {
            return false;
        }
        CallAttributes other = (CallAttributes) object;
        // Flags are compared one by one, and the first difference returns false. This list must
        // stay in step with hashCode so that equal objects hash alike.
        if (this.canManageRecord != other.canManageRecord) {
            return false;
        }
        if (this.canTransfer != other.canTransfer) {
            return false;
        }
        if (this.canMute != other.canMute) {
            return false;
        }
        if (this.canSetOnHold != other.canSetOnHold) {
            return false;
        }
        if (this.canRetrieve != other.canRetrieve) {
            return false;
        }
        if (this.canDivert != other.canDivert) {
            return false;
        }
        if (this.canAttTransfer != other.canAttTransfer) {
            return false;
        }
        if (this.canVideo != other.canVideo) {
            return false;
        }
        if (this.canDTMF != other.canDTMF) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is seeded with the first flag's Boolean hash (1231 for true, 1237 for false)
        // times 31. The next seven flags are then folded in through ValueUtils.combineHashBool in
        // field order, so reordering these calls changes every hash value.
        int result = Boolean.hashCode(this.canManageRecord) * 31;

        result = ValueUtils.combineHashBool(result, 31, this.canTransfer);
        result = ValueUtils.combineHashBool(result, 31, this.canMute);
        result = ValueUtils.combineHashBool(result, 31, this.canSetOnHold);
        result = ValueUtils.combineHashBool(result, 31, this.canRetrieve);
        result = ValueUtils.combineHashBool(result, 31, this.canDivert);
        result = ValueUtils.combineHashBool(result, 31, this.canAttTransfer);
        result = ValueUtils.combineHashBool(result, 31, this.canVideo);
        // The last flag is added without a further multiply, which closes the chain.
        return Boolean.hashCode(this.canDTMF) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CallAttributes(canManageRecord=");
        sb.append(this.canManageRecord);
        sb.append(", canTransfer=");
        sb.append(this.canTransfer);
        sb.append(", canMute=");
        sb.append(this.canMute);
        sb.append(", canSetOnHold=");
        sb.append(this.canSetOnHold);
        sb.append(", canRetrieve=");
        sb.append(this.canRetrieve);
        sb.append(", canDivert=");
        sb.append(this.canDivert);
        sb.append(", canAttTransfer=");
        sb.append(this.canAttTransfer);
        sb.append(", canVideo=");
        sb.append(this.canVideo);
        sb.append(", canDTMF=");
        // The final flag and the closing ")" are appended by StringUtils.appendBooleanAndClose,
        // which also returns the finished string.
        return StringUtils.appendBooleanAndClose(")", sb, this.canDTMF);
    }
}
