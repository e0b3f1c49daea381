/*
 * Immutable BLF key holding the wanted queue login state. BlfActionTask in its default branch
 * emits it to the queue service.
 */
package blf;

import helpers.StringUtils;

public final class QueueLogin implements Blf {
    public final boolean desiredStatus;

    public QueueLogin(boolean desiredStatus) {
        this.desiredStatus = desiredStatus;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("QueueLogin(desiredStatus=");
        return StringUtils.appendBooleanAndClose(")", sb, this.desiredStatus);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueueLogin)) {
            return false;
        }
        QueueLogin queueLogin = (QueueLogin) obj;
        return this.desiredStatus == queueLogin.desiredStatus;
    }

    public int hashCode() {
        // The hash is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.desiredStatus);
    }
}
