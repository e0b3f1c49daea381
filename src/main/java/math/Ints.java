package math;

/** Int comparison helper the schedule view model calls. */
public final class Ints {
    private Ints() {
    }

    public static boolean equal(int first, int second) {
        return first == second;
    }
}
