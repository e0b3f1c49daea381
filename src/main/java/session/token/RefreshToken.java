/*
 * Wraps a refresh token string, with equality on its text. toString masks it, so a 20-character
 * token logs as three asterisks, its last four characters and (20).
 */
package session.token;

/** The refresh token that provisioning stores in the profile. */
public final class RefreshToken {
    public static final RefreshToken EMPTY_TOKEN = new RefreshToken("");

    public final String value;

    public RefreshToken(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RefreshToken && value.equals(((RefreshToken) obj).value));
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "RefreshToken(" + TokenFormatter.mask(value) + ")";
    }
}
