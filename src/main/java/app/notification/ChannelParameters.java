/*
 * This immutable value describes how a notification channel is created: name and description
 * string resources, importance, audio signal type, and the vibration and lights switches. equals
 * and hashCode cover all six fields, so two instances built from the same arguments compare equal
 * and hash alike. toString prints the raw resource ids for logging.
 */
package app.notification;

public final class ChannelParameters {

    /**
     * String resource of the channel name
     */
    public final int nameResId;

    /**
     * String resource of the channel description
     */
    public final int descriptionResId;

    /**
     * Notification importance of the channel
     */
    public final int importance;

    /**
     * Audio signal class for the channel
     */
    public final AudioSignalType audioSignalType;

    /**
     * Should the channel have a vibration
     */
    public final boolean vibration;

    /**
     * Should the channel have lights
     */
    public final boolean lights;

    /**
     * No argument is checked, but hashCode calls audioSignalType.hashCode(), so it needs a
     * non-null audio signal.
     */
    public ChannelParameters(int nameResId, int descriptionResId, int importance, AudioSignalType audioSignal, boolean vibration, boolean lights) {
        this.nameResId = nameResId;
        this.descriptionResId = descriptionResId;
        this.importance = importance;
        this.audioSignalType = audioSignal;
        this.vibration = vibration;
        this.lights = lights;
    }

    public int hashCode() {

        // Fields are folded in declaration order with multiplier 31. For example, name 1,
        // description 2 and importance 3 give 1*31+2 = 33, then 33*31+3 = 1026, before the audio
        // signal and the two booleans are folded in (Boolean.hashCode is 1231 for true, 1237 for
        // false).
        int hashCode = Integer.hashCode(this.nameResId);
        int result = hashCode * 31 + Integer.hashCode(this.descriptionResId);
        result = result * 31 + Integer.hashCode(this.importance);
        result = result * 31 + this.audioSignalType.hashCode();
        hashCode = Boolean.hashCode(this.vibration);
        result = result * 31 + hashCode;
        hashCode = Boolean.hashCode(this.lights);
        return result * 31 + hashCode;
    }

    public String toString() {
        // Prints resource ids as integers, not the resolved strings.
        return "ChannelParameters(name=" + this.nameResId + ", description=" + this.descriptionResId + ", importance=" + this.importance + ", audioSignalType=" + this.audioSignalType + ", vibration=" + this.vibration + ", lights=" + this.lights + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChannelParameters)) {
            return false;
        } else {
            ChannelParameters that = (ChannelParameters)other;
            // Fields are compared in the same order hashCode folds them, and the first difference
            // returns false.
            if (this.nameResId != that.nameResId) {
                return false;
            } else if (this.descriptionResId != that.descriptionResId) {
                return false;
            } else if (this.importance != that.importance) {
                return false;
            } else if (this.audioSignalType != that.audioSignalType) {
                return false;
            } else if (this.vibration != that.vibration) {
                return false;
            } else {
                return this.lights == that.lights;
            }
        }
    }
}
