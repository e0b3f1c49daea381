/*
 * Immutable BLF key for an extension number, plus a flag for whether its status is shown. equals
 * and hashCode cover both fields.
 */
package blf;

import helpers.StringUtils;

public final class Extension implements Blf {
    public final String number;
    public final boolean showStatus;

    public Extension(String number, boolean showStatus) {
        // number is not checked for null, so a null number throws in equals and hashCode.
        this.number = number;
        this.showStatus = showStatus;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Extension(number=");
        sb.append(this.number);
        sb.append(", showStatus=");
        return StringUtils.appendBooleanAndClose(")", sb, this.showStatus);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Extension)) {
            return false;
        }
        Extension extension = (Extension) obj;
        return this.number.equals(extension.number) && this.showStatus == extension.showStatus;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two flags change the
        // hash by 6.
        return (this.number.hashCode() * 31) + Boolean.hashCode(this.showStatus);
    }
}
