/*
 * Immutable value describing one conference entry: its type, name, details, schedule identity and
 * whether it is active. equals compares all five fields, treating two null names, details or
 * identities as equal. hashCode folds the same five fields, so equal instances hash alike and can
 * serve as keys.
 */
package app.conference;

import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;
import app.util.ConferenceHashing;
import com.telvafen.sipphone.conference.ScheduleIdentity;

public final class ItemData {
    public final boolean isActive;
    public final String name;
    public final String details;
    public final ScheduleIdentity scheduleIdentity;
    public final ConferenceType type;

    public ItemData(ConferenceType conferenceType, String name, String details, ScheduleIdentity scheduleIdentity, boolean isActive) {
        this.type = conferenceType;
        this.name = name;
        this.details = details;
        this.scheduleIdentity = scheduleIdentity;
        this.isActive = isActive;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemData)) {
            return false;
        }
        ItemData itemData = (ItemData) obj;
        return this.type == itemData.type && Intrinsics.areEqual(this.name, itemData.name) && Intrinsics.areEqual(this.details, itemData.details) && Intrinsics.areEqual(this.scheduleIdentity, itemData.scheduleIdentity) && this.isActive == itemData.isActive;
    }

    public final int hashCode() {
        // Folds type, name, details, scheduleIdentity and isActive with factor 31, passing the
        // string steps through ConferenceHashing.combineHashString. type and scheduleIdentity are
        // dereferenced directly, so both must be non-null when hashing.
        return Boolean.hashCode(this.isActive) + ((this.scheduleIdentity.hashCode() + ConferenceHashing.combineHashString(ConferenceHashing.combineHashString(this.type.hashCode() * 31, 31, this.name), 31, this.details)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ItemData(type=");
        sb.append(this.type);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", details=");
        sb.append(this.details);
        sb.append(", scheduleIdentity=");
        sb.append(this.scheduleIdentity);
        sb.append(", isActive=");
        // StringUtils.appendFlagAndClose is handed the closing parenthesis, the builder and
        // isActive, and its return value is the whole text.
        return StringUtils.appendFlagAndClose(")", sb, this.isActive);
    }
}
