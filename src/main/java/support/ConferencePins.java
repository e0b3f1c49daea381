package support;

/** The private conference of an extension has the pin "*" followed by the extension number. */
public final class ConferencePins {
    private ConferencePins() {
    }

    public static boolean isOwnPin(String pinCode, String extensionNumber) {
        return pinCode.equals("*".concat(extensionNumber));
    }
}
