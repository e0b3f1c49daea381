package app.session;

import java.util.List;

/** How MyPhoneConnection picks its login: by itself, the classical nonce login, or a JWT session. */
public enum AuthMode {
    AutoSelect,
    Classical,
    Jwt;

    public static final AuthMode DEFAULT = AutoSelect;
    public static final List<AuthMode> VALUES = List.of(values());
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
