/*
 * Singleton schedule source standing for no result; every NoneResult equals every other, so the
 * fixed hash keeps equals and hashCode consistent, and it prints as "Nothing".
 */
package app.conference;

public final class NoneResult implements ScheduleSource {
    public static final NoneResult INSTANCE = new NoneResult();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NoneResult)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1932981246;
    }

    @Override
    public String toString() {
        return "Nothing";
    }
}
