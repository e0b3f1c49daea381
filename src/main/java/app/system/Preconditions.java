package app.system;

import extensions.RxExtensions;

/** Names of the process's memory trim levels, under the name ProcessState uses. */
public final class Preconditions {
    private Preconditions() {
    }

    public static String trimLevelName(int level) {
        return RxExtensions.trimMemoryLevelName(level);
    }
}
