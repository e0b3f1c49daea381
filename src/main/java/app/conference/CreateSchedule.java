/*
 * Schedule action carrying a raw set of numbers; two actions are equal when their sets are equal
 * under Set.equals, and the hash is the set's own hash.
 */
package app.conference;

import java.util.Objects;
import java.util.Set;

public final class CreateSchedule implements ScheduleAction {
    public final Set numbers;

    public CreateSchedule(Set numbers) {
        // The caller's set is stored as given, so later changes to it alter this action's equality
        // and hash.
        this.numbers = numbers;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateSchedule)) {
            return false;
        }
        CreateSchedule other = (CreateSchedule) obj;
        boolean sameNumbers = Objects.equals(this.numbers, other.numbers);
        if (sameNumbers) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.numbers.hashCode();
    }

    @Override
    public String toString() {
        return "CreateSchedule(numbers=" + this.numbers + ")";
    }
}
